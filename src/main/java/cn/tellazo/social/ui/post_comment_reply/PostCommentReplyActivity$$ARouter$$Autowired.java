/*
 * Copies the "comment_id" string extra of the launching intent into the activity's commend_id
 * field when ARouter injects it.
 */
package cn.tellazo.social.ui.post_comment_reply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostCommentReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostCommentReplyActivity substitute = (PostCommentReplyActivity)target;
    // A missing extra leaves commend_id null, which initData then rejects by throwing a
    // NullPointerException.
    substitute.commend_id = substitute.getIntent().getStringExtra("comment_id");
  }
}
