/*
 * Wires a ChoiceCustomTypeDialog to its layout. The constructors look up six views into the
 * dialog's fields and attach debounced click listeners to five more views, each forwarding to one
 * of the dialog's handler methods. The clickable views are also kept in this object's own fields,
 * so that unbind can later detach those listeners and drop both sets of references. Construction
 * must happen after the dialog's content is set, and unbind may be called only once.
 */
package cn.tellazo.furniture.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class ChoiceCustomTypeDialog_ViewBinding implements Unbinder {
    private ChoiceCustomTypeDialog target;

    /**
     * Each clickable view is held here only so unbind can remove its listener; the listeners
     * capture the dialog, so leaving them attached would keep it reachable from the views.
     */
    private View view2131297083;
    private View view2131297084;
    private View view2131297738;
    private View view2131297547;
    private View view2131296652;

    @UiThread
    public ChoiceCustomTypeDialog_ViewBinding(ChoiceCustomTypeDialog target) {
        // Uses the window's decor view as the search root, so every id below must be somewhere in
        // the dialog's window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoiceCustomTypeDialog_ViewBinding(final ChoiceCustomTypeDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type; the string names
        // the field or method in that error message.
        target.mTvsTitle = Utils.findRequiredViewAsType(source, R.id.tvs_title, "field 'mTvsTitle'", TextView.class);
        target.mTvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'mTvType1'", TextView.class);
        target.mIvType1 = Utils.findRequiredViewAsType(source, R.id.iv_type_1, "field 'mIvType1'", ImageView.class);
        target.mTvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'mTvType2'", TextView.class);
        target.mIvType2 = Utils.findRequiredViewAsType(source, R.id.iv_type_2, "field 'mIvType2'", ImageView.class);
        target.mRvTypes = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'mRvTypes'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_type_1, "method 'onMLlType1Clicked'");
        view2131297083 = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
        // double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMLlType1Clicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type_2, "method 'onMLlType2Clicked'");
        view2131297084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMLlType2Clicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_past_case, "method 'onMTvPastCaseClicked'");
        view2131297738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMTvPastCaseClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_case_review, "method 'onMTvCaseReviewClicked'");
        view2131297547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMTvCaseReviewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_customroom, "method 'onViewClicked'");
        view2131296652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceCustomTypeDialog target = this.target;
        // A second call fails here instead of reaching the nulled fields below; clearing target
        // first marks the binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvsTitle = null;
        target.mTvType1 = null;
        target.mIvType1 = null;
        target.mTvType2 = null;
        target.mIvType2 = null;
        target.mRvTypes = null;

        // Listeners are removed before the view references are nulled, because the anonymous
        // listeners still reach the dialog through the captured target.
        view2131297083.setOnClickListener(null);
        view2131297083 = null;
        view2131297084.setOnClickListener(null);
        view2131297084 = null;
        view2131297738.setOnClickListener(null);
        view2131297738 = null;
        view2131297547.setOnClickListener(null);
        view2131297547 = null;
        view2131296652.setOnClickListener(null);
        view2131296652 = null;
    }
}
