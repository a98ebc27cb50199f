package cn.tellazo.dklibrary.pojo.pay;

import java.io.Serializable;

/**
 * 支持的支付方式
 */
public abstract class PayBean implements Serializable {

}
