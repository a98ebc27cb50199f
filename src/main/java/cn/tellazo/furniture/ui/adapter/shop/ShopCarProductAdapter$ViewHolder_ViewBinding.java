/*
 * Binds each view field of ShopCarProductAdapter.ViewHolder to its view in an inflated item
 * layout, and clears the fields again on unbind. The constructor looks up twenty-one required
 * views by id in source and assigns them straight into the holder's package-visible fields. unbind
 * nulls the same fields and drops the holder reference, so it can succeed only once.
 * ButterKnife.bind in the holder's constructor creates this binding, so the ids used here must
 * stay in step with the @BindView ids declared there.
 */
package cn.tellazo.furniture.ui.adapter.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class ShopCarProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which is how a repeated unbind is detected.
   */
  private ShopCarProductAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException, naming the quoted field,
   * if the id is absent from source or the view has another type. The layout must therefore
   * contain every one of these ids with these view types.
   */
  @UiThread
  public ShopCarProductAdapter$ViewHolder_ViewBinding(ShopCarProductAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mRelaRootLL = Utils.findRequiredViewAsType(source, R.id.rela_root, "field 'mRelaRootLL'", RelativeLayout.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.mTypeNameTV = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'mTypeNameTV'", TextView.class);
    target.mChangeParamTV = Utils.findRequiredViewAsType(source, R.id.change_param_tv, "field 'mChangeParamTV'", TextView.class);
    // Declared as ViewGroup, so any layout container with this id satisfies the lookup. The same
    // holds for price_num_ll below.
    target.mChangeParamFrame = Utils.findRequiredViewAsType(source, R.id.change_param_frame, "field 'mChangeParamFrame'", ViewGroup.class);
    target.mResultStatusIV = Utils.findRequiredViewAsType(source, R.id.result_status_iv, "field 'mResultStatusIV'", ImageView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.select_cb, "field 'mCheckBox'", CheckBox.class);
    target.mSubStrustNumTV = Utils.findRequiredViewAsType(source, R.id.substrust_num_tv, "field 'mSubStrustNumTV'", TextView.class);
    target.mAddNumTV = Utils.findRequiredViewAsType(source, R.id.add_num_tv, "field 'mAddNumTV'", TextView.class);
    target.mNumTV = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTV'", TextView.class);
    target.mPriceNumLl = Utils.findRequiredViewAsType(source, R.id.price_num_ll, "field 'mPriceNumLl'", ViewGroup.class);
    target.mChangeColorTV = Utils.findRequiredViewAsType(source, R.id.tv_change_color, "field 'mChangeColorTV'", TextView.class);
    target.mUpdCaseTV = Utils.findRequiredViewAsType(source, R.id.tv_upd_case, "field 'mUpdCaseTV'", TextView.class);
    target.mRetryCaseTV = Utils.findRequiredViewAsType(source, R.id.tv_retry_case, "field 'mRetryCaseTV'", TextView.class);
    target.mDeleteTV = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mDeleteTV'", TextView.class);
    target.mImageRL = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'mImageRL'", RelativeLayout.class);
    target.mRightLL = Utils.findRequiredViewAsType(source, R.id.right_ll, "field 'mRightLL'", LinearLayout.class);
    target.mMenuLL = Utils.findRequiredViewAsType(source, R.id.menu_ll, "field 'mMenuLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarProductAdapter.ViewHolder target = this.target;
    // A second call fails here, since the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references means the holder no longer keeps these views reachable through
    // its fields once the item layout is discarded.
    target.mRelaRootLL = null;
    target.ivProductImg = null;
    target.tvProductName = null;
    target.tvProductType = null;
    target.tvPrice = null;
    target.mTypeNameTV = null;
    target.mChangeParamTV = null;
    target.mChangeParamFrame = null;
    target.mResultStatusIV = null;
    target.mCheckBox = null;
    target.mSubStrustNumTV = null;
    target.mAddNumTV = null;
    target.mNumTV = null;
    target.mPriceNumLl = null;
    target.mChangeColorTV = null;
    target.mUpdCaseTV = null;
    target.mRetryCaseTV = null;
    target.mDeleteTV = null;
    target.mImageRL = null;
    target.mRightLL = null;
    target.mMenuLL = null;
  }
}
