/*
 * When ARouter injects a DemandDetailForBannerActivity, this class copies the intent's "banner_id"
 * string extra into bannerId. The field stays null if the extra is absent. It looks up the
 * SerializationService first.
 */
package cn.tellazo.demand.ui.deman_detail.banner;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DemandDetailForBannerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DemandDetailForBannerActivity substitute = (DemandDetailForBannerActivity)target;
    substitute.bannerId = substitute.getIntent().getStringExtra("banner_id");
  }
}
