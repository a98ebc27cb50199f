/*
 * Copies the route parameter into RefundDetailActivity: inject casts its target to that class and
 * stores the launching intent's "order_detail_id" string extra in orderDetailId, the key the
 * activity uses for its detail fetches and its navigations.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundDetailActivity substitute = (RefundDetailActivity)target;
    substitute.orderDetailId = substitute.getIntent().getStringExtra("order_detail_id");
  }
}
