package cn.elbelor.lib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * api retrofit生成类注解
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface ApiFactory {
    /**
     * 需要生成的api类
     * @return
     */
    Class<?> value();

    /**
     * 类对象的创建方法
     * @return
     */
    String method() default "getRetrofitInstance";
}
