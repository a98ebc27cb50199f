/*
 * A method annotation kept at runtime that holds one int, requesrCode, which is -1 when not given.
 */
package cn.elbelor.lib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 判断是否登录
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CheckLogin {
    int requesrCode() default -1;
}
