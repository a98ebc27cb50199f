/*
 * Checks that the payment-success screen, opened through its ARouter route with an address object,
 * an order id and an order group as extras, shows that address's detail and phone number.
 */
package cn.tellazo.store.ui.pay;

import android.app.Activity;
import android.widget.TextView;

import cn.tellazo.store.StoreTesting;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PaySuccessTest extends StoreTesting {
    @Test
    public void showsTheOrdersAddress() {
        login(1);
        cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean address = new cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean();
        address.username = "李设计";
        address.detail = "建国路88号";
        address.phone = "13800000000";
        Activity paid = open(ARouter.getInstance().build("/store/PaySuccessActivity").withObject("addressBean", address)
                .withInt("order_id", 1).withString("order_group", "商城订单"));
        // Waits until the detail line is on screen, then reads the phone view by id; both values
        // are the ones set on the AddressBean above.
        waitForText(paid, "建国路88号");
        assertEquals("13800000000", ((TextView) paid.findViewById(cn.tellazo.store.R.id.tv_phone_num)).getText().toString());
    }
}
