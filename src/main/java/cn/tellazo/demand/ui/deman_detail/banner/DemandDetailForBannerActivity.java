/*
 * Shows a finished demand, opened from a banner, as read-only content. After the layout is set up,
 * the presenter is created and ARouter fills bannerId; initData then requests the detail for that
 * id. onBannerDetail shows the content and fills header, specs, photos, the accepted scheme and
 * the good-scheme list. Any error swaps in a retry view that repeats the same request. onDestroy
 * detaches the presenter so late results no longer reach a destroyed activity.
 */
package cn.tellazo.demand.ui.deman_detail.banner;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.demand.DemandDetailUtil;
import cn.tellazo.demand.R;
import cn.tellazo.demand.pojo.remote.DemandInfoCase;
import cn.tellazo.demand.ui.deman_detail.DemandDetailCaseAdapter;
import cn.tellazo.demand.ui.deman_detail.PhotoAdapter;
import cn.tellazo.demand.ui.publish_demand.view_delegate.in_wall.InWallMoveDoorViewDelegate;
import cn.tellazo.dklibrary.dkbase.BigPhotoActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.DKGridLayoutManager;
import cn.tellazo.dklibrary.dkui.DKLinearLayoutManager;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkui.OnLoadStateListener;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * banner进入的需求详情只能看
 */
@Route(path = "/demand/DemandDetailForBannerActivity")
public class DemandDetailForBannerActivity extends BaseActivity implements Contract.View {


    @BindView(R.id.iv_head)
    DkUserImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_look)
    TextView mTvLook;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.rv_photos)
    RecyclerView mRvPhotos;
    @BindView(R.id.iv_type)
    ImageView mIvType;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_material)
    TextView mTvMaterial;
    @BindView(R.id.tv_cost_min)
    TextView mTvCostMin;
    @BindView(R.id.tv_cost_max)
    TextView mTvCostMax;
    @BindView(R.id.iv_hole_type)
    ImageView mIvHoleType;
    @BindView(R.id.tv_door_num)
    TextView mTvDoorNum;
    @BindView(R.id.tv_hole_width)
    TextView mTvHoleWidth;
    @BindView(R.id.tv_hole_top_height)
    TextView mTvHoleTopHeight;
    @BindView(R.id.tv_door_top_height)
    TextView mTvDoorTopHeight;
    @BindView(R.id.tv_cylinder_left_width)
    TextView mTvCylinderLeftWidth;
    @BindView(R.id.tv_cylinder_right_width)
    TextView mTvCylinderRightWidth;
    @BindView(R.id.tv_sk_color)
    TextView mTvSkColor;
    @BindView(R.id.tv_good_delivery)
    TextView mTvGoodDelivery;
    @BindView(R.id.rv_delivery)
    RecyclerView mRvDelivery;
    @BindView(R.id.tv_use_case)
    TextView mUseCase;
    @BindView(R.id.layout_use_case)
    View mLayoutUseCase;
    @BindView(R.id.iv_official_logo)
    ImageView mIvOfficalLogo;
    @BindView(R.id.tv_already)
    TextView mTvAlready;
    @BindView(R.id.iv_look)
    ImageView mIvLook;


    /**
     * Filled from the "banner_id" intent extra by ARouter.getInstance().inject, not by the
     * constructor.
     */
    @Autowired(name = "banner_id")
    String bannerId;
    private Contract.Presenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.demand_activity_demand_detail_banner;
    }

    @Override
    public void addTitleType() {
        addTextTitle("需求详情");
    }

    @Override
    public void initComponents() {
        // Attaching before any request matters, because the presenter reports through the view.
        // The inject call below must finish before initData reads bannerId.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        //获取传递过来的参数
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        // Set before BaseActivity wraps generateView(): tapping the retry view repeats the same
        // detail request, using the bannerId injected at startup.
        listener = new OnLoadStateListener() {
            @Override
            public void setRetryEvent(View view) {
                view.setOnClickListener(v -> mPresenter.getBannerDetail(bannerId));
            }
        };
    }

    @Override
    protected Object generateView() {
        // The loading and retry views replace this content container, not the whole layout.
        return findViewById(R.id.content);
    }

    @Override
    public void initData() {
        mPresenter.getBannerDetail(bannerId);
    }

    @Override
    public void onBannerDetail(DemandInfoCase dic) {
        // The content is restored before binding, so a success after an earlier retry screen hides
        // that retry view.
        showContent();

        bindDemandDetailInfo(dic);
    }

    @Override
    public void error(Throwable e) {
        super.error(e);
        // Every reported error swaps the content for the retry view, whose tap calls
        // getBannerDetail again.
        mLoadingAndRetryManager.showRetry();
    }

    /**
     * When detail is null, only the good-scheme list is filled; the header, specs, photos and
     * accepted scheme keep their layout defaults.
     */
    private void bindDemandDetailInfo(DemandInfoCase dic) {
        DemandInfoCase.DetailBean detail = dic.getDetail();
        if (detail != null) {

            // Banner entries always show the completed label, whatever the demand's state.
            mTvAlready.setText("需求圆满结束");
            mTvAlready.setVisibility(View.VISIBLE);

            mTvTitle.setText(StringUtil.safeString(detail.getTitle()));
            mTvTime.setText(TimeUtil.friendly_time(detail.getCreate_time()));
            mTvName.setText(StringUtil.safeString(detail.getUsername()));
            mTvLook.setText(StringUtil.safeString(detail.getLook_count()));
            PicUtil.setHeadPhoto(mIvHead, detail.getAvatar());
            mTvDes.setText(StringUtil.safeString(detail.getContent()));
            mTvPrice.setText(StringUtil.safeString(detail.getReward()));
            // getClassify maps the classify value to an icon resource, while the next line shows
            // the same value as text.
            mIvType.setImageResource(DemandDetailUtil.getClassify(detail.getClassify()));
            mTvType.setText(StringUtil.safeString(detail.getClassify()));
            mTvMaterial.setText(StringUtil.safeString(detail.getMaterial_name()));
            // Both cost bounds are formatted through the value_price string resource around the
            // raw text.
            mTvCostMin.setText(getResources().getString(R.string.value_price, StringUtil.safeString(detail.getCost_min())));
            mTvCostMax.setText(getResources().getString(R.string.value_price, StringUtil.safeString(detail.getCost_max())));
            mIvHoleType.setImageResource(DemandDetailUtil.getHoldType(detail.getScheme_hole_type()));
            mTvDoorNum.setText(DemandDetailUtil.getDoorCountText(detail.getScheme_door_count()));
            mTvHoleWidth.setText(getResources().getString(R.string.unit, detail.getScheme_hole_width()));
            mTvHoleTopHeight.setText(getResources().getString(R.string.unit, detail.getScheme_hole_sl_height()));
            mTvDoorTopHeight.setText(getResources().getString(R.string.unit, detail.getScheme_hole_sl_height()));
            mTvCylinderLeftWidth.setText(getResources().getString(R.string.unit, detail.getScheme_hole_left()));
            mTvCylinderRightWidth.setText(getResources().getString(R.string.unit, detail.getScheme_hole_right()));
            mTvSkColor.setText(InWallMoveDoorViewDelegate.getSKColorText(detail.getScheme_sk()));
            // The image field is split on commas; for example, "a.jpg,b.jpg" gives two photos in a
            // three-column grid, and an empty list leaves the grid unset.
            List<String> list = StringUtil.spiltToList(detail.getImg_src_list(), ",");
            if(list != null && list.size() != 0){
                DKGridLayoutManager layoutManager = new DKGridLayoutManager(this, 3);
                mRvPhotos.setLayoutManager(layoutManager);

                mRvPhotos.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        // Each photo gets 20 width units, scaled by AutoUtils, on both its left
                        // and right sides.
                        outRect.left = outRect.right = AutoUtils.getPercentWidthSize(20);
                    }
                });
                PhotoAdapter photoAdapter = new PhotoAdapter();
                mRvPhotos.setAdapter(photoAdapter);
                photoAdapter.bind(list);
                // The whole url array and the tapped index go to BigPhotoActivity, so the viewer
                // can open at the chosen photo.
                photoAdapter.setOnItemClickListener((holder,data,position) -> startActivity(new Intent(DemandDetailForBannerActivity.this, BigPhotoActivity.class).putExtra("urls", list.toArray()).putExtra("picindex", position)));
            }

            List<DemandInfoCase.DetailBean.AcceptedSchemeBean> accepted_scheme = detail.getAccepted_scheme();
            if(accepted_scheme != null && accepted_scheme.size() != 0){
                // Only the first accepted scheme is shown, even if the list holds more.
                DemandInfoCase.DetailBean.AcceptedSchemeBean acceptedSchemeBean = accepted_scheme.get(0);
                mUseCase.setVisibility(View.VISIBLE);
                mLayoutUseCase.setVisibility(View.VISIBLE);
                // The accepted-scheme block reuses the row layout ids of DemandDetailCaseAdapter,
                // so its views are looked up by hand inside mLayoutUseCase.
                ImageView mIvIma2 = (ImageView) mLayoutUseCase.findViewById(R.id.iv_ima2);
                // This opener passes a single "url" extra, while the photo grid passes "urls" and
                // "picindex".
                mIvIma2.setOnClickListener(v -> {startActivity(new Intent(DemandDetailForBannerActivity.this,
                        BigPhotoActivity.class).putExtra("url",
                        acceptedSchemeBean.getScheme_pic()));});
                ImageView mIvHead2 = (ImageView) mLayoutUseCase.findViewById(R.id.iv_head2);
                TextView mTvName2 = (TextView) mLayoutUseCase.findViewById(R.id.tv_name2);
                ImageView mIvDesinger2 = (ImageView) mLayoutUseCase.findViewById(R.id.iv_desinger2);
                TextView mTvTime2 = (TextView) mLayoutUseCase.findViewById(R.id.tv_time2);
                PicUtil.setHeadPhoto(mIvHead2, acceptedSchemeBean.getAvatar());
                PicUtil.setNormalPhoto(mIvIma2, acceptedSchemeBean.getScheme_pic());
                mTvName2.setText(StringUtil.safeString(acceptedSchemeBean.getUsername()));
                mIvDesinger2.setVisibility(acceptedSchemeBean.getIs_designer() == 0?View.GONE:View.VISIBLE);//0不是，1是
                mTvTime2.setText(TimeUtil.friendly_time(acceptedSchemeBean.getCreate_time()));
            }
        }else {
            Logger.e("demand detail info is null.");
        }

        List<DemandInfoCase.GoodSchemesBean> good_schemes = dic.getGood_schemes();
        // The good-scheme title and list stay hidden unless there is at least one scheme.
        if(good_schemes != null && dic.getGood_schemes().size() != 0){
            mTvGoodDelivery.setVisibility(View.VISIBLE);
            mRvDelivery.setVisibility(View.VISIBLE);
            mRvDelivery.setLayoutManager(new DKLinearLayoutManager(DemandDetailForBannerActivity.this));
            DemandDetailCaseAdapter adapter = new DemandDetailCaseAdapter();
            mRvDelivery.setAdapter(adapter);
            adapter.bind(good_schemes);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initComponents created the
        // presenter.
        if(mPresenter != null){
            mPresenter.detachView();
        }
    }

}
