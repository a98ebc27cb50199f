/*
 * Connects a TV stand parameter screen's layout to its activity. The constructor looks up each
 * required view under a root, stores it in the activity's fields, and attaches click listeners
 * that forward to the activity's handler methods. When only the activity is given, the root is the
 * window's decor view. Views that get a listener are also kept in this object's own fields, so
 * unbind can detach them later. Binding needs the activity's content view to be set already, and
 * unbind may run only once.
 */
package cn.tellazo.operation.tv_stand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.operation.R;
import cn.tellazo.operation.compositive_cabinet.bookCabinet.SetParamsViewHeight;
import cn.tellazo.operation.compositive_cabinet.bookCabinet.SetParamsViewWidth;
import cn.tellazo.operation.widget.AutoSetParamsView2;

public class TvStandSetCabinetParamsActivityActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the bindings as cleared.
     */
    private TvStandSetCabinetParamsActivityActivity target;

    /**
     * Each of these holds a view that received a click listener, kept only so unbind can remove
     * it. Views bound only as fields, such as mIvIma, need no entry here.
     */
    private View viewTvAffirm;
    private View viewTvEmbedded;
    private View viewTvSideLap;
    private View viewIvRhone;
    private View viewIvTable;
    private View viewLlTvSize;
    private View viewTvRhone;
    private View viewTvTable;


    @UiThread
    public TvStandSetCabinetParamsActivityActivity_ViewBinding(TvStandSetCabinetParamsActivityActivity target) {
        // The decor view is the search root, so every id below must be reachable from the whole
        // window hierarchy. The content view must already be set, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TvStandSetCabinetParamsActivityActivity_ViewBinding(final TvStandSetCabinetParamsActivityActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the id is absent from
        // source. The typed variant also fails if the view is not of the stated class, so a layout
        // change shows up here rather than as a later null.
        target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
        target.mTvHintTxt2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_txt2, "field 'mTvHintTxt2'", TextView.class);
        target.mAspCabinetHeight = Utils.findRequiredViewAsType(source, R.id.asp_cabinet_height, "field 'mAspCabinetHeight'", SetParamsViewHeight.class);
        target.mAspCabinetWidth = Utils.findRequiredViewAsType(source, R.id.asp_cabinet_width, "field 'mAspCabinetWidth'", SetParamsViewWidth.class);
        target.mAspCabinetThick = Utils.findRequiredViewAsType(source, R.id.asp_cabinet_thick, "field 'mAspCabinetThick'", AutoSetParamsView2.class);
        // A view that is both a field and a click target is found once, cast for the field, then
        // reused for the listener and the unbind slot.
        view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'mTvAffirm' and method 'onViewClicked'");
        target.mTvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'mTvAffirm'", TextView.class);
        viewTvAffirm = view;
        // The debouncing listener drops taps that arrive before the previous click has been
        // dispatched. Unlike the other handlers, onViewClicked receives no view argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_embedded, "field 'mTvEmbedded' and method 'onMLlEmbeddedClicked'");
        target.mTvEmbedded = Utils.castView(view, R.id.tv_embedded, "field 'mTvEmbedded'", TextView.class);
        viewTvEmbedded = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMLlEmbeddedClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_side_lap, "field 'mTvSideLap' and method 'onMLlSideLapClicked'");
        target.mTvSideLap = Utils.castView(view, R.id.tv_side_lap, "field 'mTvSideLap'", TextView.class);
        viewTvSideLap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMLlSideLapClicked(p0);
            }
        });
        // Both this image and tv_rhone below call onRhoneClicked, so that handler can tell the two
        // apart only by the p0 it is passed. The table pair works the same way.
        view = Utils.findRequiredView(source, R.id.iv_rhone, "field 'mIvRhone' and method 'onRhoneClicked'");
        target.mIvRhone = Utils.castView(view, R.id.iv_rhone, "field 'mIvRhone'", ImageView.class);
        viewIvRhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRhoneClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_table, "field 'mIvTable' and method 'onTableClicked'");
        target.mIvTable = Utils.castView(view, R.id.iv_table, "field 'mIvTable'", ImageView.class);
        viewIvTable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTableClicked(p0);
            }
        });
        target.mTvTvSize = Utils.findRequiredViewAsType(source, R.id.tv_tv_size, "field 'mTvTvSize'", TextView.class);
        // ll_tv_size is bound only for its click and has no activity field, so its view lives only
        // in viewLlTvSize.
        view = Utils.findRequiredView(source, R.id.ll_tv_size, "method 'onMLlTvSizeClicked'");
        viewLlTvSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMLlTvSizeClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rhone, "method 'onRhoneClicked'");
        viewTvRhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRhoneClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_table, "method 'onTableClicked'");
        viewTvTable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTableClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TvStandSetCabinetParamsActivityActivity target = this.target;
        // Because target is nulled before anything else, a repeated unbind fails here instead of
        // touching already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the views once the layout is
        // released.
        target.mIvIma = null;
        target.mTvHintTxt2 = null;
        target.mAspCabinetHeight = null;
        target.mAspCabinetWidth = null;
        target.mAspCabinetThick = null;
        target.mTvAffirm = null;
        target.mTvEmbedded = null;
        target.mTvSideLap = null;
        target.mIvRhone = null;
        target.mIvTable = null;
        target.mTvTvSize = null;

        // Each anonymous listener captures target, so removing it breaks the reference from the
        // view back to the activity. Every slot is non-null here, because a constructor that
        // finishes has filled all eight.
        viewTvAffirm.setOnClickListener(null);
        viewTvAffirm = null;
        viewTvEmbedded.setOnClickListener(null);
        viewTvEmbedded = null;
        viewTvSideLap.setOnClickListener(null);
        viewTvSideLap = null;
        viewIvRhone.setOnClickListener(null);
        viewIvRhone = null;
        viewIvTable.setOnClickListener(null);
        viewIvTable = null;
        viewLlTvSize.setOnClickListener(null);
        viewLlTvSize = null;
        viewTvRhone.setOnClickListener(null);
        viewTvRhone = null;
        viewTvTable.setOnClickListener(null);
        viewTvTable = null;
    }
}
