/*
 * Marks a method for the onSingleAction aspect, which clamps value into 250–2000 ms before using
 * it.
 */
package cn.elbelor.lib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 防抖注解，防止事件响应过快而重复触发
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface onSingleAction {
    //注解的默认值，单位毫秒
    long value() default 750L;
    Unit unit() default Unit.MILLISECOND;
}
