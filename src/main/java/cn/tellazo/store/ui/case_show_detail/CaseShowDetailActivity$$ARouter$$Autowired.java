/*
 * Copies the "/store/work_id" string extra of the activity's launching intent into its workId
 * field when ARouter injects the activity.
 */
package cn.tellazo.store.ui.case_show_detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CaseShowDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CaseShowDetailActivity substitute = (CaseShowDetailActivity)target;
    // If the intent has no such extra, getStringExtra gives null and workId stays null.
    substitute.workId = substitute.getIntent().getStringExtra("/store/work_id");
  }
}
