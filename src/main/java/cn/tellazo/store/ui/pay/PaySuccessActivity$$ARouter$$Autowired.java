/*
 * Fills PaySuccessActivity's routed fields from its launching Intent when ARouter injection runs
 * on it. The address arrives as a JSON string extra and is turned into an AddressBean by a
 * SerializationService fetched from ARouter. Without such a service, only an error is logged and
 * addressBean is not set. The order id and order group are read as plain Intent extras.
 */
package cn.tellazo.store.ui.pay;

import android.util.Log;

import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaySuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires that inject is only called with a PaySuccessActivity; any other target
    // throws ClassCastException.
    PaySuccessActivity substitute = (PaySuccessActivity)target;

    if (null != serializationService) {
      substitute.addressBean =
          serializationService.json2Object(substitute.getIntent().getStringExtra("addressBean"), AddressBean.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'addressBean' in class 'PaySuccessActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // A missing "order_id" extra yields 0, not a negative value.
    substitute.orderId = substitute.getIntent().getIntExtra("order_id", 0);
    substitute.orderGroup = substitute.getIntent().getStringExtra("order_group");
  }
}
