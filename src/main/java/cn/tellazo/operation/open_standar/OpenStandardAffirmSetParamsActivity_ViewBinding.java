/*
 * Links OpenStandardAffirmSetParamsActivity's fields and click methods to views through
 * ButterKnife. The constructor finds each view by id in source, sets the target's fields, then
 * wires eight click listeners. unbind reverses both steps: it nulls the fields and detaches the
 * listeners, and it may run only once.
 */
package cn.tellazo.operation.open_standar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.tellazo.operation.widget.AutoSetParamsView2;
import cn.tellazo.operation.widget.AutoSetParamsViewOpenStandard;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.operation.R;

/**
 * Binds OpenStandardAffirmSetParamsActivity's view fields and click handlers from the inflated layout.
 */
public class OpenStandardAffirmSetParamsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as used up.
   */
  private OpenStandardAffirmSetParamsActivity target;

  /**
   * Views holding a click listener, kept so that unbind can remove those listeners. ll_layout2 and
   * tv_complete are reached only through these fields, since the target has no field for them.
   */
  private View viewivhasdesk;
  private View viewivquestion;
  private View viewlllayout2;
  private View viewtvadult;
  private View viewtvcomplete;
  private View viewtvhorizontal;
  private View viewtvstudent;
  private View viewtvvertical;

  /**
   * Binds against the window's decor view, so the layout must already be in the window, as after
   * setContentView.
   */
  @UiThread
  public OpenStandardAffirmSetParamsActivity_ViewBinding(OpenStandardAffirmSetParamsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is looked up in source, so source must hold the whole layout. A missing id or a
   * wrong view type throws, and any fields assigned before it stay set.
   */
  @UiThread
  public OpenStandardAffirmSetParamsActivity_ViewBinding(final OpenStandardAffirmSetParamsActivity target, View source) {
    this.target = target;

    // The description strings only name the field in the exception message; they do not affect
    // which view is bound.
    target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
    target.mTvVertical = Utils.findRequiredViewAsType(source, R.id.tv_vertical, "field 'mTvVertical'", TextView.class);
    target.mTvHorizontal = Utils.findRequiredViewAsType(source, R.id.tv_horizontal, "field 'mTvHorizontal'", TextView.class);
    target.mTvAdult = Utils.findRequiredViewAsType(source, R.id.tv_adult, "field 'mTvAdult'", TextView.class);
    target.mTvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'mTvStudent'", TextView.class);
    target.mAspCabinetWidth = Utils.findRequiredViewAsType(source, R.id.asp_cabinet_width, "field 'mAspCabinetWidth'", AutoSetParamsViewOpenStandard.class);
    target.mAspCabinetThick = Utils.findRequiredViewAsType(source, R.id.asp_cabinet_thick, "field 'mAspCabinetThick'", AutoSetParamsView2.class);
    target.mIvHasDesk = Utils.findRequiredViewAsType(source, R.id.iv_has_desk, "field 'mIvHasDesk'", ImageView.class);
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mIvQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'mIvQuestion'", ImageView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    // mLlsSub is bound to ll_style and mTvsSubtitle to tv_sub_title. Renaming a field or an id
    // means changing the matching line here.
    target.mLlsSub = Utils.findRequiredViewAsType(source, R.id.ll_style, "field 'mLlsSub'", RelativeLayout.class);
    target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'mTvStyle'", TextView.class);
    target.mTvsSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvsSubtitle'", TextView.class);
    target.mVLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'mVLine'", View.class);
    // One local is reused for each lookup, and each view is saved in its own field before the next
    // lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_question, "method 'onMIvQuestionClicked'");
    viewivquestion = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until its posted reset runs, so
    // a quick double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvQuestionClicked(p0);
      }
    });
    // tv_student is both a bound field and a click source; the field and the listener refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.tv_student, "method 'onMTvStudentClicked'");
    viewtvstudent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvStudentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adult, "method 'onMTvAdultClicked'");
    viewtvadult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvAdultClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_has_desk, "method 'onMIvHasDeskClicked'");
    viewivhasdesk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvHasDeskClicked(p0);
      }
    });
    // The method name says Ll but the id is tv_horizontal; the binding goes by the id.
    view = Utils.findRequiredView(source, R.id.tv_horizontal, "method 'onMLlHorizontalClicked'");
    viewtvhorizontal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlHorizontalClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vertical, "method 'onMLlVerticalClicked'");
    viewtvvertical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlVerticalClicked(p0);
      }
    });
    // ll_layout2 has no field on the target; only this listener uses it.
    view = Utils.findRequiredView(source, R.id.ll_layout2, "method 'onMLlStyleClicked'");
    viewlllayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlStyleClicked(p0);
      }
    });
    // tv_complete calls the generic onViewClicked with the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    viewtvcomplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenStandardAffirmSetParamsActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above even if a step below
    // throws.
    this.target = null;

    // Nulling the fields drops the activity's references to views that no longer belong to it.
    target.mLlLayout = null;
    target.mTvVertical = null;
    target.mTvHorizontal = null;
    target.mTvAdult = null;
    target.mTvStudent = null;
    target.mAspCabinetWidth = null;
    target.mAspCabinetThick = null;
    target.mIvHasDesk = null;
    target.mIvIma = null;
    target.mTvNumber = null;
    target.mTvTitle2 = null;
    target.mTvRank = null;
    target.mIvQuestion = null;
    target.mTvAnswer = null;
    target.mContent = null;
    target.mLlsSub = null;
    target.mTvStyle = null;
    target.mTvsSubtitle = null;
    target.mVLine = null;
    // Removing each listener drops that anonymous listener's reference to target, so the view no
    // longer reaches the activity through it.
    viewivhasdesk.setOnClickListener(null);
    viewivhasdesk = null;
    viewivquestion.setOnClickListener(null);
    viewivquestion = null;
    viewlllayout2.setOnClickListener(null);
    viewlllayout2 = null;
    viewtvadult.setOnClickListener(null);
    viewtvadult = null;
    viewtvcomplete.setOnClickListener(null);
    viewtvcomplete = null;
    viewtvhorizontal.setOnClickListener(null);
    viewtvhorizontal = null;
    viewtvstudent.setOnClickListener(null);
    viewtvstudent = null;
    viewtvvertical.setOnClickListener(null);
    viewtvvertical = null;
  }
}
