package cn.tellazo.store.ui.ehome;

import android.app.Activity;

import cn.tellazo.store.StoreTesting;

import org.junit.Test;

public class EJiajuTest extends StoreTesting {
    @Test
    public void showsTheGoodsOfEachKind() {
        // Goods from two different kinds must both show on the home page.
        Activity home = open("/store/EJiajuActivity");
        waitForText(home, "两门移门衣柜");
        waitForText(home, "北欧床头柜");
    }
}
