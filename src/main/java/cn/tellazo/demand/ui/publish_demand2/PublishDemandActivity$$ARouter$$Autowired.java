/*
 * Fills PublishDemandActivity's fields from its launching Intent when the router injects the
 * activity, reading each extra by the key named in the matching @Autowired annotation.
 */
package cn.tellazo.demand.ui.publish_demand2;

import cn.tellazo.operation.pojo.CustomModel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishDemandActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishDemandActivity substitute = (PublishDemandActivity)target;
    // A missing extra leaves model null, since getParcelableExtra returns null when the key is
    // absent.
    substitute.model = (CustomModel) substitute.getIntent().getParcelableExtra("demand_modle");
    // Without the extra, demandType falls back to 0.
    substitute.demandType = substitute.getIntent().getIntExtra("demand_type", 0);
  }
}
