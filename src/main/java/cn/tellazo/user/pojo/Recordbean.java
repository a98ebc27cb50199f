package cn.tellazo.user.pojo;

/**
 * 记录共用基类
 */
public class Recordbean {

}
