/*
 * Copies the extras of the Intent that started SelectCaseActivity into its fields, under the same
 * keys its @Autowired annotations name, when inject is called with that activity as the target.
 * Strings, the boolean and the two parcelables are read straight from the Intent. The "params_map"
 * extra is a JSON string, and it is turned into a Map only if ARouter can supply a
 * SerializationService.
 */
package cn.tellazo.customroom.ui.select_case;

import android.util.Log;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.operation.pojo.CustomModel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class SelectCaseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectCaseActivity substitute = (SelectCaseActivity)target;
    substitute.path = substitute.getIntent().getStringExtra("custom_path");
    substitute.from = substitute.getIntent().getStringExtra("key_from");
    substitute.ymjSchemeId = substitute.getIntent().getStringExtra("ymj_scheme_id");
    // If "key_is_office" is absent, isOffice is set to false.
    substitute.isOffice = substitute.getIntent().getBooleanExtra("key_is_office", false);
    substitute.customModel = (CustomModel) substitute.getIntent().getParcelableExtra("key_custom_mode");
    substitute.schemesBean = (SchemesBean) substitute.getIntent().getParcelableExtra("key_scheme_bean");
    // Without a SerializationService, mParams is not assigned and only an error is logged, so it
    // keeps its previous value.
    if (null != serializationService) {
      substitute.mParams = serializationService.json2Object(substitute.getIntent().getStringExtra("params_map"), Map.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mParams' in class 'SelectCaseActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
