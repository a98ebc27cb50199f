/*
 * Copies the launching Intent's parcelable "model" extra into FiltrateActivity.model when ARouter
 * injects the activity, as its initComponents requests. With no such extra the field is null, and
 * initData then creates a fresh model.
 */
package cn.tellazo.demand.ui.filtrate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FiltrateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FiltrateActivity substitute = (FiltrateActivity)target;
    substitute.model = (cn.tellazo.demand.ui.filtrate.FiltrateModel)substitute.getIntent().getParcelableExtra("model");
  }
}
