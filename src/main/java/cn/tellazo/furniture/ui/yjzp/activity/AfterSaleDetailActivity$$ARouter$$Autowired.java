/*
 * Route-argument injector for AfterSaleDetailActivity: inject looks up ARouter's
 * SerializationService, casts the target to that activity and copies its intent extra
 * "order_detail_id" into orderDetailId.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AfterSaleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AfterSaleDetailActivity substitute = (AfterSaleDetailActivity)target;
    substitute.orderDetailId = substitute.getIntent().getStringExtra("order_detail_id");
  }
}
