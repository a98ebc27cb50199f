/*
 * Fills PostTypeListActivity's title and articleType fields from the string extras "title" and
 * "article_type" of the intent that launched it. PostTypeListActivity.addTitleType runs it through
 * ARouter.getInstance().inject(this).
 */
package cn.tellazo.social.ui.post_type_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostTypeListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PostTypeListActivity or the cast throws; an extra that is absent leaves
    // its field null.
    PostTypeListActivity substitute = (PostTypeListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.articleType = substitute.getIntent().getStringExtra("article_type");
  }
}
