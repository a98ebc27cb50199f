/*
 * Fills HouseCaseActivity's house_id and sel_id fields from the int extras of the same names, each
 * defaulting to 0 when absent; the target passed to inject must be that activity, or the cast
 * fails.
 */
package cn.tellazo.furniture.ui.myhome;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseCaseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseCaseActivity substitute = (HouseCaseActivity)target;
    substitute.house_id = substitute.getIntent().getIntExtra("house_id", 0);
    substitute.sel_id = substitute.getIntent().getIntExtra("sel_id", 0);
  }
}
