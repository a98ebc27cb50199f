/*
 * Fills the activity's three route arguments from the extras of its launching intent, under the
 * keys scheme_id, scheme_pic and demand_id. A missing extra leaves its field null. initData reads
 * schemePic and schemeId, so these fields must be filled before it runs.
 */
package cn.tellazo.demand.ui.manuscript_editing;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ManuscriptEditingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires the target to be a ManuscriptEditingActivity; any other object throws
    // ClassCastException here.
    ManuscriptEditingActivity substitute = (ManuscriptEditingActivity)target;
    substitute.schemeId = substitute.getIntent().getStringExtra("scheme_id");
    substitute.schemePic = substitute.getIntent().getStringExtra("scheme_pic");
    substitute.demandId = substitute.getIntent().getStringExtra("demand_id");
  }
}
