/*
 * When inject is called with an IncomeDetailActivity, copies the "type" string extra from its
 * launching intent into the activity's type field. The target is cast directly, so any other
 * object fails with ClassCastException.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IncomeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IncomeDetailActivity substitute = (IncomeDetailActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
