/*
 * Binds the list demand-detail activity's view fields and click handlers to its layout, and later
 * releases them. The constructor looks up each required view by id and casts it into its field.
 * For six views it also installs a debouncing click listener that calls a handler on the activity,
 * and keeps that view in a holder field of its own. unbind nulls the target and every view field,
 * then removes the six listeners so the views stop reaching the activity. Construct first; unbind
 * may run only once.
 */
package cn.tellazo.demand.ui.deman_detail.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;
import cn.tellazo.dklibrary.dkui.DkUserImageView;

public class DemandDetailForListActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind relies on this to reject a second call.
     */
    private DemandDetailForListActivity target;

    /**
     * Each of these six holds one view that received a click listener. They are kept so unbind can
     * remove the listeners after the activity's fields are nulled.
     */
    private View view2131493025;
    private View view2131493328;
    private View view2131493128;
    private View view2131493434;
    private View view2131493388;
    private View view2131493129;

    @UiThread
    public DemandDetailForListActivity_ViewBinding(DemandDetailForListActivity target) {
        // Searches from the window's decor view, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemandDetailForListActivity_ViewBinding(final DemandDetailForListActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found untyped, cast into its field, kept in its holder
        // field, then given a listener.
        View view;
        target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", RelativeLayout.class);
        target.mTvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'mTvAlready'", TextView.class);
        target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
        // The quoted text names both the field and the handler, so a missing id reports both in
        // the exception.
        view = Utils.findRequiredView(source, R.id.iv_check_project, "field 'mIvCheckProject' and method 'onIvCheckProject'");
        target.mIvCheckProject = Utils.castView(view, R.id.iv_check_project, "field 'mIvCheckProject'", ImageView.class);
        view2131493025 = view;
        // The listener is debounced, so a quick repeat tap does not call onIvCheckProject twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onIvCheckProject(clicked);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'mTvLook'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", DkUserImageView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
        target.mTvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'mTvMaterial'", TextView.class);
        target.mTvCostMin = Utils.findRequiredViewAsType(source, R.id.tv_cost_min, "field 'mTvCostMin'", TextView.class);
        target.mTvCostMax = Utils.findRequiredViewAsType(source, R.id.tv_cost_max, "field 'mTvCostMax'", TextView.class);
        target.mIvHoleType = Utils.findRequiredViewAsType(source, R.id.iv_hole_type, "field 'mIvHoleType'", ImageView.class);
        target.mRvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRvPhotos'", RecyclerView.class);
        target.mIvOfficalLogo = Utils.findRequiredViewAsType(source, R.id.iv_offical_logo, "field 'mIvOfficalLogo'", ImageView.class);
        // Untyped lookup, so any View under v_have_msg is accepted.
        target.mVHaveMsg = Utils.findRequiredView(source, R.id.v_have_msg, "field 'mVHaveMsg'");
        view = Utils.findRequiredView(source, R.id.tv_close_need, "field 'mTvCloseNeed' and method 'onTvCloseNeedClicked'");
        target.mTvCloseNeed = Utils.castView(view, R.id.tv_close_need, "field 'mTvCloseNeed'", TextView.class);
        view2131493328 = view;
        // Taps on tv_close_need go to onTvCloseNeedClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onTvCloseNeedClicked(clicked);
            }
        });
        target.mLlBottomSelf = Utils.findRequiredViewAsType(source, R.id.ll_bottom_self, "field 'mLlBottomSelf'", LinearLayout.class);
        target.mLlBottomCommon = Utils.findRequiredViewAsType(source, R.id.ll_bottom_common, "field 'mLlBottomCommon'", LinearLayout.class);
        // Both this row and tv_personal_letter below go to onLlPersonalLetterCommon, so a change
        // to that handler affects both views.
        view = Utils.findRequiredView(source, R.id.ll_personal_letter_common, "field 'mLlPersonalLetterCommon' and method 'onLlPersonalLetterCommon'");
        target.mLlPersonalLetterCommon = Utils.castView(view, R.id.ll_personal_letter_common, "field 'mLlPersonalLetterCommon'", LinearLayout.class);
        view2131493128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onLlPersonalLetterCommon(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload, "field 'mTvUpload' and method 'onTvUploadClicked'");
        target.mTvUpload = Utils.castView(view, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
        view2131493434 = view;
        // Taps on tv_upload go to onTvUploadClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onTvUploadClicked(clicked);
            }
        });
        // The view under rl_photos must be a LinearLayout, or the cast throws.
        target.mRlPhotos = Utils.findRequiredViewAsType(source, R.id.rl_photos, "field 'mRlPhotos'", LinearLayout.class);
        // Second route into onLlPersonalLetterCommon, kept in its own holder so its listener can
        // be removed on its own.
        view = Utils.findRequiredView(source, R.id.tv_personal_letter, "field 'mTvPersonalLetter' and method 'onLlPersonalLetterCommon'");
        target.mTvPersonalLetter = Utils.castView(view, R.id.tv_personal_letter, "field 'mTvPersonalLetter'", TextView.class);
        view2131493388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onLlPersonalLetterCommon(clicked);
            }
        });
        target.mTvsParams = Utils.findRequiredViewAsType(source, R.id.tvs_params, "field 'mTvsParams'", TextView.class);
        target.mTvsHoleParams = Utils.findRequiredViewAsType(source, R.id.tvs_hole_params, "field 'mTvsHoleParams'", TextView.class);
        // Both use the untyped lookup, so any View type under these ids is accepted.
        target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
        target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
        target.mLlCabinetParams = Utils.findRequiredViewAsType(source, R.id.ll_cabinet_params, "field 'mLlCabinetParams'", LinearLayout.class);
        target.relaHoleType = Utils.findRequiredViewAsType(source, R.id.rela_hole_type, "field 'relaHoleType'", RelativeLayout.class);
        // ll_personal_letter_self is bound only for its click. No activity field keeps it, so
        // unbind reaches it only through view2131493129.
        view = Utils.findRequiredView(source, R.id.ll_personal_letter_self, "method 'onLlPersonalLetterSelf'");
        view2131493129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onLlPersonalLetterSelf(clicked);
            }
        });
    }

    /**
     * Order matters here. The target is taken and nulled first so a repeated call throws. Then the
     * fields are cleared, and last each listener is removed from its held view, so no view keeps
     * reaching the activity through the captured target.
     */
    @Override
    @CallSuper
    public void unbind() {
        DemandDetailForListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view field set in the constructor is reset. ll_personal_letter_self has no field,
        // so it has no line here.
        target.mLlTop = null;
        target.mTvAlready = null;
        target.mIvState = null;
        target.mIvCheckProject = null;
        target.mTvTitle = null;
        target.mTvTime = null;
        target.mTvLook = null;
        target.mTvName = null;
        target.mIvHead = null;
        target.mTvDes = null;
        target.mTvPrice = null;
        target.mTvType = null;
        target.mIvType = null;
        target.mTvMaterial = null;
        target.mTvCostMin = null;
        target.mTvCostMax = null;
        target.mIvHoleType = null;
        target.mRvPhotos = null;
        target.mIvOfficalLogo = null;
        target.mVHaveMsg = null;
        target.mTvCloseNeed = null;
        target.mLlBottomSelf = null;
        target.mLlBottomCommon = null;
        target.mLlPersonalLetterCommon = null;
        target.mTvUpload = null;
        target.mRlPhotos = null;
        target.mTvPersonalLetter = null;
        target.mTvsParams = null;
        target.mTvsHoleParams = null;
        target.v2 = null;
        target.v3 = null;
        target.mLlCabinetParams = null;
        target.relaHoleType = null;

        // Listeners are removed through the holder fields, not the activity's fields, because
        // those were just nulled.
        view2131493025.setOnClickListener(null);
        view2131493025 = null;
        view2131493328.setOnClickListener(null);
        view2131493328 = null;
        view2131493128.setOnClickListener(null);
        view2131493128 = null;
        view2131493434.setOnClickListener(null);
        view2131493434 = null;
        view2131493388.setOnClickListener(null);
        view2131493388 = null;
        view2131493129.setOnClickListener(null);
        view2131493129 = null;
    }
}
