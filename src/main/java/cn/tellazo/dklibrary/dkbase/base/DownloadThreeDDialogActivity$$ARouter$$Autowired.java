/*
 * ARouter injector that copies the launching intent's "path" string extra into
 * DownloadThreeDDialogActivity's path field. The cast means it accepts only that activity type.
 */
package cn.tellazo.dklibrary.dkbase.base;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DownloadThreeDDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DownloadThreeDDialogActivity substitute = (DownloadThreeDDialogActivity)target;
    substitute.path = substitute.getIntent().getStringExtra("path");
  }
}
