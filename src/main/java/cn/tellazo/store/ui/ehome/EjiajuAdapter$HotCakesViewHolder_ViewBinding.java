/*
 * Connects a HotCakesViewHolder to its inflated row. The constructor looks up five required views
 * in the source view and stores three of them as image fields on the holder. It routes clicks from
 * all five views to the holder's single onViewClicked through debouncing listeners. Each looked-up
 * view is also kept in a field of this binding so unbind can later detach its listener. After
 * construction, unbind may run once: it clears target, so a second call throws.
 */
package cn.tellazo.store.ui.ehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class EjiajuAdapter$HotCakesViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder whose fields and click method are wired. It stays set until unbind, and null
     * marks the bindings as cleared.
     */
    private EjiajuAdapter.HotCakesViewHolder target;
    /**
     * These five fields keep the clickable views so unbind can reach them after the lookup in the
     * constructor is gone.
     */
    private View view2131493068;
    private View view2131493069;
    private View view2131493070;
    private View view2131493038;
    private View view2131493397;

    @UiThread
    public EjiajuAdapter$HotCakesViewHolder_ViewBinding(final EjiajuAdapter.HotCakesViewHolder target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the row has no view with this id, and the description string names
        // the binding in that error.
        view = Utils.findRequiredView(source, R.id.iv_hot_goods1, "field 'mIvHotGoods1' and method 'onViewClicked'");
        target.mIvHotGoods1 = Utils.castView(view, R.id.iv_hot_goods1, "field 'mIvHotGoods1'", ImageView.class);
        view2131493068 = view;
        // The debouncing listener drops a click that follows another too quickly before it reaches
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hot_goods2, "field 'mIvHotGoods2' and method 'onViewClicked'");
        target.mIvHotGoods2 = Utils.castView(view, R.id.iv_hot_goods2, "field 'mIvHotGoods2'", ImageView.class);
        view2131493069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hot_goods3, "field 'mIvHotGoods3' and method 'onViewClicked'");
        target.mIvHotGoods3 = Utils.castView(view, R.id.iv_hot_goods3, "field 'mIvHotGoods3'", ImageView.class);
        view2131493070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two check-more views only get a click handler, with no field on the holder.
        view = Utils.findRequiredView(source, R.id.iv_check_more, "method 'onViewClicked'");
        view2131493038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_more, "method 'onViewClicked'");
        view2131493397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EjiajuAdapter.HotCakesViewHolder target = this.target;
        // Reading target into a local first lets the check and the clearing use the same value.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHotGoods1 = null;
        target.mIvHotGoods2 = null;
        target.mIvHotGoods3 = null;

        // Removing each listener stops the views from keeping the holder reachable through the
        // anonymous listeners, which capture it.
        view2131493068.setOnClickListener(null);
        view2131493068 = null;
        view2131493069.setOnClickListener(null);
        view2131493069 = null;
        view2131493070.setOnClickListener(null);
        view2131493070 = null;
        view2131493038.setOnClickListener(null);
        view2131493038 = null;
        view2131493397.setOnClickListener(null);
        view2131493397 = null;
    }
}
