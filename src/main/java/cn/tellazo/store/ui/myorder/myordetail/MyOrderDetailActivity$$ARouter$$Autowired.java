/*
 * Copies route extras into MyOrderDetailActivity's fields when inject receives that activity.
 * order_id goes into orderId and defaults to 0 when absent; order_group and order_operate go into
 * orderGroup and operate, which stay null when absent.
 */
package cn.tellazo.store.ui.myorder.myordetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService  serializationService;
  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyOrderDetailActivity substitute = (MyOrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getIntExtra("order_id", 0);
    substitute.orderGroup = substitute.getIntent().getStringExtra("order_group");
    substitute.operate = substitute.getIntent().getStringExtra("order_operate");
  }
}
