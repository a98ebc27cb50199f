/*
 * Supplies one banner page per BannerListBean: createView inflates the item layout and binds its
 * three child views into this holder's fields, and onBind fills those fields from the bean's
 * picture, title and reward.
 */
package cn.tellazo.demand.ui.demand.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.demand.pojo.remote.DemandBannersCase;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.widget.banner.VH;

public class DemandBannerItemView implements VH<DemandBannersCase.BannerListBean> {
    @BindView(R2.id.iv_ima)
    ImageView mIvIma;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot false returns the item view without adding it to parent. onBind ignores its
        // view argument and writes into the fields bound here, so createView must run on the same
        // instance first.
        View view = inflater.inflate(R.layout.demand_item_vp_home, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onBind(View view, DemandBannersCase.BannerListBean data) {
        PicUtil.setNormalPhoto(mIvIma, data.getScheme_pic());
        mTvTitle.setText(StringUtil.safeString(data.getTitle()));
        mTvPrice.setText(StringUtil.safeString(data.getReward()));
    }
}
