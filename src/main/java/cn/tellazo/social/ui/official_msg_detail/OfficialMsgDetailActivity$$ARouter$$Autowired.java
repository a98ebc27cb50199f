/*
 * When ARouter injects the detail activity, this copies the new_id and title string extras from
 * its launching intent into its newId and title fields.
 */
package cn.tellazo.social.ui.official_msg_detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OfficialMsgDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an OfficialMsgDetailActivity; anything else makes this cast throw
    // ClassCastException.
    OfficialMsgDetailActivity substitute = (OfficialMsgDetailActivity)target;
    substitute.newId = substitute.getIntent().getStringExtra("new_id");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
