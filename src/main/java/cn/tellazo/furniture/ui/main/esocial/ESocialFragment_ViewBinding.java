/*
 * Connects ESocialFragment's annotated fields and click handler to the views found under a source
 * view. The constructor looks up each required view, casts and stores it in the target, and gives
 * nine views debounced click listeners that all call onViewClicked with the clicked view. Those
 * nine views are also held in fields of this class so unbind can detach their listeners. unbind
 * nulls the target's view fields, removes the listeners, and throws IllegalStateException if it is
 * called a second time.
 */
package cn.tellazo.furniture.ui.main.esocial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.widget.banner.DkBanner;
import cn.tellazo.furniture.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ESocialFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is set to null in unbind, and a later call checks for
   * that.
   */
  private ESocialFragment target;

  /**
   * Each clickable view is held so unbind can remove its listener; the nine fields match the nine
   * ids in the fragment's OnClick annotation.
   */
  private View view2131296720;
  private View view2131296958;
  private View view2131297039;
  private View view2131297022;
  private View view2131296914;
  private View view2131297707;
  private View view2131297706;
  private View view2131297708;
  private View view2131297705;

  @UiThread
  public ESocialFragment_ViewBinding(final ESocialFragment target, View source) {
    this.target = target;

    // Reused for each view that also needs a click listener.
    View view;
    // Finds the view by id and casts it to the field type, failing with the quoted description if
    // the id is missing or has the wrong type.
    target.cvHome = Utils.findRequiredViewAsType(source, R.id.cv_home, "field 'cvHome'", DkBanner.class);
    target.swipe_toload = Utils.findRequiredViewAsType(source, R.id.swipe_toload, "field 'swipe_toload'", SwipeToLoadLayout.class);
    target.rvCase = Utils.findRequiredViewAsType(source, R.id.rv_case, "field 'rvCase'", RecyclerView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.rvPost = Utils.findRequiredViewAsType(source, R.id.rv_post, "field 'rvPost'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once, then cast into the field
    // and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_ima, "field 'mIvIma' and method 'onViewClicked'");
    target.mIvIma = Utils.castView(view, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
    view2131296720 = view;
    // DebouncingOnClickListener drops repeat clicks fired in quick succession before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rvGame'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_course, "field 'mLlCourse' and method 'onViewClicked'");
    target.mLlCourse = Utils.castView(view, R.id.ll_course, "field 'mLlCourse'", AutoLinearLayout.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_post, "field 'mLlPost' and method 'onViewClicked'");
    target.mLlPost = Utils.castView(view, R.id.ll_post, "field 'mLlPost'", AutoLinearLayout.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news, "field 'mLlNews' and method 'onViewClicked'");
    target.mLlNews = Utils.castView(view, R.id.ll_news, "field 'mLlNews'", AutoLinearLayout.class);
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity, "field 'mLlActivity' and method 'onViewClicked'");
    target.mLlActivity = Utils.castView(view, R.id.ll_activity, "field 'mLlActivity'", AutoLinearLayout.class);
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlMorecase = Utils.findRequiredViewAsType(source, R.id.ll_morecase, "field 'mLlMorecase'", AutoLinearLayout.class);
    target.mLlMorecaseParent = Utils.findRequiredViewAsType(source, R.id.ll_morecase_parent, "field 'mLlMorecaseParent'", AutoLinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_post_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_morecources, "field 'mTvMorecources' and method 'onViewClicked'");
    target.mTvMorecources = Utils.castView(view, R.id.tv_morecources, "field 'mTvMorecources'", TextView.class);
    view2131297707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlMorecourse = Utils.findRequiredViewAsType(source, R.id.ll_morecourse, "field 'mLlMorecourse'", AutoLinearLayout.class);
    target.mRlCoursePic = Utils.findRequiredViewAsType(source, R.id.rl_course_pic, "field 'mRlCoursePic'", AutoRelativeLayout.class);
    target.mLlMorepost = Utils.findRequiredViewAsType(source, R.id.ll_morepost, "field 'mLlMorepost'", AutoLinearLayout.class);
    target.mLlMoreactivity = Utils.findRequiredViewAsType(source, R.id.ll_moreactivity, "field 'mLlMoreactivity'", AutoLinearLayout.class);
    // tv_morecase has no field in the fragment, so it is kept only here for its listener.
    view = Utils.findRequiredView(source, R.id.tv_morecase, "method 'onViewClicked'");
    view2131297706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moreposts, "method 'onViewClicked'");
    view2131297708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moreactivity, "method 'onViewClicked'");
    view2131297705 = view;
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
    // Copied to a local so this.target can be nulled first while the fields are still reachable.
    ESocialFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvHome = null;
    target.swipe_toload = null;
    target.rvCase = null;
    target.rvCourse = null;
    target.rvPost = null;
    target.mIvIma = null;
    target.rvGame = null;
    target.mLlCourse = null;
    target.mLlPost = null;
    target.mLlNews = null;
    target.mLlActivity = null;
    target.mLlMorecase = null;
    target.mLlMorecaseParent = null;
    target.tvCount = null;
    target.mTvMorecources = null;
    target.mLlMorecourse = null;
    target.mRlCoursePic = null;
    target.mLlMorepost = null;
    target.mLlMoreactivity = null;

    // Removing each listener breaks the link from the view back to the fragment; the view
    // reference is then dropped too.
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
    view2131297707.setOnClickListener(null);
    view2131297707 = null;
    view2131297706.setOnClickListener(null);
    view2131297706 = null;
    view2131297708.setOnClickListener(null);
    view2131297708 = null;
    view2131297705.setOnClickListener(null);
    view2131297705 = null;
  }
}
