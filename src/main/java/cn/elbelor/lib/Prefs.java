/*
 * A method annotation kept at runtime with one required string key that has no default and must be
 * given.
 */
package cn.elbelor.lib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Prefs {
    /**
     * SharedPreferences标识
     */
    String key();
}
