/*
 * Fills EvaluateDetailActivity's routed fields from the Intent that launched it. inject looks up a
 * SerializationService through ARouter; if one exists, it parses the "evaluateListBean" extra as
 * JSON into an EvaluateListBean, and if none exists it only logs and leaves that field untouched.
 * order_id is always read from the "order_id" int extra and defaults to 0.
 */
package cn.tellazo.store.ui.evaluate.detail;

import android.util.Log;

import cn.tellazo.dklibrary.pojo.store.remote.evaluatelist.EvaluateList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluateDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluateDetailActivity substitute = (EvaluateDetailActivity)target;
    if (null != serializationService) {
      substitute.evaluateListBean = serializationService.json2Object(substitute.getIntent().getStringExtra("evaluateListBean"), EvaluateList.EvaluateListBean.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'evaluateListBean' in class 'EvaluateDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.order_id = substitute.getIntent().getIntExtra("order_id", 0);
  }
}
