/*
 * Fills SearchActivity's routed fields from the intent that launched it. The "item" extra is
 * parsed from JSON into a ChildKindItem through ARouter's SerializationService, and the
 * "classify_level" extra is copied as a string. If no SerializationService is registered, the item
 * is left unset and an error is logged.
 */
package cn.tellazo.store.ui.search;

import android.util.Log;

import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ChildKindItem;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    if (null != serializationService) {
      // json2Object receives whatever getStringExtra returns, which is null when the "item" extra
      // is absent.
      substitute.childKindItem = serializationService.json2Object(substitute.getIntent().getStringExtra("item"), ChildKindItem.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'childKindItem' in class 'SearchActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // This is assigned unconditionally, so a missing extra sets classifyLevel to null rather than
    // keeping its initial value.
    substitute.classifyLevel = substitute.getIntent().getStringExtra("classify_level");
  }
}
