/*
 * Fills MyAddressActivity.selectAddress from the launching intent's "fromConfirmOrder" boolean
 * extra, which is false when the extra is absent.
 */
package cn.tellazo.store.ui.address2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a MyAddressActivity; any other object throws
    // ClassCastException.
    MyAddressActivity substitute = (MyAddressActivity)target;
    substitute.selectAddress = substitute.getIntent().getBooleanExtra("fromConfirmOrder", false);
  }
}
