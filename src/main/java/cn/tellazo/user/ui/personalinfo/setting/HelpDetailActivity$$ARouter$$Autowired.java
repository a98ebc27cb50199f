/*
 * Copies the "id" int extra of the intent that started a HelpDetailActivity into its id field,
 * using 0 when the extra is absent, whenever ARouter injects into that activity.
 */
package cn.tellazo.user.ui.personalinfo.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HelpDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException for any other target type.
    HelpDetailActivity substitute = (HelpDetailActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", 0);
  }
}
