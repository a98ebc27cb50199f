/*
 * Copies the four routing extras from the launching Intent into the matching fields of an
 * UploadCompleteActivity. It must run before those fields are read.
 */
package cn.tellazo.demand.ui.upload_complete;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UploadCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadCompleteActivity substitute = (UploadCompleteActivity) target;
    substitute.schemeId = substitute.getIntent().getStringExtra("scheme_id");
    substitute.schemePic = substitute.getIntent().getStringExtra("scheme_pic");
    substitute.demandId = substitute.getIntent().getStringExtra("demand_id");
    // A missing can_continue extra yields 0, which the activity treats the same as any value other
    // than 1.
    substitute.canContinue = substitute.getIntent().getIntExtra("can_continue", 0);
  }
}
