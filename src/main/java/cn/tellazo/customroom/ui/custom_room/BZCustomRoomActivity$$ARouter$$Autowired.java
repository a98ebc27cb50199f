/*
 * Copies the launching Intent's "scheme_id" string extra into BZCustomRoomActivity.scheme_id when
 * ARouter injects into that activity.
 */
package cn.tellazo.customroom.ui.custom_room;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BZCustomRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BZCustomRoomActivity substitute = (BZCustomRoomActivity)target;
    // getStringExtra returns null when the extra is absent, so scheme_id is then null.
    substitute.scheme_id = substitute.getIntent().getStringExtra("scheme_id");
  }
}
