/*
 * Copies six string extras from the launching Intent into fields of a
 * ShapesparkVideopreviewActivity, under keys that differ from the field names. ARouter calls
 * inject with the activity as target. It also looks up the router's SerializationService and
 * stores it in a field.
 */
package cn.tellazo.furniture.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShapesparkVideopreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShapesparkVideopreviewActivity substitute = (ShapesparkVideopreviewActivity)target;
    // getStringExtra returns null for an absent key, so every field left unset in the Intent ends
    // up null and not empty.
    substitute.preBuyUrl = substitute.getIntent().getStringExtra("prebuy");
    substitute.shapeSparkUrl = substitute.getIntent().getStringExtra("shapespark");
    substitute.videoUrl = substitute.getIntent().getStringExtra("video_url");
    substitute.caseInfo = substitute.getIntent().getStringExtra("caseInfo");
    substitute.houseID = substitute.getIntent().getStringExtra("houseID");
    substitute.config_name = substitute.getIntent().getStringExtra("config_name");
  }
}
