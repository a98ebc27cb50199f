/*
 * Click listener for one forum message row that opens the post detail screen for that row's
 * article. Each click first passes through SingleClickAspectJ. The aspect receives a proceeding
 * join point wrapping the real body and decides whether that body runs.
 */
package cn.tellazo.social.ui.forum_msg;

import android.view.View;

import cn.tellazo.dklibrary.pojo.social.remote.msg.ForumMsgCase;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ForumMsgAdapter$ViewHolder$1
  implements View.OnClickListener
{
  private static Annotation ajc$anno$0;
  /**
   * Built once in the static initializer and reused to create the join point for every click.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final ForumMsgAdapter.ViewHolder holder;
  /**
   * Captured when the row is bound, so a click opens the item the row showed at that bind.
   */
  final ForumMsgCase.ForumMessagesBean bean;
  
  static
  {
    ajc$preClinit();
  }
  
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("ForumMsgAdapter.java", ForumMsgAdapter$ViewHolder$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "cn.tellazo.social.ui.forum_msg.ForumMsgAdapter$ViewHolder$1",
        "android.view.View", "v", "", "void"), 106);
  }
  
  ForumMsgAdapter$ViewHolder$1(ForumMsgAdapter.ViewHolder viewHolder, ForumMsgCase.ForumMessagesBean messagesBean)
  {
    holder = viewHolder;
    bean = messagesBean;
  }
  
  // Original click body, invoked through the single-click aspect
  static final void onClick_aroundBody0(ForumMsgAdapter$ViewHolder$1 listener, View view, JoinPoint point)
  {
    // The article id is passed as a string under the key post_id.
    ARouter.getInstance().build("/social/PostDetailActivity")
        .withString("post_id", String.valueOf(listener.bean.getArticle_id())).navigation();
  }
  
  @Override
  @onSingleClick
  public void onClick(View view)
  {
    try
    {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
      SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
      Object[] state = {this, view, point};
      ProceedingJoinPoint proceedingPoint = new ForumMsgAdapter$ViewHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648);
      // The onSingleClick annotation is read by reflection on the first click only and cached in
      // the static field after that.
      Annotation annotation = ajc$anno$0;
      if (annotation == null)
      {
        annotation = ForumMsgAdapter$ViewHolder$1.class.getDeclaredMethod("onClick", View.class)
            .getAnnotation(onSingleClick.class);
        ajc$anno$0 = annotation;
      }
      // The aspect, not this method, decides whether onClick_aroundBody0 runs for this click.
      aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
    }
    catch (Throwable thrown)
    {
      // Any throwable from the aspect leaves this method unchanged, checked ones included.
      throw rethrow(thrown);
    }
  }
  
  // Rethrows any throwable without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to an erased type parameter is not checked at runtime, so the throwable goes out as
    // is; the RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
