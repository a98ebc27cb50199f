/*
 * Fills CabinetCaculateActivity's bundle field from its launching Intent when ARouter injects it,
 * and fetches ARouter's SerializationService first.
 */
package cn.tellazo.customroom.ui.bom;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CabinetCaculateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CabinetCaculateActivity substitute = (CabinetCaculateActivity)target;
    // Reads the Parcelable extra "save_bundle", so bundle is null when the launching Intent did
    // not carry it; a target that is not a CabinetCaculateActivity fails the cast.
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("save_bundle");
  }
}
