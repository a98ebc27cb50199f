/*
 * When ARouter injects a PostDetailActivity, this copies the intent extras "post_id" and
 * "can_delete" into the activity's fields. A missing "can_delete" extra becomes false, and a
 * missing "post_id" leaves postId null, which initData rejects.
 */
package cn.tellazo.social.ui.post_detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostDetailActivity substitute = (PostDetailActivity)target;
    substitute.postId = substitute.getIntent().getStringExtra("post_id");
    substitute.canDelete = substitute.getIntent().getBooleanExtra("can_delete", false);
  }
}
