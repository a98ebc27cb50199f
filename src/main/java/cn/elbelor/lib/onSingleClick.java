/*
 * Marks a method for per-view click debouncing, where the aspect clamps value into 250–2000 ms, so
 * 750 is kept.
 */
package cn.elbelor.lib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface onSingleClick {
    long value() default 750L;
    Unit unit() default Unit.MILLISECOND;
}
