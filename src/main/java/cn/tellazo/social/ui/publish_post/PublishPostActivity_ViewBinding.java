/*
 * Connects a post-editing activity to its layout: the constructor finds each view by id, stores it
 * in the activity's fields and routes clicks from selected views to the activity's handler
 * methods. It covers a title field, a type selector, a rich-text web view, formatting buttons,
 * case and goods attachment panels, and two popup containers. For every view that gets a click
 * handler, the binder keeps its own reference so that unbind can detach the listener later.
 * Construct it only after the activity's layout is in place, because each lookup is required. Call
 * unbind exactly once, since a second call throws.
 */
package cn.tellazo.social.ui.publish_post;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.DKWebView;
import cn.tellazo.social.R;

/**
 * Holds the bound activity until unbind. The constructor fills the activity's fields, and unbind
 * reverses that work.
 */
public class PublishPostActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is non-null from construction until unbind, and unbind
   * checks it before doing anything.
   */
  private PublishPostActivity target;

  /**
   * Only views that receive a click listener are kept in these fields; views that are only
   * assigned to activity fields are not stored here, since unbind has nothing to detach from them.
   */
  private View tvTypeView;
  private View ivTypeView;
  private View ivBoldView;
  private View ivItalicView;
  private View ivDeleteLineView;
  private View ivH1View;
  private View ivH2View;
  private View ivH3View;
  private View ivH4View;
  private View ivH5View;
  private View ivAddPhotpView;
  private View ivDeleteCaseView;
  private View ivMoreView;
  private View ivRebackView;
  private View ivForwardView;
  private View ivFontView;
  private View llPartingLineView;
  private View llUnderLineView;
  private View llGoodView;
  private View llCaseView;
  private View ivDeleteGoodView;
  private View ivKeyboardView;

  @UiThread
  public PublishPostActivity_ViewBinding(PublishPostActivity target) {
    // Using the window's decor view as the search root lets lookups reach any view in the
    // activity's content, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishPostActivity_ViewBinding(final PublishPostActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if no view with that id exists or if it is not of the given
    // class. The quoted text names the field so that the error message says which binding failed.
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    // The view is looked up once and then used both for the typed field and for the listener, so
    // both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onMTvTypeClicked'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
    tvTypeView = view;
    // The anonymous listener captures the final target, so every click is forwarded to this
    // activity. The debouncing base class ignores a rapid repeat click instead of running the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvTypeClicked();
      }
    });
    // The type icon calls the same handler as the type label, so tapping either the text or the
    // image starts the same action.
    view = Utils.findRequiredView(source, R.id.iv_type, "field 'mIvType' and method 'onMTvTypeClicked'");
    target.mIvType = Utils.castView(view, R.id.iv_type, "field 'mIvType'", ImageView.class);
    ivTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvTypeClicked();
      }
    });
    target.wbContent = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wbContent'", DKWebView.class);
    // All formatting buttons share onViewClicked and pass the clicked view, so the activity must
    // tell them apart, for example by v.getId(). A click on iv_h3 arrives there with v being the
    // ivH3 view.
    view = Utils.findRequiredView(source, R.id.iv_bold, "field 'ivBold' and method 'onViewClicked'");
    target.ivBold = Utils.castView(view, R.id.iv_bold, "field 'ivBold'", ImageView.class);
    ivBoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_italic, "field 'ivItalic' and method 'onViewClicked'");
    target.ivItalic = Utils.castView(view, R.id.iv_italic, "field 'ivItalic'", ImageView.class);
    ivItalicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_line, "field 'ivDeleteLine' and method 'onViewClicked'");
    target.ivDeleteLine = Utils.castView(view, R.id.iv_delete_line, "field 'ivDeleteLine'", ImageView.class);
    ivDeleteLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_h1, "field 'ivH1' and method 'onViewClicked'");
    target.ivH1 = Utils.castView(view, R.id.iv_h1, "field 'ivH1'", ImageView.class);
    ivH1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_h2, "field 'ivH2' and method 'onViewClicked'");
    target.ivH2 = Utils.castView(view, R.id.iv_h2, "field 'ivH2'", ImageView.class);
    ivH2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_h3, "field 'ivH3' and method 'onViewClicked'");
    target.ivH3 = Utils.castView(view, R.id.iv_h3, "field 'ivH3'", ImageView.class);
    ivH3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_h4, "field 'ivH4' and method 'onViewClicked'");
    target.ivH4 = Utils.castView(view, R.id.iv_h4, "field 'ivH4'", ImageView.class);
    ivH4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_h5, "field 'ivH5' and method 'onViewClicked'");
    target.ivH5 = Utils.castView(view, R.id.iv_h5, "field 'ivH5'", ImageView.class);
    ivH5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only assigned to fields and get no listener here. Clicks for the
    // parting-line and underline features are taken by the ll_parting_line and ll_under_line
    // containers further down, not by these images.
    target.ivPartingLine = Utils.findRequiredViewAsType(source, R.id.iv_parting_line, "field 'ivPartingLine'", ImageView.class);
    target.ivUnderLine = Utils.findRequiredViewAsType(source, R.id.iv_under_line, "field 'ivUnderLine'", ImageView.class);
    target.mIvCase = Utils.findRequiredViewAsType(source, R.id.iv_case, "field 'mIvCase'", ImageView.class);
    target.mIvDesigner = Utils.findRequiredViewAsType(source, R.id.iv_designer, "field 'mIvDesigner'", ImageView.class);
    target.mTvDesigner = Utils.findRequiredViewAsType(source, R.id.tv_designer, "field 'mTvDesigner'", TextView.class);
    target.mRlCase = Utils.findRequiredViewAsType(source, R.id.rl_case, "field 'mRlCase'", RelativeLayout.class);
    target.mIvGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'mIvGood'", ImageView.class);
    target.mTvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'mTvGoodTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mRlGood = Utils.findRequiredViewAsType(source, R.id.rl_good, "field 'mRlGood'", RelativeLayout.class);
    target.llPop1 = Utils.findRequiredViewAsType(source, R.id.ll_pop1, "field 'llPop1'", LinearLayout.class);
    target.llPop2 = Utils.findRequiredViewAsType(source, R.id.ll_pop2, "field 'llPop2'", LinearLayout.class);
    // From here on, the views get a click handler but no activity field; the only reference kept
    // is the binder's own, which exists for unbind.
    view = Utils.findRequiredView(source, R.id.iv_add_photp, "method 'onMIvAddPhotpClicked'");
    ivAddPhotpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvAddPhotpClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_font, "method 'onMIvFontClicked'");
    ivFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvFontClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onMIvMoreClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvMoreClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onMIvRebackClicked'");
    ivRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvRebackClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forward, "method 'onMIvForwardClicked'");
    ivForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvForwardClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_keyboard, "method 'onMIvKeyboardClicked'");
    ivKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvKeyboardClicked(v);
      }
    });
    // The parting-line and underline containers feed the same onViewClicked as the bold, italic
    // and heading buttons, so that method's id checks have to cover these ids as well.
    view = Utils.findRequiredView(source, R.id.ll_parting_line, "method 'onViewClicked'");
    llPartingLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_under_line, "method 'onViewClicked'");
    llUnderLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The goods and case containers both call onLink with the clicked view, so the activity
    // decides from the view which kind of link to insert.
    view = Utils.findRequiredView(source, R.id.ll_good, "method 'onLink'");
    llGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLink(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_case, "method 'onLink'");
    llCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLink(v);
      }
    });
    // Both delete buttons, for the case panel and the goods panel, share onViewClicked2, which
    // again distinguishes them by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_delete_case, "method 'onViewClicked2'");
    ivDeleteCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_good, "method 'onViewClicked2'");
    ivDeleteGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
  }

  /**
   * Reverses the constructor. It clears the activity's view fields first and then removes each
   * stored listener. Subclasses that override it must call through, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublishPostActivity target = this.target;
    // A second unbind finds target already null and fails here, so callers must unbind once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so the binding counts as released from this
    // point and a repeated call is rejected.
    this.target = null;

    // After these assignments, any code in the activity that still reads these fields gets null,
    // so it must not touch views after unbind.
    target.mEtTitle = null;
    target.mTvType = null;
    target.mIvType = null;
    target.wbContent = null;
    target.ivBold = null;
    target.ivItalic = null;
    target.ivDeleteLine = null;
    target.ivH1 = null;
    target.ivH2 = null;
    target.ivH3 = null;
    target.ivH4 = null;
    target.ivH5 = null;
    target.ivPartingLine = null;
    target.ivUnderLine = null;
    target.mIvCase = null;
    target.mIvDesigner = null;
    target.mTvDesigner = null;
    target.mRlCase = null;
    target.mIvGood = null;
    target.mTvGoodTitle = null;
    target.mTvPrice = null;
    target.mRlGood = null;
    target.llPop1 = null;
    target.llPop2 = null;

    // Each listener captured the activity, so removing it from the view breaks the link from the
    // view back to the activity. Nulling the binder's own reference afterwards drops the last hold
    // the binder has on the view.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivTypeView.setOnClickListener(null);
    ivTypeView = null;
    ivBoldView.setOnClickListener(null);
    ivBoldView = null;
    ivItalicView.setOnClickListener(null);
    ivItalicView = null;
    ivDeleteLineView.setOnClickListener(null);
    ivDeleteLineView = null;
    ivH1View.setOnClickListener(null);
    ivH1View = null;
    ivH2View.setOnClickListener(null);
    ivH2View = null;
    ivH3View.setOnClickListener(null);
    ivH3View = null;
    ivH4View.setOnClickListener(null);
    ivH4View = null;
    ivH5View.setOnClickListener(null);
    ivH5View = null;
    ivAddPhotpView.setOnClickListener(null);
    ivAddPhotpView = null;
    ivFontView.setOnClickListener(null);
    ivFontView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivRebackView.setOnClickListener(null);
    ivRebackView = null;
    ivForwardView.setOnClickListener(null);
    ivForwardView = null;
    ivKeyboardView.setOnClickListener(null);
    ivKeyboardView = null;
    llPartingLineView.setOnClickListener(null);
    llPartingLineView = null;
    llUnderLineView.setOnClickListener(null);
    llUnderLineView = null;
    llGoodView.setOnClickListener(null);
    llGoodView = null;
    llCaseView.setOnClickListener(null);
    llCaseView = null;
    ivDeleteCaseView.setOnClickListener(null);
    ivDeleteCaseView = null;
    ivDeleteGoodView.setOnClickListener(null);
    ivDeleteGoodView = null;
  }
}
