/*
 * Fills an Activity_Detail from its launch intent, copying the "activity_id" extra into activityId
 * and the "type" extra into type.
 */
package cn.tellazo.furniture.ui.main.esocial.moreactivity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Activity_Detail$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Activity_Detail substitute = (Activity_Detail)target;
    // Becomes 0 when the intent carries no "activity_id" extra.
    substitute.activityId = substitute.getIntent().getIntExtra("activity_id", 0);
    // Becomes null when the intent has no "type" extra.
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
