/*
 * Copies launch intent extras into an EZoneDetailActivity: the "url" string into URL, and the
 * "isThree" boolean into is3D, which falls back to false when that extra is absent.
 */
package cn.tellazo.furniture.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EZoneDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an EZoneDetailActivity, or this cast throws ClassCastException before any
    // field is set.
    EZoneDetailActivity substitute = (EZoneDetailActivity)target;
    substitute.URL = substitute.getIntent().getStringExtra("url");
    substitute.is3D = substitute.getIntent().getBooleanExtra("isThree", false);
  }
}
