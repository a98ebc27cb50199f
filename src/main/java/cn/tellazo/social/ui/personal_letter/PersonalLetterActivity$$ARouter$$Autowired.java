/*
 * Fills the activity's demandId and atUserId from the launch intent's "demand_id" and "at_user_id"
 * string extras. A missing extra leaves its field null.
 */
package cn.tellazo.social.ui.personal_letter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalLetterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PersonalLetterActivity, or this cast throws ClassCastException.
    PersonalLetterActivity substitute = (PersonalLetterActivity)target;
    substitute.demandId = substitute.getIntent().getStringExtra("demand_id");
    substitute.atUserId = substitute.getIntent().getStringExtra("at_user_id");
  }
}
