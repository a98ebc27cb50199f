/*
 * Connects DiffKindSearchActivity's fields and its search-bar click to the views of its layout,
 * and undoes that in unbind. Lookups use the required-view helpers, which throw when an id is
 * missing or has the wrong type.
 */
package cn.tellazo.store.ui.diffkindsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class DiffKindSearchActivity_ViewBinding implements Unbinder {
  private DiffKindSearchActivity target;

  private View llSearchView;

  @UiThread
  public DiffKindSearchActivity_ViewBinding(DiffKindSearchActivity target) {
    // With no source given, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiffKindSearchActivity_ViewBinding(final DiffKindSearchActivity target, View source) {
    this.target = target;

    View view;
    target.lvKindParent = Utils.findRequiredViewAsType(source, R.id.lv_kind_parent, "field 'lvKindParent'", ListView.class);
    target.lvKindChild = Utils.findRequiredViewAsType(source, R.id.lv_kind_child, "field 'lvKindChild'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // The debouncing listener drops a click that comes too soon after another before forwarding to
    // onViewClicked.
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
    DiffKindSearchActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvKindParent = null;
    target.lvKindChild = null;
    target.llSearch = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
