/*
 * Fills MyProjectActivity's route fields from its launching intent. inject casts the target,
 * copies the "demand_id" and "scheme_type" string extras into demandId and schemeType, and fetches
 * a SerializationService from ARouter.
 */
package cn.tellazo.demand.ui.my_project;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyProjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyProjectActivity substitute = (MyProjectActivity)target;
    // getStringExtra yields null when an extra is absent; the activity relies on a null demandId
    // to pick its list-management mode.
    substitute.demandId = substitute.getIntent().getStringExtra("demand_id");
    substitute.schemeType = substitute.getIntent().getStringExtra("scheme_type");
  }
}
