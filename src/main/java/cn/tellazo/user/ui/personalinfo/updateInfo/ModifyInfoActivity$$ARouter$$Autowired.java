/*
 * Fills ModifyInfoActivity's type and nickName from the intent that started it when ARouter
 * injects the activity.
 */
package cn.tellazo.user.ui.personalinfo.updateInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyInfoActivity substitute = (ModifyInfoActivity)target;
    // If the "modify_type" extra is absent, type stays 0. If "nick_name" is absent, nickName
    // becomes null.
    substitute.type = substitute.getIntent().getIntExtra("modify_type", 0);
    substitute.nickName = substitute.getIntent().getStringExtra("nick_name");
  }
}
