/*
 * Connects EvaluateManuscriptActivity's annotated fields and click methods to its layout. The
 * constructor looks up each view by id, stores it in the target's field, and attaches debouncing
 * click listeners that call onMIvPraiseClicked and onMTvSubmitClicked. unbind undoes this once by
 * clearing the fields and listeners; a second call throws IllegalStateException.
 */
package cn.tellazo.demand.ui.evaluate_manuscript;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class EvaluateManuscriptActivity_ViewBinding implements Unbinder {
  private EvaluateManuscriptActivity target;

  private View praiseView;
  private View submitView;

  @UiThread
  public EvaluateManuscriptActivity_ViewBinding(EvaluateManuscriptActivity target) {
    // The window's decor view is the search root, so the views must already be in the window when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateManuscriptActivity_ViewBinding(final EvaluateManuscriptActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another view type; the quoted
    // text names the field in that error.
    target.mTvCountLimit = Utils.findRequiredViewAsType(source, R.id.tv_count_limit, "field 'mTvCountLimit'", TextView.class);
    target.mTvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'mTvPraise'", TextView.class);
    // iv_praise backs both a field and a click method, so it is found once, cast, and kept in
    // praiseView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_praise, "field 'mIvPraise' and method 'onMIvPraiseClicked'");
    target.mIvPraise = Utils.castView(view, R.id.iv_praise, "field 'mIvPraise'", ImageView.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMIvPraiseClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onMTvSubmitClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMTvSubmitClicked(clicked);
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateManuscriptActivity target = this.target;
    // A null target marks bindings already cleared, which makes a repeat unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCountLimit = null;
    target.mTvPraise = null;
    target.mIvPraise = null;
    target.mTvSubmit = null;
    target.mEtContent = null;

    // Listeners on the kept views are cleared too, so those views stop holding the binding and its
    // target.
    praiseView.setOnClickListener(null);
    praiseView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
