/*
 * Shows the price breakdown (BOM) of one cabinet scheme and lets the user order it or put it in
 * the cart. initComponents reads the scheme id, type and pictures from the routed bundle and
 * attaches the Presenter. initData then asks the Presenter for prices, and one of the two
 * caculateSuccess overloads takes the result into caculateMoney. That method fills the totals,
 * binds the quantity box and builds the list of detail cards through getNameBean. Each card can
 * open a table screen, and the buy button reads the quantity and the shared
 * DKApplication.PRODUCT_ID to choose between updating a cart item and confirming a new order.
 */
package cn.tellazo.customroom.ui.bom;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.R2;
import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.caculatemoney.NameBean;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.dklibrary.cache.SDCacheDirCompat;
import cn.tellazo.dklibrary.commonbean.CaculateMoneyResult;
import cn.tellazo.dklibrary.commonbean.DoorBean;
import cn.tellazo.dklibrary.commonbean.ProductsBean;
import cn.tellazo.dklibrary.commonbean.YMJCaculateMoneyResult;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.commonadapter.CommonAdapter;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.commonadapter.OnItemViewClickListenerAdapter;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.commonadapter.ViewHolder;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkui.DKLinearManager;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;
import cn.tellazo.dklibrary.widget.banner.DkBanner;
import cn.tellazo.dklibrary.widget.banner.VH;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhy.autolayout.utils.AutoUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * ARouter opens this screen by this path, and the scheme data comes in the bundle injected into
 * the save_bundle field.
 */
@Route(path = "/custom/CabinetCaculateActivity")
public class CabinetCaculateActivity extends BaseActivity implements Contract.View {
    @BindView(R2.id.iv_info)
    ImageView mIvInfo;
    @BindView(R2.id.iv_go_detail)
    ImageView mIvGoDetail;
    @BindView(R2.id.tv_rate)
    TextView mTvRate;
    @BindView(R2.id.tv_wait2pay)
    TextView mTvWait2Pay;
    @BindView(R2.id.tv_money)
    TextView mTvMoney;
    @BindView(R2.id.tv_all_money)
    TextView mTvAllMoney;
    @BindView(R2.id.bt_buy)
    Button mBtBuy;
    @BindView(R2.id.et_number)
    EditText mEtNumber;
    @BindView(R2.id.iv_number_reduce)
    ImageView mIvNumberReduce;
    @BindView(R2.id.iv_number_add)
    ImageView mIvNumberAdd;
    @BindView(R2.id.iv_agreement)
    ImageView mIvAgreement;
    @BindView(R2.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R2.id.tv_agreement_hint)
    TextView mTvAgreementHint;
    @BindView(R2.id.rv_info)
    RecyclerView mRvInfo;
    @BindView(R2.id.iv_scheme)
    ImageView mIvScheme;
    @BindView(R2.id.banner)
    DkBanner<String> banner;
    /**
     * Carries scheme_id, scheme_type, the bitmap cache key, bitmap_size and, for the 2D cloakroom
     * type, scheme_pic_list; initComponents reads it first, so it must be set before that runs.
     */
    @Autowired(name = "save_bundle")
    protected Bundle bundle;
    private Presenter mPresenter;
    /**
     * Backs the detail list; the item click handlers look up the tapped card here by adapter
     * position, so it must stay the same list the adapter was built with.
     */
    private List<NameBean> nameBeans = new ArrayList<>();
    /**
     * Agreement checkbox state, flipped by onMIvAgreementClicked; buying is refused while it is
     * false.
     */
    boolean ivAgree;
    private String s_id;
    /**
     * Picture URLs for the banner, read only when schemeType is CLOAK_ROOM2D.
     */
    private ArrayList<String> schemePicLists;
    private int schemeType;
    private CommonAdapter<NameBean> nameBeanCommonAdapter;

    /**
     * The price result that was rendered last, either passed in directly or merged from several
     * parts.
     */
    private CaculateMoneyResult caculateMoney;

    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_cabinet_caculate;
    }

    @Override
    public void addTitleType() {
        addTextTitle("柜体BOM信息");
    }

    /**
     * The presenter is attached before anything else so that the later call in initData has a view
     * to report to.
     */
    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        s_id = bundle.getString("scheme_id");
        schemeType = bundle.getInt("scheme_type");
        // A 2D cloakroom scheme has a set of pictures, so the static image is hidden and a looping
        // banner shows them instead; other types show a single captured bitmap.
        if (schemeType == CustomConstantRes.CabinetType.CLOAK_ROOM2D) {
            schemePicLists = bundle.getStringArrayList("scheme_pic_list");
            mIvScheme.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            banner.setVpAdapter(schemePicLists, () -> new BannerItemView());
            banner.starLoop();
        } else {
            // The bitmap is looked up by the cache key passed in the bundle and is set on the
            // image view in the callback, not at once.
            SDCacheDirCompat.getCaptureBitmap(bundle.getString("bitmap"), bitmap -> mIvScheme.setImageBitmap(bitmap));
        }
        // A non-empty global PRODUCT_ID means an existing cart item is being edited, so the button
        // reads "add to cart" and onMBtBuyClicked updates that item instead of starting a new
        // order.
        if (!TextUtils.isEmpty(DKApplication.PRODUCT_ID)) {
            mBtBuy.setText("加入购物车");
        } else {
            mBtBuy.setText("立即购买");
        }
    }

    /**
     * Requests the price for the scheme id and type taken in initComponents; the UI is filled only
     * when a caculateSuccess callback runs.
     */
    @Override
    public void initData() {
        mPresenter.caculateMoney(s_id, schemeType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared cart-item id so that the next time this screen opens it starts in
        // buy-now mode.
        DKApplication.PRODUCT_ID = "";
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Merges several partial price results into one CaculateMoneyResult, then renders it the same
     * way as the single-result overload.
     */
    @Override
    public void caculateSuccess(YMJCaculateMoneyResult data) {
        List<CaculateMoneyResult> complete = data.getComplete();
        CaculateMoneyResult ca = new CaculateMoneyResult();
        // Every product list starts empty, so the addAll calls below always have a target and the
        // detail builders can iterate even when no part has products of a kind.
        ca.setScore_products(new ArrayList<>());
        ca.setDoor_products(new ArrayList<>());
        ca.setPlate_products(new ArrayList<>());
        ca.setShoukou_products(new ArrayList<>());
        ca.setWujin_products(new ArrayList<>());
        ca.setZj_products(new ArrayList<>());
        for (int i = 0; i < complete.size(); i++) {
            CaculateMoneyResult caculateMoneyResult = complete.get(i);
            // Each price is summed as text through addPrice, where an empty or null running value
            // counts as 0.00. For example, parts with door prices "100" and "50.5" give "100.00"
            // after the first pass and "150.50" after the second.
            ca.setDoor_price(addPrice(caculateMoneyResult.getDoor_price(), ca.getDoor_price()));
            ca.setDis_door_price(addPrice(caculateMoneyResult.getDis_door_price(), ca.getDis_door_price()));
            ca.setZj_price(addPrice(caculateMoneyResult.getZj_price(), ca.getZj_price()));
            ca.setDis_zj_price(addPrice(caculateMoneyResult.getDis_zj_price(), ca.getDis_zj_price()));
            ca.setWujin_price(addPrice(caculateMoneyResult.getWujin_price(), ca.getWujin_price()));
            ca.setDis_wujin_price(addPrice(caculateMoneyResult.getDis_wujin_price(), ca.getDis_wujin_price()));
            ca.setShoukou_price(addPrice(caculateMoneyResult.getShoukou_price(), ca.getShoukou_price()));
            ca.setDis_shoukou_price(addPrice(caculateMoneyResult.getDis_shoukou_price(), ca.getDis_shoukou_price()));
            ca.setPlate_price(addPrice(caculateMoneyResult.getPlate_price(), ca.getPlate_price()));
            ca.setPlate_dis_price(addPrice(caculateMoneyResult.getPlate_dis_price(), ca.getPlate_dis_price()));
            ca.setGt_price(addPrice(caculateMoneyResult.getGt_price(), ca.getGt_price()));
            ca.setDis_gt_price(addPrice(caculateMoneyResult.getDis_gt_price(), ca.getDis_gt_price()));
            ca.setScheme_price(addPrice(caculateMoneyResult.getScheme_price(), ca.getScheme_price()));
            ca.setScheme_dis_price(addPrice(caculateMoneyResult.getScheme_dis_price(), ca.getScheme_dis_price()));
            // The discount is not summed: each pass overwrites it, so the last part's discount is
            // the one shown.
            ca.setDiscount(caculateMoneyResult.getDiscount());


            // A part whose product list is null adds nothing to that category.
            if (null != caculateMoneyResult.getScore_products())
                ca.getScore_products().addAll(caculateMoneyResult.getScore_products());
            if (null != caculateMoneyResult.getDoor_products())
                ca.getDoor_products().addAll(caculateMoneyResult.getDoor_products());
            if (null != caculateMoneyResult.getPlate_products())
                ca.getPlate_products().addAll(caculateMoneyResult.getPlate_products());
            if (null != caculateMoneyResult.getShoukou_products())
                ca.getShoukou_products().addAll(caculateMoneyResult.getShoukou_products());
            if (null != caculateMoneyResult.getWujin_products())
                ca.getWujin_products().addAll(caculateMoneyResult.getWujin_products());
            if (null != caculateMoneyResult.getZj_products())
                ca.getZj_products().addAll(caculateMoneyResult.getZj_products());

        }

        caculateMoney = ca;

        // A 2D cloakroom has no case of its own in getNameBean, so its cards are built with the
        // IN_WALL layout: plates, components, hardware, doors and trim.
        if (schemeType == CustomConstantRes.CabinetType.CLOAK_ROOM2D) {//type 传1
            nameBeans = getNameBeanWrap(CustomConstantRes.CabinetType.IN_WALL, caculateMoney);
        } else
            nameBeans = getNameBeanWrap(schemeType, caculateMoney);
        // The ratio is shown in the ten-based form, with one decimal place cut down, not rounded.
        // For example, a discount of 0.8 gives floor(80.0) / 10 = 8.0, shown as "8.0折".
        mTvRate.setText("优惠折扣：" + Math.floor(caculateMoney.getDiscount() * 100) / 10 + "折");
        // The list price and the discounted price go through string resources and HTML, and the
        // amount to pay starts as the discounted price for one unit.
        mTvMoney.setText(StringUtil.fromHtml(getString(R.string.custom_money, caculateMoney.getScheme_price())));
        mTvAllMoney.setText(StringUtil.fromHtml(getString(R.string.custom_money2, caculateMoney.getScheme_dis_price())));
        mTvWait2Pay.setText(StringUtil.fromHtml("待支付 " + getString(R.string.custom_money, caculateMoney.getScheme_dis_price())));
        // Binds the quantity controls to this result, so later changes in quantity are priced from
        // its scheme_dis_price.
        editNum(ca);
        // Each row shows the card's icon, title and an amount with a yuan sign.
        nameBeanCommonAdapter = new CommonAdapter<NameBean>(CabinetCaculateActivity.this, R.layout.custom_rvitem_info, nameBeans) {
            @Override
            protected void convert(ViewHolder holder, NameBean nameBean, int position) {
                ((ImageView) holder.itemView.findViewById(R.id.iv)).setImageResource(nameBean.getRes());
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(nameBean.getName());
                ((TextView) holder.itemView.findViewById(R.id.tv_money)).setText("￥" + nameBean.getDetail());
            }
        };
        // The listener is built with the amount and arrow view ids. A tap opens the detail table
        // screen with the rows and the extra standard table sent as JSON, and a card with no rows
        // shows a toast instead.
        nameBeanCommonAdapter.setOnItemViewClickListener(new OnItemViewClickListenerAdapter(R.id.tv_money, R.id.iv_next_navigate) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, int position) {
                NameBean nameBean = nameBeans.get(position);
                Logger.e("TAG", "nameBean " + nameBean.toString());
                List<List<String>> list = nameBean.getList();
                List<List<String>> standardlist = nameBean.getStandardlist();
                if (list != null && list.size() > 0) {
                    ARouter.getInstance().build("/custom/ModuleParticularsActivity")
                            .withString("key_module", new Gson().toJson(list))
                            .withString("key_standard", new Gson().toJson(standardlist))
                            .withString("key_title", nameBean.getName())
                            .withString("key_total", nameBean.getTotal())
                            .navigation();
                } else {
                    DkToastUtil.toToast("没有详细明细内容");
                }

            }
        });
        mRvInfo.setLayoutManager(new DKLinearManager(CabinetCaculateActivity.this));
        // Draws a divider between rows in the divider colour, sized through AutoUtils with inset
        // values on both sides.
        mRvInfo.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.divider),
                AutoUtils.getPercentHeightSize(2), AutoUtils.getDesignWidthSize(38), AutoUtils.getDesignWidthSize(38)));
        mRvInfo.setAdapter(nameBeanCommonAdapter);
    }



    /**
     * Renders a single complete price result, with the same steps as the merged overload but
     * without merging and with the scheme type used as given.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void caculateSuccess(CaculateMoneyResult data) {
        caculateMoney = data;
        Logger.info("info", new Gson().toJson(data));
        // A CLOAK_ROOM2D type is not remapped here, so under getNameBean it matches no case and
        // gets no cards.
        nameBeans = getNameBeanWrap(schemeType, caculateMoney);
        mTvRate.setText("优惠折扣：" + Math.floor(caculateMoney.getDiscount() * 100) / 10 + "折");
        mTvMoney.setText(StringUtil.fromHtml(getString(R.string.custom_money, caculateMoney.getScheme_price())));
        mTvAllMoney.setText(StringUtil.fromHtml(getString(R.string.custom_money2, caculateMoney.getScheme_dis_price())));
        mTvWait2Pay.setText(StringUtil.fromHtml("待支付 " + getString(R.string.custom_money, caculateMoney.getScheme_dis_price())));
        editNum(data);
        nameBeanCommonAdapter = new CommonAdapter<NameBean>(CabinetCaculateActivity.this, R.layout.custom_rvitem_info, nameBeans) {
            @Override
            protected void convert(ViewHolder holder, NameBean nameBean, int position) {
                ((ImageView) holder.itemView.findViewById(R.id.iv)).setImageResource(nameBean.getRes());
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(nameBean.getName());
                ((TextView) holder.itemView.findViewById(R.id.tv_money)).setText("￥" + nameBean.getDetail());
            }
        };
        nameBeanCommonAdapter.setOnItemViewClickListener(new OnItemViewClickListenerAdapter(R.id.tv_money, R.id.iv_next_navigate) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, int position) {
                NameBean nameBean = nameBeans.get(position);
                Logger.e("TAG", "nameBean " + nameBean.toString());
                List<List<String>> list = nameBean.getList();
                List<List<String>> standardlist = nameBean.getStandardlist();
                if (list != null && list.size() > 0) {
                    ARouter.getInstance().build("/custom/ModuleParticularsActivity")
                            .withString("key_module", new Gson().toJson(list))
                            .withString("key_standard", new Gson().toJson(standardlist))
                            .withString("key_title", nameBean.getName())
                            .withString("key_total", nameBean.getTotal())
                            .navigation();
                } else {
                    DkToastUtil.toToast("没有详细明细内容");
                }

            }
        });
        mRvInfo.setLayoutManager(new DKLinearManager(CabinetCaculateActivity.this));
        mRvInfo.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.divider),
                AutoUtils.getPercentHeightSize(2), AutoUtils.getDesignWidthSize(38), AutoUtils.getDesignWidthSize(38)));
        mRvInfo.setAdapter(nameBeanCommonAdapter);
    }

    /**
     * Keeps the amount to pay in step with the quantity box and makes the minus and plus buttons
     * change it by one. The watcher is the only place that enforces the range of the quantity.
     */
    private void editNum(CaculateMoneyResult result) {
        mEtNumber.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Blank input is set back to "1". Calling setText fires this watcher again with
                // the new text, so the amount is worked out again for quantity 1.
                if (StringUtil.isValid(s.toString().trim())) {
                    int n;
                    try {
                        // Text that Integer.valueOf cannot parse, such as "3000000000", which is
                        // above the int range, ends up here and is set to the largest int.
                        n = Integer.valueOf(s.toString().trim());
                    } catch (NumberFormatException e) {
                        DkToastUtil.toToast("数量不能超过2147483647");
                        Selection.setSelection(s, s.length());
                        mEtNumber.setText("2147483647");
                        return;
                    }
                    if (n >= 1) {
                        // Unit price times quantity, rounded half-up to cents. For example,
                        // "99.90" × 3 gives a double near 299.7, which becomes 299.70. Wrapping
                        // the double in BigDecimal removes the floating-point tail before the
                        // value is shown.
                        BigDecimal money = new BigDecimal(Double.parseDouble(result.getScheme_dis_price()) * n).setScale(2, BigDecimal.ROUND_HALF_UP);
                        mTvWait2Pay.setText("待支付：" + StringUtil.fromHtml(getString(R.string.custom_money, money.toString())));
                    } else {
                        // Zero or a negative number is set back to 1 in the same way as blank
                        // input.
                        DkToastUtil.toToast("数量不为空");
                        Selection.setSelection(s, s.length());
                        mEtNumber.setText("1");
                    }
                } else {
                    DkToastUtil.toToast("数量不为空");
                    Selection.setSelection(s, s.length());
                    mEtNumber.setText("1");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // The buttons only rewrite the text and leave the checks to the watcher. Minus on 1 gives
        // 0, which the watcher resets to 1, and plus on 2147483647 wraps to a negative int, which
        // is also reset to 1.
        mIvNumberReduce.setOnClickListener(v -> {
            mEtNumber.setText(String.valueOf(Integer.valueOf(mEtNumber.getText().toString().trim()) - 1));
        });
        mIvNumberAdd.setOnClickListener(v -> {
            mEtNumber.setText(String.valueOf(Integer.valueOf(mEtNumber.getText().toString().trim()) + 1));
        });
    }

    /**
     * Starts the purchase with the quantity that is in the box, but only once the agreement is
     * ticked.
     */
    @OnClick(R2.id.bt_buy)
    public void onMBtBuyClicked() {
        if (!ivAgree) {
            DkToastUtil.toToast("请勾选协议");
            return;
        }
        // In cart-edit mode, the cart item is updated with this scheme and quantity. Otherwise the
        // confirm-order screen opens with the scheme id, a from_scheme source flag and the
        // quantity as goods_num.
        if (!TextUtils.isEmpty(DKApplication.PRODUCT_ID)) {
            CustomServiceFactory.updateProduct(DKApplication.PRODUCT_ID, s_id, Integer.valueOf(mEtNumber.getText().toString().trim()), this).subscribe(new RxSubscriber<BaseResponseBody<Object>>() {
                @Override
                public void _next(BaseResponseBody<Object> objectBaseResponseBody) {
                    // After a successful update, the cart page opens as a web URL that carries the
                    // user id, the token and page_level=2. This screen then finishes. The error
                    // callback is empty, so a failed update leaves the screen as it is.
                    String url = BaseUrlApi.getCAR_LIST() + "?user_id=" + DKApplication.getUserId_2() + "&user_token=" + DKApplication.getToken()+ "&page_level=2";
                    ARouter.getInstance().build("/app/EZoneDetailActivity")
                               .withString("url",url)
                               .navigation();
                    finish();
                }

                @Override
                public void _error(Throwable e) {

                }
            });
        } else
            ARouter.getInstance().build("/store/ConfirmOrderActivity")
                    .withString("scheme_id", s_id)
                    .withString("from_type", "from_scheme") // 方案生成订单标记
                    .withInt("goods_num", Integer.valueOf(mEtNumber.getText().toString().trim()))
                    .navigation();


    }

    @OnClick(R2.id.iv_info)
    public void onMIvInfoClicked() {
        DkToastUtil.toBuildToast();
    }

    @OnClick(R2.id.iv_agreement)
    public void onMIvAgreementClicked() {
        // Flips the agreement flag and swaps the checkbox icon to match it.
        ivAgree = !ivAgree;
        mIvAgreement.setImageResource(ivAgree ? R.mipmap.ic_selected_pressed : R.mipmap.ic_selected_normal);
    }


    /**
     * Opens the agreement text, screen type 0, on the law page.
     */
    @OnClick(R2.id.tv_agreement)
    public void onMTvAgreementHintClicked() {
        ARouter.getInstance()
                .build("/base/LawActivity")
                .withInt("type", 0).navigation();
    }

    /**
     * Opens the size preview with the bitmap_size string from the incoming bundle and the scheme
     * id.
     */
    @OnClick(R2.id.iv_go_detail)
    public void onViewClicked() {
        ARouter.getInstance().build("/custom/PreviewSizeActivity")
                .withString("bitmap_size", bundle.getString("bitmap_size"))
                .withString("scheme_id", s_id)
                .navigation();

    }

    /**
     * Opens the BigBang screen for this scheme and passes the user token with it.
     */
    @OnClick(2131493028)
    public void onBigBangClicked() {
        // Picks the type string from the scheme type: hung cupboards send "hungCupboard", both
        // cloakroom types send "cloakroom" and every other type sends "3d".
        if (schemeType == CustomConstantRes.CabinetType.HUNG_CUP) {
            ARouter.getInstance().build("/custom/BigBangActivity")
                    .withString("scheme_id", s_id)
                    .withString("type", "hungCupboard")
                    .withString("user_token", DKApplication.getToken())
                    .navigation();
        } else if (schemeType == CustomConstantRes.CabinetType.CLOAK_ROOM || schemeType == CustomConstantRes.CabinetType.CLOAK_ROOM2D) {
            ARouter.getInstance().build("/custom/BigBangActivity")
                    .withString("scheme_id", s_id)
                    .withString("type", "cloakroom")
                    .withString("user_token", DKApplication.getToken())
                    .navigation();
        } else {
            ARouter.getInstance().build("/custom/BigBangActivity")
                    .withString("scheme_id", s_id)
                    .withString("type", "3d")
                    .withString("user_token", DKApplication.getToken())
                    .navigation();
        }

    }

/********************************Component data*********************************/

    public class BannerItemView implements VH<String> {
        /**
         * Each banner page is a full-size image view, stretched to fill with FIT_XY.
         */
        @Override
        public View createView(LayoutInflater inflater, ViewGroup container) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
            return imageView;
        }

        /**
         * The page's data string is loaded into the view by Glide as an image source.
         */
        @Override
        public void onBind(View view, String data) {
            Logger.e(data);
            Glide.with(view.getContext()).load(data).into((ImageView) view);
        }
    }

    /**
     * 柜体构件明细
     */
    public NameBean getComponentDetail(CaculateMoneyResult result) {
        // Card of cabinet parts: a header row and then one row per item in score_products, giving
        // name, colour, product number and count. Its amount is the plate price, and its second
        // table is the plate list from getInnerPlateDetail.
        List<List<String>> componentDetailList = new ArrayList<>();
        List<String> head = new ArrayList<>();
        head.add("名称");
        head.add("材质花色");
        head.add("代码");
        head.add("数量");
        componentDetailList.add(head);
        for (ProductsBean productsBean : result.getScore_products()) {
            List<String> layer = new ArrayList<>();
            layer.add(productsBean.getProduct_name());
            layer.add(productsBean.getColor_name());
            layer.add(productsBean.getProduct_no());
            layer.add(String.valueOf(productsBean.getProduct_count()));
            componentDetailList.add(layer);
        }
        return new NameBean("柜体构件明细", result.getPlate_price(), componentDetailList, getInnerPlateDetail(result), result.getPlate_price(), R.mipmap.custom_ic_detail_closet);
    }


    /**
     * 滑动门明细
     */
    private NameBean getDoorMaterialDetail(CaculateMoneyResult result) {
        // Card of sliding-door materials: one row per door product, giving name, number, spec,
        // count and unit. Its extra table comes from getInnerDoorStandard.
        List<List<String>> doorMaterialDetailList = new ArrayList<>();
        List<String> head = new ArrayList<>();
        head.add("名称");
        head.add("代码");
        head.add("长度/规格(mm)");
        head.add("数量");
        head.add("单位");
        doorMaterialDetailList.add(head);
        for (ProductsBean productsBean : result.getDoor_products()) {
            List<String> layer = new ArrayList<>();
            layer.add(productsBean.getProduct_name());
            layer.add(productsBean.getProduct_no());
            layer.add(String.valueOf(productsBean.getProduct_spec()));
            layer.add(String.valueOf(productsBean.getProduct_count()));
            layer.add(String.valueOf(productsBean.getProduct_unit()));
            doorMaterialDetailList.add(layer);
        }
        return new NameBean("滑动门明细", result.getDoor_price(), doorMaterialDetailList, getInnerDoorStandard(result), result.getDoor_price(), R.mipmap.custom_ic_detail_door);
    }

    /**
     * 功能组件明细
     */
    public NameBean getFunctionalComponentDetail(CaculateMoneyResult result) {
        // Card of functional components, with unit price, count and subtotal per zj product. It
        // carries no second table, which is null here.
        List<List<String>> functionalComponentDetailList = new ArrayList<>();
        List<String> head = new ArrayList<>();

        head.add("名称");
        head.add("材质花色");
        head.add("代码");
        head.add("单价(元)");
        head.add("数量");
        head.add("小计(元)");
        functionalComponentDetailList.add(head);
        for (ProductsBean productsBean : result.getZj_products()) {
            List<String> layer = new ArrayList<>();

            layer.add(productsBean.getProduct_name());
            layer.add(productsBean.getColor_name());
            layer.add(productsBean.getProduct_no());
            layer.add(productsBean.getProduct_price());
            layer.add(String.valueOf(productsBean.getProduct_count()));
            layer.add(productsBean.getProduct_total_price());
            functionalComponentDetailList.add(layer);
        }
        return new NameBean("功能组件明细", result.getZj_price(), functionalComponentDetailList, null, result.getZj_price(), R.mipmap.custom_ic_detail_func);
    }

    /**
     * 五金附件明细
     */
    public NameBean getHardwareAccessoriesDetail(CaculateMoneyResult result) {
        // Card of hardware, one row per wujin product.
        List<List<String>> hardwareAccessoriesDetailList = new ArrayList<>();
        List<String> head = new ArrayList<>();

        head.add("名称");
        head.add("代码");
        head.add("规格(mm)");
        head.add("单价(元)");
        head.add("数量");
        head.add("单位");
        head.add("小计(元)");
        hardwareAccessoriesDetailList.add(head);
        for (ProductsBean productsBean : result.getWujin_products()) {
            List<String> layer = new ArrayList<>();
            // A null product still adds a row, but an empty one, so the number of rows always
            // matches the product list plus the header.
            if (productsBean != null) {
                layer.add(productsBean.getProduct_name());
                layer.add(productsBean.getProduct_no());
                layer.add(productsBean.getProduct_spec());
                layer.add(productsBean.getProduct_price());
                layer.add(String.valueOf(productsBean.getProduct_count()));
                layer.add(productsBean.getProduct_unit());
                layer.add(productsBean.getProduct_total_price());
            }
            hardwareAccessoriesDetailList.add(layer);
        }
        return new NameBean("五金附件明细", result.getWujin_price(), hardwareAccessoriesDetailList, null, result.getWujin_price(), R.mipmap.custom_ic_detail_hardware);
    }

    /**
     * 移门规格
     */
    private NameBean getDoorStandard(CaculateMoneyResult result) {
        // Builds a single door-spec card from result.getDoor(), with one data row when a door is
        // present.
        List<List<String>> doorStandardList = new ArrayList<>();

        List<String> head = new ArrayList<>();
        head.add("移门规格");
        head.add("单扇面积(m²)");
        head.add("数量");
        head.add("合计面积(m²)");
        head.add("单价(元)");
        head.add("小计(元)");
        doorStandardList.add(head);

        DoorBean door = result.getDoor();
        if (door != null) {
            List<String> layer = new ArrayList<>();
            layer.add(door.getDoor_spec());
            layer.add(door.getS_door_area());
            layer.add(door.getDoor_has_count());
            layer.add(String.valueOf(door.getDoor_area()));
            layer.add(door.getO_door_price());
            layer.add(door.getDoor_price());
            doorStandardList.add(layer);
        }
        return new NameBean("移门规格", door.getDoor_spec(), doorStandardList, null, door.getDoor_price(), R.mipmap.custom_ic_detail_door);
    }

    /**
     * Passes straight through to getNameBean, with the same type and result.
     */
    private List<NameBean> getNameBeanWrap(int i, CaculateMoneyResult caculateMoneyResult) {
        return getNameBean(i, caculateMoneyResult);
    }

    /**
     * 门板规格 list
     */
    private List<List<String>> getInnerDoorStandard(CaculateMoneyResult result) {
        // Builds the door card's extra table from up to two sections: a door-spec row, then the
        // products that match one product code, under a second header.
        List<List<String>> doorStandardList = new ArrayList<>();
        List<String> head = new ArrayList<>();
        head.add("移门规格");
        head.add("单扇面积");
        head.add("数量");
        head.add("合计面积");
        head.add("单价（元/㎡）");
        head.add("小计(元)");
        doorStandardList.add(head);

        DoorBean door = result.getDoor();

        // The spec row is added only when there is a door and its spec is not empty, so a result
        // without a door gives a table with only the header.
        if (door != null && !TextUtils.isEmpty(door.getDoor_spec())) {
            List<String> layer = new ArrayList<>();
            layer.add(door.getDoor_spec());
            layer.add(door.getS_door_area());
            layer.add(door.getDoor_has_count());
            layer.add(String.valueOf(door.getDoor_area()));
            layer.add(door.getO_door_price());
            layer.add(door.getDoor_price());
            doorStandardList.add(layer);

        }


        List<String> head2 = new ArrayList<>();
        head2.add("名称");
        head2.add("代码");
        head2.add("长度/规格(mm)");
        head2.add("数量");
        head2.add("单位");
        head2.add("小计(元)");


        // The second header is added just before the first matching product and never again. For
        // example, three door products of which two match give head2 once, followed by two rows.
        boolean isDisplayHead = false;
        for (ProductsBean p : result.getDoor_products()) {
            if ("W04-20-XX-00".equals(p.getProduct_no())) {
                if (!isDisplayHead) {
                    doorStandardList.add(head2);
                    isDisplayHead = true;
                }

                List<String> layer2 = new ArrayList<>();
                layer2.add(p.getProduct_name());
                layer2.add(p.getProduct_no());
                // This section shows product_height in the length/spec column, where
                // getDoorMaterialDetail shows product_spec.
                layer2.add(String.valueOf(p.getProduct_height()));
                layer2.add(String.valueOf(p.getProduct_count()));
                layer2.add(String.valueOf(p.getProduct_unit()));
                layer2.add(p.getProduct_total_price());
                doorStandardList.add(layer2);
            }
        }


        return doorStandardList;
    }

    /**
     * 按方案类型组装明细列表
     */
    private List<NameBean> getNameBean(int i, CaculateMoneyResult caculateMoneyResult) {
        // Chooses which cards appear, and in what order, from the scheme type. IN_WALL gets all
        // five cards, OUT_WALL_MOVE_DOOR has no trim card, the four open-cabinet types get parts,
        // components and hardware, and MOVE_DOOR gets only doors and trim. Any type that matches
        // no case gives an empty list.
        List<NameBean> list = new ArrayList<>();
        switch (i) {
            case CustomConstantRes.CabinetType.IN_WALL:
                list.add(getComponentDetail(caculateMoneyResult));
                list.add(getFunctionalComponentDetail(caculateMoneyResult));
                list.add(getHardwareAccessoriesDetail(caculateMoneyResult));
                list.add(getDoorMaterialDetail(caculateMoneyResult));
                list.add(getSKDetail(caculateMoneyResult));
                break;
            case CustomConstantRes.CabinetType.OUT_WALL_MOVE_DOOR:
                list.add(getComponentDetail(caculateMoneyResult));
                list.add(getFunctionalComponentDetail(caculateMoneyResult));
                list.add(getHardwareAccessoriesDetail(caculateMoneyResult));
                list.add(getDoorMaterialDetail(caculateMoneyResult));
                break;
            case CustomConstantRes.CabinetType.STANDER_OPEN_DOOR:
            case CustomConstantRes.CabinetType.BOOK_CASE:
            case CustomConstantRes.CabinetType.BOOK_CASE_AND_DESK:
            case CustomConstantRes.CabinetType.LIVING_ROOM_AND_TV:
                list.add(getComponentDetail(caculateMoneyResult));
                list.add(getFunctionalComponentDetail(caculateMoneyResult));
                list.add(getHardwareAccessoriesDetail(caculateMoneyResult));
                break;
            case CustomConstantRes.CabinetType.MOVE_DOOR:
                list.add(getDoorMaterialDetail(caculateMoneyResult));
                list.add(getSKDetail(caculateMoneyResult));
                break;
        }
        return list;
    }


    /**
     * Builds a stand-alone plate card, titled 板材信息, using each plate's spec together with its
     * area, unit price and subtotal.
     */
    public NameBean getPlateDetail(CaculateMoneyResult result) {
        List<List<String>> plateDetailList = new ArrayList<>();
        List<String> head = new ArrayList<>();

        head.add("板材规格");
        head.add("总面积(m²)");
        head.add("单价(元)");
        head.add("小计(元)");
        plateDetailList.add(head);
        for (ProductsBean productsBean : result.getPlate_products()) {
            List<String> layer = new ArrayList<>();
            if (productsBean != null) {
                layer.add(productsBean.getProduct_spec());
                layer.add(String.valueOf(productsBean.getProduct_area()));
                layer.add(productsBean.getProduct_price());
                layer.add(productsBean.getProduct_total_price());
            }
            plateDetailList.add(layer);
        }
        return new NameBean("板材信息", result.getPlate_price(), plateDetailList, null, result.getPlate_price(), R.mipmap.custom_ic_detail_closet);
    }

    /**
     * 板材信息
     */
    public List<List<String>> getInnerPlateDetail(CaculateMoneyResult result) {
        // Same table as getPlateDetail, but the first column takes product_name, not product_spec.
        // It is used as the second table of the cabinet-parts card.
        List<List<String>> plateDetailList = new ArrayList<>();
        List<String> head = new ArrayList<>();

        head.add("板材规格");
        head.add("总面积(m²)");
        head.add("单价(元)");
        head.add("小计(元)");
        plateDetailList.add(head);
        for (ProductsBean productsBean : result.getPlate_products()) {
            List<String> layer = new ArrayList<>();
            if (productsBean != null) {
                layer.add(productsBean.getProduct_name());
                layer.add(String.valueOf(productsBean.getProduct_area()));
                layer.add(productsBean.getProduct_price());
                layer.add(productsBean.getProduct_total_price());
            }
            plateDetailList.add(layer);
        }
        return plateDetailList;
    }

    /**
     * 收口附件明细
     */
    public NameBean getSKDetail(CaculateMoneyResult result) {
        // Card of trim accessories, one row per shoukou product, with the card amount taken from
        // shoukou_price.
        List<List<String>> hardwareAccessoriesDetailList = new ArrayList<>();
        List<String> head = new ArrayList<>();
        head.add("名称");
        head.add("规格(mm)");
        head.add("数量");
        head.add("单位");
        head.add("单价(元)");
        head.add("小计(元)");
        hardwareAccessoriesDetailList.add(head);
        for (ProductsBean productsBean : result.getShoukou_products()) {
            List<String> layer = new ArrayList<>();
            // As with hardware, a null product still adds an empty row.
            if (productsBean != null) {
                layer.add(productsBean.getProduct_name());
                layer.add(productsBean.getProduct_spec());
                layer.add(String.valueOf(productsBean.getProduct_count()));
                layer.add(String.valueOf(productsBean.getProduct_unit()));
                layer.add(productsBean.getProduct_price());
                layer.add(productsBean.getProduct_total_price());
            }
            hardwareAccessoriesDetailList.add(layer);
        }
        return new NameBean("收口附件明细", result.getShoukou_price(), hardwareAccessoriesDetailList, null, result.getShoukou_price(), R.mipmap.custom_ic_detail_sk);
    }


    /**
     * Adds two price strings and returns the sum fixed to 2 decimals. An empty or null value
     * counts as 0.00. For example, "12.5" + "" → "12.50". Non-numeric text throws
     * NumberFormatException. String.format uses a fixed locale, so the decimal separator is
     * always a dot and the result can be parsed again by parseDouble.
     */
    public String addPrice(String price1, String price2) {

        price1 = TextUtils.isEmpty(price1) ? "0.00" : price1;
        price2 = TextUtils.isEmpty(price2) ? "0.00" : price2;

        double i = Double.parseDouble(price1) + Double.parseDouble(price2);

        return String.format(Locale.US, "%.2f", i);
    }
}
