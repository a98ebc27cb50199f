/*
 * Fills the activity's fields from the launching Intent's extras, keyed by the names in its
 * autowired annotations; a missing "from" extra becomes 0, which the activity treats as a
 * shopping-cart order.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    substitute.from = substitute.getIntent().getIntExtra("from", 0);
    substitute.goodsId = substitute.getIntent().getStringExtra("goods_id");
    substitute.shopCarIds = substitute.getIntent().getStringExtra("shop_car_ids");
  }
}
