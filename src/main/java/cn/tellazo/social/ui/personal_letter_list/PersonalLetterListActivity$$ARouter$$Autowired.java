/*
 * Sets an activity's demandId from the "demand_id" string extra of its launching intent when
 * ARouter injects that activity.
 */
package cn.tellazo.social.ui.personal_letter_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalLetterListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalLetterListActivity substitute = (PersonalLetterListActivity)target;
    // getStringExtra returns null when the intent carries no "demand_id" extra, so demandId is
    // then null.
    substitute.demandId = substitute.getIntent().getStringExtra("demand_id");
  }
}
