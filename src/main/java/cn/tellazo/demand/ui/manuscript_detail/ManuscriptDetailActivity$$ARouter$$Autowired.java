/*
 * Fills ManuscriptDetailActivity's routed fields from the intent that started it: the scheme and
 * demand ids as strings, and the read-only flag.
 */
package cn.tellazo.demand.ui.manuscript_detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ManuscriptDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ManuscriptDetailActivity substitute = (ManuscriptDetailActivity)target;
    // A missing string extra leaves the field null, and a missing read-only flag reads as false.
    substitute.schemeId = substitute.getIntent().getStringExtra("scheme_id");
    substitute.demandId = substitute.getIntent().getStringExtra("demand_id");
    substitute.onlyRead = substitute.getIntent().getBooleanExtra("only_read", false);
  }
}
