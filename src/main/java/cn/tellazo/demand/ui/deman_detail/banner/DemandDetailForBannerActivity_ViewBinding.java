/*
 * Binds the banner-detail activity's view fields to views in its layout, and later clears them.
 * The constructor looks up each required view by resource id, casts it to the field's type and
 * stores it on the target activity. unbind nulls each of those fields and drops the reference to
 * the activity. The two steps must pair: construct once, then unbind at most once, because a
 * second unbind throws.
 */
package cn.tellazo.demand.ui.deman_detail.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;
import cn.tellazo.dklibrary.dkui.DkUserImageView;

public class DemandDetailForBannerActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. It is set once in the constructor and nulled by unbind,
     * which uses that null state to detect a repeated call.
     */
    private DemandDetailForBannerActivity target;

    @UiThread
    public DemandDetailForBannerActivity_ViewBinding(DemandDetailForBannerActivity target) {
        // Searches from the window's decor view, so each id below may sit anywhere in the
        // activity's whole window hierarchy. The content view must already be set, or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemandDetailForBannerActivity_ViewBinding(DemandDetailForBannerActivity target, View source) {
        // Stored before any lookup so that unbind later clears the fields of this same activity.
        this.target = target;

        // Each lookup searches source for the id and casts the view it finds to the given class.
        // The quoted text names the field in the exception thrown when the id is missing or the
        // view has another type. The lookups are independent, so their order does not matter.
        target.mTvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'mTvAlready'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'mIvLook'", ImageView.class);
        target.mTvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'mTvLook'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        // The view under iv_head must be a DkUserImageView or a subclass of it; a plain ImageView
        // fails the cast.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", DkUserImageView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
        target.mTvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'mTvMaterial'", TextView.class);
        target.mTvCostMin = Utils.findRequiredViewAsType(source, R.id.tv_cost_min, "field 'mTvCostMin'", TextView.class);
        target.mTvCostMax = Utils.findRequiredViewAsType(source, R.id.tv_cost_max, "field 'mTvCostMax'", TextView.class);
        target.mIvHoleType = Utils.findRequiredViewAsType(source, R.id.iv_hole_type, "field 'mIvHoleType'", ImageView.class);
        target.mTvDoorNum = Utils.findRequiredViewAsType(source, R.id.tv_door_num, "field 'mTvDoorNum'", TextView.class);
        target.mTvHoleWidth = Utils.findRequiredViewAsType(source, R.id.tv_hole_width, "field 'mTvHoleWidth'", TextView.class);
        target.mTvDoorTopHeight = Utils.findRequiredViewAsType(source, R.id.tv_door_top_height, "field 'mTvDoorTopHeight'", TextView.class);
        target.mTvHoleTopHeight = Utils.findRequiredViewAsType(source, R.id.tv_hole_top_height, "field 'mTvHoleTopHeight'", TextView.class);
        target.mTvCylinderRightWidth = Utils.findRequiredViewAsType(source, R.id.tv_cylinder_right_width, "field 'mTvCylinderRightWidth'", TextView.class);
        target.mTvCylinderLeftWidth = Utils.findRequiredViewAsType(source, R.id.tv_cylinder_left_width, "field 'mTvCylinderLeftWidth'", TextView.class);
        // mVLine and mLayoutUseCase use the untyped lookup, so any View under these ids is
        // accepted and no cast can fail.
        target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
        target.mTvSkColor = Utils.findRequiredViewAsType(source, R.id.tv_skcolor, "field 'mTvSkColor'", TextView.class);
        target.mRvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRvPhotos'", RecyclerView.class);
        target.mIvOfficalLogo = Utils.findRequiredViewAsType(source, R.id.iv_offical_logo, "field 'mIvOfficalLogo'", ImageView.class);
        target.mUseCase = Utils.findRequiredViewAsType(source, R.id.use_case, "field 'mUseCase'", TextView.class);
        target.mLayoutUseCase = Utils.findRequiredView(source, R.id.layout_use_case, "field 'mLayoutUseCase'");
        // Field and id names differ here: mTvGoodDelivery reads tv_good_case and mRvDelivery reads
        // rv_cases.
        target.mTvGoodDelivery = Utils.findRequiredViewAsType(source, R.id.tv_good_case, "field 'mTvGoodDelivery'", TextView.class);
        target.mRvDelivery = Utils.findRequiredViewAsType(source, R.id.rv_cases, "field 'mRvDelivery'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be nulled before the activity's views are cleared.
        DemandDetailForBannerActivity target = this.target;
        // A second unbind finds target already null and stops here with an exception instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is reset here, including the untyped mVLine and
        // mLayoutUseCase. A field added to the constructor must also be added to this list, or the
        // activity keeps holding that view after unbind.
        target.mTvAlready = null;
        target.mTvTitle = null;
        target.mTvTime = null;
        target.mIvLook = null;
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
        target.mTvDoorNum = null;
        target.mTvHoleWidth = null;
        target.mTvDoorTopHeight = null;
        target.mTvHoleTopHeight = null;
        target.mTvCylinderRightWidth = null;
        target.mTvCylinderLeftWidth = null;
        target.mVLine = null;
        target.mTvSkColor = null;
        target.mRvPhotos = null;
        target.mIvOfficalLogo = null;
        target.mUseCase = null;
        target.mLayoutUseCase = null;
        target.mTvGoodDelivery = null;
        target.mRvDelivery = null;
    }
}
