/*
 * Copies the launching intent's "demand_modle" parcelable into PublishDemandActivity2.model and
 * its "demand_type" int into demandType, which is 0 when that extra is absent; ARouter runs this
 * when the activity calls inject.
 */
package cn.tellazo.demand.ui.publish_demand;

import cn.tellazo.operation.pojo.CustomModel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishDemandActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishDemandActivity2 substitute = (PublishDemandActivity2)target;
    substitute.model = (CustomModel) substitute.getIntent().getParcelableExtra("demand_modle");
    substitute.demandType = substitute.getIntent().getIntExtra("demand_type", 0);
  }
}
