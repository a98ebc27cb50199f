/*
 * Fills a RequestRefundActivity's orderDetailId from the "order_detail_id" string extra of its
 * starting intent when ARouter injection runs.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RequestRefundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RequestRefundActivity substitute = (RequestRefundActivity)target;
    // When the extra is absent, getStringExtra returns null and orderDetailId stays null.
    substitute.orderDetailId = substitute.getIntent().getStringExtra("order_detail_id");
  }
}
