/*
 * Connects a MyCollectFragment to its inflated layout: the constructor finds each required view by
 * id, stores it in the matching fragment field, and routes clicks on the select-all box and the
 * cancel button to the fragment's handlers. unbind clears those fields and listeners and may be
 * called only once.
 */
package cn.tellazo.user.ui.personalinfo.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.RatioCheckBox;
import cn.tellazo.user.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class MyCollectFragment_ViewBinding implements Unbinder {
    private MyCollectFragment target;

    /**
     * Kept so unbind can detach the click listeners from the same two views.
     */
    private View view2131493292;
    private View view2131493345;

    @UiThread
    public MyCollectFragment_ViewBinding(final MyCollectFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent or of the wrong type; the quoted text
        // names the field in that error.
        target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRv'", RecyclerView.class);
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", AutoLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tb_selectall, "field 'mTbSelectall' and method 'onMTbSelectallClicked'");
        target.mTbSelectall = Utils.castView(view, R.id.tb_selectall, "field 'mTbSelectall'", RatioCheckBox.class);
        view2131493292 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMTbSelectallClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_collect, "field 'mTvCancelCollect' and method 'onMTvCancelCollectClicked'");
        target.mTvCancelCollect = Utils.castView(view, R.id.tv_cancel_collect, "field 'mTvCancelCollect'", TextView.class);
        view2131493345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMTvCancelCollectClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeToloadLayout = null;
        target.mRv = null;
        target.mLlBottom = null;
        target.mTbSelectall = null;
        target.mTvCancelCollect = null;

        // Listeners are removed so the views no longer reach the fragment after unbinding.
        view2131493292.setOnClickListener(null);
        view2131493292 = null;
        view2131493345.setOnClickListener(null);
        view2131493345 = null;
    }
}
