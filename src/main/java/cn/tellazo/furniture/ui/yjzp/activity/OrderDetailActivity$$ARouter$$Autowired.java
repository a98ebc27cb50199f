/*
 * Copies the launching Intent's "order_id" string extra into OrderDetailActivity.orderId. inject
 * must run before the activity reads orderId, and it also looks up ARouter's SerializationService.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("order_id");
  }
}
