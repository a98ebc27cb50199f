/*
 * Binds the evaluation detail activity's views into its fields by looking up each id under a root
 * view, and sends clicks on the appreciate row to the activity's onViewClicked. The constructor
 * must run before those fields are read. unbind undoes it exactly once: it nulls every bound field
 * and removes the click listener. A second call throws IllegalStateException.
 */
package cn.tellazo.store.ui.evaluate.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.RatingBarView;
import cn.tellazo.store.R;

public class EvaluateDetailActivity_ViewBinding implements Unbinder {
  private EvaluateDetailActivity target;

  /**
   * Keeps the appreciate row so unbind can later remove the listener set on it.
   */
  private View view2131493138;

  @UiThread
  public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target) {
    // The window's decor view is the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateDetailActivity_ViewBinding(final EvaluateDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view is not of the given class.
    // The quoted text names the field in that error.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBarView.class);
    target.tvAppreciateCount = Utils.findRequiredViewAsType(source, R.id.tv_appreciate_count, "field 'tvAppreciateCount'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    // Looked up once as a plain View because the same view serves both the field and the click
    // binding.
    view = Utils.findRequiredView(source, R.id.ll_appreciate, "field 'llAppreciate' and method 'onViewClicked'");
    target.llAppreciate = Utils.castView(view, R.id.ll_appreciate, "field 'llAppreciate'", LinearLayout.class);
    view2131493138 = view;
    // The anonymous listener captures the activity. DebouncingOnClickListener suppresses rapid
    // repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvAppreciate = Utils.findRequiredViewAsType(source, R.id.tv_appreciate, "field 'tvAppreciate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateDetailActivity target = this.target;
    // target is cleared first, so this guard makes any repeat unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.ratingbar = null;
    target.tvAppreciateCount = null;
    target.rvPic = null;
    target.llAppreciate = null;
    target.ivGood = null;
    target.tvAppreciate = null;
    target.tvTime = null;
    target.tvStandard = null;
    target.tvContent = null;
    target.tvName = null;

    // Removing the listener drops its reference to the activity held by the row.
    view2131493138.setOnClickListener(null);
    view2131493138 = null;
  }
}
