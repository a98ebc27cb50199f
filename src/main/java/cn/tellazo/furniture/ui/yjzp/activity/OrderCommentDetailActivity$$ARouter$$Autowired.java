/*
 * Copies the "order_detail_id" string extra of the activity's intent into
 * OrderCommentDetailActivity.orderDetailId when ARouter injects that activity; inject casts its
 * argument, so it must be given that activity.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderCommentDetailActivity$$ARouter$$Autowired implements ISyringe {


  private SerializationService serializationService;

  @Override
  public void inject(Object target) {

    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderCommentDetailActivity substitute = (OrderCommentDetailActivity) target;
    substitute.orderDetailId = substitute.getIntent().getStringExtra("order_detail_id");

  }
}
