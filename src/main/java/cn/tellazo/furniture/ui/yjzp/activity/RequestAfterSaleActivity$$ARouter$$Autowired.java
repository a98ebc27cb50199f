/*
 * Fills a RequestAfterSaleActivity's orderDetailId from the "order_detail_id" string extra of the
 * intent that started it, when ARouter injection runs on that activity.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RequestAfterSaleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a RequestAfterSaleActivity; anything else fails this cast.
    RequestAfterSaleActivity substitute = (RequestAfterSaleActivity)target;
    // getStringExtra returns null when the extra is absent, and that null is later passed
    // unchanged to the submit call.
    substitute.orderDetailId = substitute.getIntent().getStringExtra("order_detail_id");
  }
}
