/*
 * Fetches ARouter's serialization service, then copies the "demand_id" intent extra into the
 * activity's demandId field. When the extra is absent, getStringExtra yields null and demandId
 * stays null.
 */
package cn.tellazo.demand.ui.publish_demand_payment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishDemandPaymentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishDemandPaymentActivity substitute = (PublishDemandPaymentActivity)target;
    substitute.demandId = substitute.getIntent().getStringExtra("demand_id");
  }
}
