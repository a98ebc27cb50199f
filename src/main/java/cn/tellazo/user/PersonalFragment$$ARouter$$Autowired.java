/*
 * Copies the routed "newMessageNotify" argument into a PersonalFragment when ARouter injects it.
 * The fragment's onCreate calls ARouter inject, which reaches inject here and sets isNewMessage
 * before the fragment reads the flag.
 */
package cn.tellazo.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalFragment substitute = (PersonalFragment)target;
    // Requires the fragment to have an arguments Bundle; Bundle.getBoolean returns false when the
    // key is absent, so the hint stays off by default.
    substitute.isNewMessage = substitute.getArguments().getBoolean("newMessageNotify");
  }
}
