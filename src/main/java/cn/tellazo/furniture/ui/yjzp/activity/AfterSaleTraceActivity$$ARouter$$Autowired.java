/*
 * Copies the order detail ID and the source flag from the launching intent's extras into
 * AfterSaleTraceActivity. A missing "from" extra becomes 0, and a missing ID stays null.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AfterSaleTraceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AfterSaleTraceActivity substitute = (AfterSaleTraceActivity)target;
    substitute.orderDetailId = substitute.getIntent().getStringExtra("order_detail_id");
    substitute.from = substitute.getIntent().getIntExtra("from", 0);
  }
}
