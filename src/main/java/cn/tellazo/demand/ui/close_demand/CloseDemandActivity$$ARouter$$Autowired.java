/*
 * Fills CloseDemandActivity.demandId from the launching Intent's "demand_id" string extra when
 * ARouter injection runs. The target passed in must be a CloseDemandActivity, or the cast fails.
 */
package cn.tellazo.demand.ui.close_demand;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloseDemandActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloseDemandActivity substitute = (CloseDemandActivity)target;
    substitute.demandId = substitute.getIntent().getStringExtra("demand_id");
  }
}
