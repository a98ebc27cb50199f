/*
 * Sets the list detail activity's demandId from the "demand_id" string extra of its launching
 * intent. inject must run before the activity reads demandId, which stays null when the extra is
 * absent.
 */
package cn.tellazo.demand.ui.deman_detail.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DemandDetailForListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched from ARouter on every inject call; the field injection below does not use it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DemandDetailForListActivity substitute = (DemandDetailForListActivity)target;
    substitute.demandId = substitute.getIntent().getStringExtra("demand_id");
  }
}
