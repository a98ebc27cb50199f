/*
 * Fills YDEvaluateActivity's fields from the launching intent. When ARouter's SerializationService
 * is registered, the "order" string extra is parsed as JSON into ordersBean; otherwise only an
 * error is logged. order_id is read from the "order_id" int extra in either case and becomes 0
 * when the extra is absent.
 */
package cn.tellazo.store.ui.myorder.orderstate;

import android.util.Log;

import cn.tellazo.dklibrary.pojo.store.remote.CustomOrderDetailResult;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YDEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YDEvaluateActivity substitute = (YDEvaluateActivity)target;
    if (null != serializationService) {
      substitute.ordersBean = serializationService.json2Object(substitute.getIntent().getStringExtra("order"), CustomOrderDetailResult.OrderDetailBean.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'ordersBean' in class 'YDEvaluateActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.order_id = substitute.getIntent().getIntExtra("order_id", 0);
  }
}
