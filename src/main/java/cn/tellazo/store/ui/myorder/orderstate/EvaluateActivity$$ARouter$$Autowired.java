/*
 * Fills EvaluateActivity's ordersBean from the launching intent. inject looks up ARouter's
 * SerializationService. When a service is registered, it parses the "order" string extra as JSON
 * into an OrderDetailBean. With no service it only logs an error, and the field keeps whatever
 * value it had. The cast of target fails with ClassCastException for any object that is not an
 * EvaluateActivity.
 */
package cn.tellazo.store.ui.myorder.orderstate;

import android.util.Log;

import cn.tellazo.dklibrary.pojo.store.remote.CustomOrderDetailResult;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluateActivity substitute = (EvaluateActivity)target;
    if (null != serializationService) {
      substitute.ordersBean = serializationService.json2Object(substitute.getIntent().getStringExtra("order"), CustomOrderDetailResult.OrderDetailBean.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'ordersBean' in class 'EvaluateActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
