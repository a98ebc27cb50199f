/*
 * ARouter injector for the progress screen: it reads the "id" extra as an int into the activity's
 * id field, using 0 when the extra is absent.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CashCheduleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    cn.tellazo.user.ui.personalinfo.wallet.CashCheduleActivity substitute = (cn.tellazo.user.ui.personalinfo.wallet.CashCheduleActivity)target;
    // The value is read from the activity's current intent, so it reflects whatever intent the
    // activity was started with.
    substitute.id = substitute.getIntent().getIntExtra("id", 0);
  }
}
