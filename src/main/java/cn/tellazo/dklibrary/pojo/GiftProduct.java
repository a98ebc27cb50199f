package cn.tellazo.dklibrary.pojo;

import java.io.Serializable;

/**
 *
 * 赠品
 *
 * */
public class GiftProduct implements Serializable {
}
