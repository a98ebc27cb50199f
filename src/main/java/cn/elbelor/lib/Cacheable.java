/*
 * A method annotation kept at runtime that carries a cache key and an expiry, which is -1 unless
 * set.
 */
package cn.elbelor.lib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Cacheable {
    /**
     * 缓存时用的key,读取缓存时使用
     * @return
     */
    String key();

    /**
     * 缓存时间，默认为-1
     * @return
     */
    int expiry() default -1;
}
