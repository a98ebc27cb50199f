/*
 * Fills BigBangActivity's fields from string extras of the launching Intent when ARouter injects
 * into it. Any absent extra leaves its field null.
 */
package cn.tellazo.customroom.ui.custom_room;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigBangActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigBangActivity substitute = (BigBangActivity)target;
    // Both schemeOrTempId and scheme_id read the "scheme_id" extra, so after injection they hold
    // the same value.
    substitute.schemeOrTempId = substitute.getIntent().getStringExtra("scheme_id");
    substitute.token = substitute.getIntent().getStringExtra("user_token");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.scheme_id = substitute.getIntent().getStringExtra("scheme_id");
  }
}
