/*
 * Connects CaseShowActivity to its layout. It looks up each bound view by id in a source view,
 * assigns it to the matching activity field, and wires the four clickable areas to the activity's
 * handlers through debouncing click listeners. The source is either a given view or the activity
 * window's decor view. unbind reverses all of this: it clears the fields, removes the listeners
 * and drops the target, so it works only once.
 */
package cn.tellazo.store.ui.recommend_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class CaseShowActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and uses that to detect a second call.
   */
  private CaseShowActivity target;

  /**
   * The four clickable areas are kept so unbind can remove their listeners.
   */
  private View viewRlRecommended;
  private View viewRlClassification;
  private View viewRlStylor;
  private View viewRlFiltrate;

  @UiThread
  public CaseShowActivity_ViewBinding(CaseShowActivity target) {
    // Passes the whole window's decor view as the source, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseShowActivity_ViewBinding(final CaseShowActivity target, View source) {
    this.target = target;

    // One temporary variable is reused for each clickable area in turn.
    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all ten views.
    target.mTvRecommended = Utils.findRequiredViewAsType(source, R.id.tv_recommended, "field 'mTvRecommended'", TextView.class);
    target.mIvRecommended = Utils.findRequiredViewAsType(source, R.id.iv_recommended, "field 'mIvRecommended'", ImageView.class);
    target.mTvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'mTvClassification'", TextView.class);
    target.mIvClassification = Utils.findRequiredViewAsType(source, R.id.iv_classification, "field 'mIvClassification'", ImageView.class);
    target.mTvStylor = Utils.findRequiredViewAsType(source, R.id.tv_stylor, "field 'mTvStylor'", TextView.class);
    target.mIvStylor = Utils.findRequiredViewAsType(source, R.id.iv_stylor, "field 'mIvStylor'", ImageView.class);
    target.mTvFiltrate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'mTvFiltrate'", TextView.class);
    target.mIvFiltrateDesc = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'mIvFiltrateDesc'", ImageView.class);
    target.mRvCaseShow = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRvCaseShow'", RecyclerView.class);
    target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_recommended, "method 'onMRlRecommendedClicked'");
    viewRlRecommended = view;
    // Repeated taps in quick succession are filtered out before they reach
    // onMRlRecommendedClicked, so the popup is not shown twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRlRecommendedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_classification, "method 'onMRlClassificationClicked'");
    viewRlClassification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRlClassificationClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stylor, "method 'onMRlStylorClicked'");
    viewRlStylor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRlStylorClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filtrate, "method 'onMRlFiltrateClicked'");
    viewRlFiltrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRlFiltrateClicked(p0);
      }
    });
  }

  /**
   * Nulls the activity's view fields and detaches every click listener. Run it once, at teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    CaseShowActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRecommended = null;
    target.mIvRecommended = null;
    target.mTvClassification = null;
    target.mIvClassification = null;
    target.mTvStylor = null;
    target.mIvStylor = null;
    target.mTvFiltrate = null;
    target.mIvFiltrateDesc = null;
    target.mRvCaseShow = null;
    target.mSwipeToloadLayout = null;

    // Removing the listeners releases the activity, which each anonymous listener captured through
    // target.
    viewRlRecommended.setOnClickListener(null);
    viewRlRecommended = null;
    viewRlClassification.setOnClickListener(null);
    viewRlClassification = null;
    viewRlStylor.setOnClickListener(null);
    viewRlStylor = null;
    viewRlFiltrate.setOnClickListener(null);
    viewRlFiltrate = null;
  }
}
