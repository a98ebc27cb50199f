/*
 * Fills StoreCommentReplyActivity.commentId from the launching intent's "comment_id" string extra
 * when ARouter injection runs on the activity.
 */
package cn.tellazo.store.ui.comment_reply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreCommentReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreCommentReplyActivity substitute = (StoreCommentReplyActivity)target;
    // getStringExtra returns null when the extra is absent, and that null then reaches
    // getCommentDetail.
    substitute.commentId = substitute.getIntent().getStringExtra("comment_id");
  }
}
