/*
 * Defines the state flags ADD as 1 and DELETE as -1, plus a source-only STATE annotation.
 */
package cn.tellazo.customroom.ui.custom_room.common.helper.i;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IState {
    //定义标记
    int ADD = 1;
    int DELETE = -1;

    @Retention(RetentionPolicy.SOURCE) //注解仅存在于源码中，在class字节码文件中不包含
    @interface STATE{
    }
}
