/*
 * Copies the from_type and goods_num intent extras into a ConfirmOrderActivity when ARouter
 * injects it, with goods_num falling back to 0 when absent; the serialization service is fetched
 * from ARouter on each injection.
 */
package cn.tellazo.store.ui.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    substitute.fromType = substitute.getIntent().getStringExtra("from_type");
    substitute.goodsNum = substitute.getIntent().getIntExtra("goods_num", 0);
  }
}
