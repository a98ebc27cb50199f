/*
 * Fills DistributionDetailActivity's logisticsId from the "logistics_id" string extra of the
 * intent that started it, whenever ARouter injection runs on that activity.
 */
package cn.tellazo.social.ui.distribution_detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DistributionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DistributionDetailActivity substitute = (DistributionDetailActivity)target;
    // getStringExtra gives null when the extra is absent, so logisticsId then stays null and
    // reaches getLogisticsDetail as null.
    substitute.logisticsId = substitute.getIntent().getStringExtra("logistics_id");
  }
}
