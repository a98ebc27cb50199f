/*
 * Fills the detail activity's routed fields from the intent that launched it: the news bean comes
 * from the parcelable extra new_id, and the plain id string from key_new_id. Either field stays
 * null when its extra is absent.
 */
package cn.tellazo.social.ui.information_detail;

import cn.tellazo.dklibrary.pojo.social.remote.NewSDetailCase;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InformationDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InformationDetailActivity substitute = (InformationDetailActivity)target;
    substitute.mNewInfo = (NewSDetailCase.NewsDetailBean) substitute.getIntent().getParcelableExtra("new_id");
    substitute.mNew_id = substitute.getIntent().getStringExtra("key_new_id");
  }
}
