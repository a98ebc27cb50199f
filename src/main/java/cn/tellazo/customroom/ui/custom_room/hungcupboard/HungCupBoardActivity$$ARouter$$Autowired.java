/*
 * ARouter injector for HungCupBoardActivity: inject copies the ReEdit extra, false when absent,
 * into isReEdit and scheme_id into schema_id, so both fields hold these values only after it runs.
 */
package cn.tellazo.customroom.ui.custom_room.hungcupboard;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HungCupBoardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HungCupBoardActivity substitute = (HungCupBoardActivity)target;
    substitute.isReEdit = substitute.getIntent().getBooleanExtra("ReEdit", false);
    substitute.schema_id = substitute.getIntent().getStringExtra("scheme_id");
    
  }
}
