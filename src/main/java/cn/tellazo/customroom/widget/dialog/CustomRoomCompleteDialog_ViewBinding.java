/*
 * Connects CustomRoomCompleteDialog's name field and save button to its fields and click methods,
 * and wires cancel to its handler. The constructor finds each view by id in the source, assigns
 * the typed fields and attaches listeners that forward clicks. unbind clears both the dialog's
 * fields and the listeners, and may run only once. Every id must exist in the layout at bind time.
 */
package cn.tellazo.customroom.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class CustomRoomCompleteDialog_ViewBinding implements Unbinder {
  private CustomRoomCompleteDialog target;

  private View view2131493442;

  private View view2131493036;

  @UiThread
  public CustomRoomCompleteDialog_ViewBinding(CustomRoomCompleteDialog target) {
    // Searches the window's decor view, which holds the views only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomRoomCompleteDialog_ViewBinding(final CustomRoomCompleteDialog target, View source) {
    this.target = target;

    View view;
    // Throws if et_name is missing or is not an EditText.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onTvSaveClicked'");
    // The same view is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131493442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSaveClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onIvCancleClicked'");
    view2131493036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCancleClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so this.target can be cleared first while the dialog's fields can still be
    // reached.
    CustomRoomCompleteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's mEtName and mTvSave are null, so its watcher and click handlers must
    // not run again.
    target.mEtName = null;
    target.mTvSave = null;

    view2131493442.setOnClickListener(null);
    view2131493442 = null;
    view2131493036.setOnClickListener(null);
    view2131493036 = null;
  }
}
