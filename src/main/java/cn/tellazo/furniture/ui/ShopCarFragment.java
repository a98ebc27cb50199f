/*
 * Shows the shopping cart as a nested list (each adapter entry holds a list whose elements each
 * hold a list of cart entries), with a select-all box, a running total, an edit mode for deleting,
 * and a grid of recommended products. Loading goes through ShopCarPresenter, which answers through
 * the ShopCarView callbacks showGoodsFromShopCar, preCheckOrderResult, delShopCarListSuccess and
 * refresh. Check state lives on each ShopCarProduct inside the adapter's data. The select-all
 * listener, the item listener, the delete listener and the edit toggle all walk that same nested
 * data to change checks and recompute the total. The model field switches between checkout and
 * delete behaviour, and getData runs through the login check aspect before the load starts.
 */
package cn.tellazo.furniture.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.AppController;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.OnRefreshShopCarListener;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_EZoneDetail_Refresh;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.SPUtils;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIStatusBarHelper;
import cn.tellazo.dklibrary.pojo.CheckUser;
import cn.tellazo.dklibrary.pojo.shop.PreShopCheckResult;
import cn.tellazo.dklibrary.pojo.shop.ShopCarBranch;
import cn.tellazo.dklibrary.pojo.shop.ShopCarCompany;
import cn.tellazo.dklibrary.pojo.shop.ShopCarInfo;
import cn.tellazo.dklibrary.pojo.shop.ShopCarProduct;
import cn.tellazo.dklibrary.pojo.shop.ShopCarType;
import cn.tellazo.dklibrary.widget.FullUserBuildDialog;
import cn.tellazo.dklibrary.widget.SystemBuildDialog;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.adapter.shop.RecommandProductAdapter;
import cn.tellazo.furniture.ui.adapter.shop.ShopCarAdapter;
import cn.tellazo.furniture.ui.myhome.SelectMyHomeCountryActivity;
import cn.tellazo.furniture.ui.shop.ShopCarPresenter;
import cn.tellazo.furniture.ui.shop.ShopCarView;
import cn.elbelor.lib.CheckLogin;

import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import cn.elbelor.aop.CheckLoginAspect;

/**
 * The type Shop car fragment.
 */
public class ShopCarFragment extends BaseFragment implements ShopCarView, View.OnClickListener, OnRefreshShopCarListener, NestedScrollView.OnScrollChangeListener {

    // Join points of the methods woven by hand below (login check and single click aspects)
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Builds the static join point description that getData uses each time it creates a join
        // point for the login check aspect.
        Factory factory = new Factory("ShopCarFragment.java", ShopCarFragment.class);
        // Describes a public, parameterless, void method named getData on this class as a
        // method-execution join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getData", "cn.tellazo.furniture.ui.ShopCarFragment", "", "", "", "void"), 0);
    }

    @BindView(R.id.all_select_cb)
    CheckBox mCheckCB;
    @BindView(R.id.edit_tv)
    TextView mEditTV;
    @BindView(R.id.pay_btn)
    TextView mCommitTV;
    @BindView(R.id.price_ll)
    LinearLayout mPriceLL;
    @BindView(R.id.split_view)
    View mSplitView;
    @BindView(R.id.gridview)
    GridView mGridView;
    @BindView(R.id.total_money_tv)
    TextView mTotalPriceTV;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.nodata_normal_ll)
    LinearLayout mNoDataNormalLL;
    @BindView(R.id.title_bar)
    RelativeLayout mTitleBarLL;
    @BindView(R.id.recommend_iv)
    ImageView mRecommendIV;
    @BindView(R.id.recommend_ll)
    LinearLayout mRecommendLL;
    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.never_view)
    NestedScrollView scrollView;

    private ShopCarPresenter shopCarPresenter;
    private ShopCarInfo shopCar;
    private RecommandProductAdapter recommandProductAdapter;
    private ShopCarAdapter shopCarAdapter;
    /**
     * 0为非编辑模式，1为编辑模式
     */
    private int model = 0;
    /**
     * When false, the next change of the select-all box only recomputes the total and leaves item
     * checks alone. The item listener sets it just before it unchecks the box, and the select-all
     * listener sets it back to true.
     */
    private boolean isClickCheck = true;
    /**
     * Text shown in the total field whenever nothing is selected, such as after a mode switch or a
     * delete.
     */
    private final String DEFAULT_NO_GOODS_PRICE = "0.00";
    /**
     * Read from the arguments in init. "activity" shows the back button, and any other value adds
     * the status bar height to the title bar.
     */
    private String type;
    /**
     * Set by the refresh bus event and cleared when new cart data arrives. onHiddenChanged reloads
     * while it is true.
     */
    private boolean needRefresh;

    /**
     * New instance shop car fragment.
     *
     * @return the shop car fragment
     */
    public static ShopCarFragment newInstance(String type) {
        // The type goes into the arguments bundle rather than a field, so the framework restores
        // it if the fragment is recreated.
        ShopCarFragment fragment = new ShopCarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_layout;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration on the event bus is undone in onDestroy.
        AppBus.getInstance().register(this);
    }

    @Subscribe
    public void reFreshData(E_EZoneDetail_Refresh e_ezone_detail_refresh) {
        needRefresh = true;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void init() {
        if (getArguments() != null) {
            // Falls back to "fragment" when the key is absent, which takes the status bar margin
            // branch below.
            type = getArguments().getString("type", "fragment");
        }
        // The cast assumes the title bar sits inside a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTitleBarLL.getLayoutParams();
        int height = QMUIStatusBarHelper.getStatusbarHeight(getActivity());
        if (TextUtils.equals("activity", type)) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(view -> getActivity().finish());
        } else {
            // When embedded in another screen, pushes the title bar below the status bar, for
            // example by 72 px if the status bar is 72 px tall.
            params.topMargin += height;
        }
        mTitleBarLL.setLayoutParams(params);

        // Lets other code ask this fragment to refresh the cart. It is removed again in onDestroy.
        AppController.getInstance().regOnRefreshShopCarListener(this);
        shopCarPresenter = new ShopCarPresenter();
        shopCarPresenter.attachView(this);
        // The adapter gets a supplier rather than a value, so it always reads the current mode
        // after each edit toggle. Change animations are turned off next, so the per-item updates
        // below do not flash.
        shopCarAdapter = new ShopCarAdapter(() -> model);
        ((SimpleItemAnimator) rvGoodsList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvGoodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvGoodsList.setAdapter(shopCarAdapter);
        // The list scrolls as part of the surrounding NestedScrollView instead of scrolling on its
        // own.
        rvGoodsList.setNestedScrollingEnabled(false);
        // Each scroll re-checks whether the recommendation grid is on screen to show or hide the
        // jump-down icon.
        scrollView.setOnScrollChangeListener(this);
        mEditTV.setOnClickListener(this);
        mCommitTV.setOnClickListener(this);
        mRecommendIV.setOnClickListener(this);
        // Keeping the grid unfocusable stops it from taking focus and scrolling the
        // NestedScrollView to itself when it is laid out.
        mGridView.setFocusable(false);
        mGridView.setFocusableInTouchMode(false);
        // Select-all handler. It walks every entry at all three levels, optionally sets each
        // check, and sums the selected purchasable entries into the total.
        mCheckCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            double shopCarTotalPrice = 0.0;
            for (int i = 0; i < shopCarAdapter.getDataList().size(); i++) {
                ShopCarType company = shopCarAdapter.getDataList().get(i);
                for (int j = 0; j < company.getList().size(); j++) {
                    ShopCarCompany branch = company.getList().get(j);
                    for (int k = 0; k < branch.getList().size(); k++) {
                        ShopCarBranch productBean = branch.getList().get(k);

                        ShopCarProduct product = productBean.getCart_product_info();
                        // In edit mode every entry is checked or unchecked, including deleted or
                        // out-of-stock ones, so they can be selected for removal.
                        if (model == 1 && isClickCheck) {
                            product.setCheck(isChecked);
                        }
                        //或者是可购买的商品或者是样板间
                        if ((product.getIs_delete() == 0 && product.getStocks() > 0)
                                || (product.getIs_delete() == 0 && productBean.getType() == 2 && productBean.getFrom() == 2)
                                || (product.getIs_delete() == 0 && productBean.getFrom() == 3)) {
                            //购物车状态下可被删除,被删除的不能被设置为check

                            if (isClickCheck) {
                                // Purchasable entries follow the box unless the change came from
                                // the item listener, in which case only the total is rebuilt.
                                product.setCheck(isChecked);
                            }

                            // Like the item listener, an item with an empty discount price is
                            // left out of the total.
                            if (product.isCheck() && !TextUtils.isEmpty(product.getDiscount_price())) {
                                // For example, a discount price of "12.50" with a count of 2 adds
                                // 25.0.
                                shopCarTotalPrice = shopCarTotalPrice + Double.parseDouble(product.getDiscount_price()) * productBean.getCount();
                            }
                        }
                        productBean.setCart_product_info(product);
                        branch.getList().set(k, productBean);
                    }
                }
            }
            // Restores the default so the next tap on the box again changes every item.
            isClickCheck = true;
            BigDecimal shopCarPriceBig = new BigDecimal(shopCarTotalPrice);
            // Rounds half up to two decimals, so 25.0 becomes "25.00" and 0.0 becomes "0.00".
            String minText = shopCarPriceBig.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            mTotalPriceTV.setText(minText);
            shopCarAdapter.notifyDataSetChanged();
        });
        // Returns true only when the action code is 2, consuming those events on the grid and
        // passing every other action on.
        mGridView.setOnTouchListener((v1, event) -> 2 == event.getAction());
        initDataListener();
        // Starts the first load once the adapter and its listeners are in place.
        getData();
    }

    private void initDataListener() {
        // Item-level callback. It writes the new check and count into the matching entry, clears
        // select-all if the item was unchecked, and recomputes the total from every checked entry.
        shopCarAdapter.setListener((productId, count, isChecked, productBean) -> {
            double shopCarTotalPrice = 0.0;
            int needRefreshPosition = -1;
            for (int i = 0; i < shopCarAdapter.getDataList().size(); i++) {
                ShopCarType company = shopCarAdapter.getDataList().get(i);
                for (int j = 0; j < company.getList().size(); j++) {
                    ShopCarCompany branch = company.getList().get(j);
                    for (int k = 0; k < branch.getList().size(); k++) {
                        ShopCarBranch productAndCountWrapperWarpper = branch.getList().get(k);
                        ShopCarProduct product = productAndCountWrapperWarpper.getCart_product_info();
                        // Matches on the entry id. Every entry with that id is updated, and the
                        // last match decides which group gets redrawn.
                        if (productAndCountWrapperWarpper.getId() == productId) {
                            productBean.setCheck(isChecked);
                            productAndCountWrapperWarpper.setCart_product_info(productBean);
                            productAndCountWrapperWarpper.setCount(count);
                            branch.getList().set(k, productAndCountWrapperWarpper);
                            // Unchecking one item while select-all is on makes isClickCheck false
                            // first, so unchecking the box only recomputes the total instead of
                            // clearing every other item.
                            if (!isChecked) {
                                if (mCheckCB.isChecked()) {
                                    isClickCheck = false;
                                    mCheckCB.setChecked(false);
                                } else {
                                    isClickCheck = true;
                                }
                            }
                            // Stores the top-level group index, because the adapter's positions
                            // are the outer list's indices.
                            needRefreshPosition = i;
                        }
                        // Entries with an empty discount price are skipped rather than parsed.
                        if (product.isCheck() && !TextUtils.isEmpty(product.getDiscount_price())) {
                            shopCarTotalPrice = shopCarTotalPrice + Double.parseDouble(product.getDiscount_price()) * productAndCountWrapperWarpper.getCount();
                        }
                    }
                }
            }
            if (needRefreshPosition != -1) {
                // This returns null for a group that is not laid out, and the instanceof check
                // then skips the update; such a group is bound fresh when it scrolls into view.
                RecyclerView.ViewHolder viewHolder = rvGoodsList.findViewHolderForAdapterPosition(needRefreshPosition);
                if (viewHolder instanceof ShopCarAdapter.ViewHolder) {
                    shopCarAdapter.updateItemCount(needRefreshPosition, (ShopCarAdapter.ViewHolder) viewHolder);
                }
            }
            // In edit mode the price area is hidden, so the text is only updated in normal mode.
            if (model == 0) {
                BigDecimal shopCarPriceBig = new BigDecimal(shopCarTotalPrice);
                String minText = shopCarPriceBig.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                mTotalPriceTV.setText(minText);
            }
        });

        // After the adapter removes an entry, the total is rebuilt, and the empty view replaces
        // the list once no groups remain.
        shopCarAdapter.setDelListener(() -> {
            refreshSelShopTotalPrice();
            if (shopCarAdapter.getDataList().size() == 0) {
                mNoDataNormalLL.setVisibility(View.VISIBLE);
                rvGoodsList.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 当有商品被删除，刷新当前选中商品的总价格(其中包括不可删除的商品同时也选中的，因此总价格跟着刷新)
     */
    private void refreshSelShopTotalPrice() {
        // Sums checked entries that are not deleted and either in stock or have from equal to 2.
        // This is a narrower rule than the select-all listener, which also counts from equal to 3.
        double shopCarTotalPrice = 0.0;
        for (int i = 0; i < shopCarAdapter.getDataList().size(); i++) {
            ShopCarType company = shopCarAdapter.getDataList().get(i);
            for (int j = 0; j < company.getList().size(); j++) {
                ShopCarCompany branch = company.getList().get(j);
                for (int k = 0; k < branch.getList().size(); k++) {
                    ShopCarBranch productAndCountWrapperWarpper = branch.getList().get(k);
                    ShopCarProduct product = productAndCountWrapperWarpper.getCart_product_info();
                    if (((product.getIs_delete() == 0 && product.getStocks() > 0) || (product.getIs_delete() == 0 && productAndCountWrapperWarpper.getFrom() == 2)) && product.isCheck()) {
                        shopCarTotalPrice = shopCarTotalPrice + Double.parseDouble(product.getDiscount_price()) * productAndCountWrapperWarpper.getCount();
                    }
                }
            }
        }
        // Only normal mode shows a total, so in edit mode the sum is discarded.
        if (model == 0) {
            BigDecimal shopCarPriceBig = new BigDecimal(shopCarTotalPrice);
            String minText = shopCarPriceBig.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            mTotalPriceTV.setText(minText);
        }
    }

    /**
     * The annotated entry point. Its body is the ProceedingJoinPoint handed to CheckLoginAspect,
     * and the actual load happens in getDataBody.
     */
    @CheckLogin
    public void getData() {
        try {
            // The join point carries this fragment as both the executing object and the target.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            ProceedingJoinPoint proceedingJoinPoint = new ShopCarFragment$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            // Looks up the CheckLogin annotation on getData by reflection on every call and passes
            // it to the aspect with the join point.
            CheckLoginAspect.aspectOf().CheckLoginProccess(proceedingJoinPoint, ShopCarFragment.class.getDeclaredMethod("getData").getAnnotation(CheckLogin.class));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged through ajc$rethrow.
            throw ajc$rethrow(throwable);
        }
    }

    // The original body, run by the closure once the aspect proceeds
    static final void getData_aroundBody0(ShopCarFragment target, JoinPoint joinPoint) {
        // Static entry used for the proceed step, which forwards to the instance load method.
        target.getDataBody();
    }

    private void getDataBody() {
        // The result does not come back here. The presenter reports it through the ShopCarView
        // callbacks, mainly showGoodsFromShopCar or refresh.
        if (shopCarPresenter != null) {
            shopCarPresenter.getShopCarList();
        } else {
            shopCarPresenter = new ShopCarPresenter();
            shopCarPresenter.getShopCarList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when MainActivity.index equals 3. The 300 ms delay is posted on the scroll
        // view, so the load runs later on the main thread.
        if (MainActivity.index == 3) {
            scrollView.postDelayed(() -> getData(), 300);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when the fragment becomes visible and either a refresh event arrived, or the
        // user is logged in while the list is not showing, for example while the empty view is
        // still up.
        if (!hidden && ((needRefresh) || ((DKApplication.isLogin()) && rvGoodsList != null && rvGoodsList.getVisibility() != View.VISIBLE))) {
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both registrations made in onViewCreated and init are released here.
        AppBus.getInstance().unregister(this);
        AppController.getInstance().removeOnRefreshShopCarListener(this);
    }

    @Override
    public void showGoodsFromShopCar(ShopCarInfo shopCar) {
        // Unchecking the box fires the select-all listener only if it was checked. That listener
        // then unchecks purchasable entries and rebuilds the total from the current data.
        needRefresh = false;
        mCheckCB.setChecked(false);
        // A null result keeps the previous data and views as they are.
        if (shopCar == null) {
            return;
        }
        this.shopCar = shopCar;
        // The view work is posted so it runs on the list's message queue after pending layout.
        rvGoodsList.post(() -> {
            if (this.shopCar.getCart_list() != null) {
                if (this.shopCar.getCart_list().size() == 0) {
                    mNoDataNormalLL.setVisibility(View.VISIBLE);
                    rvGoodsList.setVisibility(View.GONE);
                } else {
                    rvGoodsList.setVisibility(View.VISIBLE);
                    mNoDataNormalLL.setVisibility(View.GONE);
                    shopCarAdapter.setNewData(this.shopCar.getCart_list());
                    // After 200 ms, the jump-down icon is hidden if the list plus a 60 dp title
                    // bar and a 62 dp bottom bar fits on screen. For example, at density 3 the
                    // bars take 180 + 186 px, so a 1200 px list on a 1920 px screen gives 1566 px
                    // and the icon is hidden.
                    rvGoodsList.postDelayed(() -> {
                        int tBarH = QMUIDisplayHelper.dp2px(getActivity(), 60);
                        int tBottomBarH = QMUIDisplayHelper.dp2px(getActivity(), 62);
                        if (rvGoodsList.getHeight() + tBarH + tBottomBarH < QMUIDisplayHelper.getScreenHeight(getActivity())) {
                            mRecommendIV.setVisibility(View.GONE);
                        } else {
                            mRecommendIV.setVisibility(View.VISIBLE);
                        }
                    }, 200);
                }
            } else {
                mNoDataNormalLL.setVisibility(View.VISIBLE);
                rvGoodsList.setVisibility(View.GONE);
            }

            if (this.shopCar.getRecommend_list() != null) {
                mRecommendLL.setVisibility(this.shopCar.getRecommend_list().isEmpty() ? View.GONE : View.VISIBLE);
                recommandProductAdapter = new RecommandProductAdapter(getActivity(), this.shopCar.getRecommend_list());
                mGridView.setAdapter(recommandProductAdapter);
                // The row height is half the screen width minus 40 dp plus 60 dp. On a 1080 px
                // screen at density 3 that is 540 - 120 + 180 = 600 px.
                int w = QMUIDisplayHelper.getScreenWidth(getActivity()) / 2 - QMUIDisplayHelper.dp2px(getActivity(), 40) + QMUIDisplayHelper.dp2px(getActivity(), 60);
                int finalH;
                // Rows are the item count divided by two, rounded up, so 5 recommendations give 3
                // rows and a grid height of 1800 px with the width above.
                if (this.shopCar.getRecommend_list().size() % 2 == 0) {
                    finalH = w * (this.shopCar.getRecommend_list().size() / 2);
                } else {
                    finalH = w * ((this.shopCar.getRecommend_list().size() / 2) + 1);
                }
                // The grid gets an explicit height so it shows all rows inside the scroll view,
                // with margins given in raw pixels.
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, finalH);
                {
                    params1.leftMargin = 46;
                    params1.rightMargin = 42;
                    params1.topMargin = 30;
                }
                mGridView.setLayoutParams(params1);
            } else {
                mRecommendLL.setVisibility(View.GONE);
            }
            // Rebuilds the total from the check states already held in the new data.
            refreshSelShopTotalPrice();
        });
    }

    @Override
    public void preCheckOrderResult(PreShopCheckResult preShopCheckResult, String shopcarIds) {
        // Result codes are checked before activity_type, so activity_type is only looked at when
        // the code is not 200, 301 or 7. Code 200 opens order confirmation with the comma-joined
        // ids.
        if (preShopCheckResult.getResult_code() == 200) {
            ARouter.getInstance().build("/app/YJZPConfirmOrderActivity")
                    .withInt("from", 0)
                    .withString("shop_car_ids", shopcarIds)
                    .navigation();
        } else if (preShopCheckResult.getResult_code() == 301) {
            SystemBuildDialog aBuilder = new SystemBuildDialog(getActivity());
            aBuilder.setDataView("系统提示", preShopCheckResult.getResult_message());
            aBuilder.show();
        } else if (preShopCheckResult.getResult_code() == 7) {
            SystemBuildDialog aBuilder = new SystemBuildDialog(getActivity());
            aBuilder.setDataView("系统提示", preShopCheckResult.getResult_message());
            aBuilder.show();
        } else if (preShopCheckResult.getActivity_type() == 1001) {
            SystemBuildDialog aBuilder = new SystemBuildDialog(getActivity());
            aBuilder.setDataView("系统提示", preShopCheckResult.getResult_message());
            aBuilder.show();
        } else if (preShopCheckResult.getActivity_type() == 1000) {
            // Asks the server about joining activity 1000. Codes 1 to 3 show the new-user tips
            // dialog, codes 8 and 200 offer the gift page, and any other code or an error does
            // nothing.
            StoreServiceFactory.checkJoinActive(null,
                    1000)
                    .map(new HttpResultFunc<>())
                    .subscribe(new RxSubscriber<CheckUser>() {
                        @Override
                        public void _next(CheckUser checkUser) {
                            final int result_code = checkUser.getResult_code();
                            switch (result_code) {
                                case 1:
                                case 2:
                                case 3:
                                    //1:为新用户但手机号被注册过了,
                                    //2:为新用户,3:为新用户但设备号被注册过
                                    showUserTipsDialog(result_code);
                                    break;
                                case 8:
                                case 200:
                                    FullUserBuildDialog fdialog = new FullUserBuildDialog(getActivity(), choice -> {
                                        if (choice == 1) {
                                            ARouter.getInstance().build("/user/MyGiftActivity").navigation();
                                        }
                                    });
                                    fdialog.setDataView(getString(R.string.system_tips), getString(R.string.user_detail_tips_content_4),
                                            getString(R.string.i_know),
                                            getString(R.string.now_receive_tips));
                                    fdialog.show();
                                    break;
                            }
                        }

                        @Override
                        public void _error(Throwable e) {

                        }
                    });
        } else {
            // Any other outcome passes the server message to error.
            error(preShopCheckResult.getResult_message());
        }
    }

    private void showUserTipsDialog(int result_code) {
        // Both texts stay empty for codes other than 1, 2 and 3. This branch is only reached with
        // those three.
        String title = "";
        String content = "";
        switch (result_code) {
            case 1://为新用户但手机号被注册过了
                title = getString(R.string.user_detail_tips_title_1);
                content = getString(R.string.user_detail_tips_content_1);
                break;
            case 2:
                title = getString(R.string.user_detail_tips_title_2);
                content = getString(R.string.user_detail_tips_content_2);
                break;
            case 3://为新用户但设备号被注册过了
                title = getString(R.string.user_detail_tips_title_3);
                content = getString(R.string.user_detail_tips_content_3);
                break;
        }

        FullUserBuildDialog userBuildDialog = new FullUserBuildDialog(getActivity(), choice -> {
            if (choice == 1) {
                // On choice 1, codes 1 and 3 store index 5 and open the detail page with a URL
                // carrying the user token, the next URL and page level 2. Code 2 opens country
                // selection instead.
                switch (result_code) {
                    case 1:
                    case 3:
                        SPUtils.getInstance().put("index", 5);
                        String url = BaseUrlApi.getWELCOME_URL_AFTER_REGISTER() + "?user_token=" + DKApplication.getToken() + "&next_url=" + DKApplication.getDomainEZONE_URL() + "&page_level=2";
                        ARouter.getInstance()
                                .build("/app/EZoneDetailActivity")
                                .withString("url", url)
                                .navigation();
                        break;
                    case 2:
                        Intent intent = new Intent(getActivity(), SelectMyHomeCountryActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        userBuildDialog.setDataView(title, content);
        userBuildDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_tv:
                // Flips between 0 (checkout) and 1 (delete), and relabels the button and title
                // text to match.
                model = model == 0 ? 1 : 0;
                mEditTV.setText(model == 1 ? "完成" : "编辑");
                mSplitView.setVisibility(model == 1 ? View.INVISIBLE : View.VISIBLE);
                mPriceLL.setVisibility(model == 1 ? View.INVISIBLE : View.VISIBLE);
                mCommitTV.setText(model == 1 ? "删除" : "去结算");

                // Cleared before the loop below, so if the box was checked, its listener fires
                // under the old check states and the loop then wipes them all.
                mCheckCB.setChecked(false);
                mCommitTV.setBackgroundResource(model == 1 ? R.drawable.del_menu_btn : R.drawable.pay_menu_btn);

                //unCheck all data
                for (int i = 0; i < shopCarAdapter.getDataList().size(); i++) {
                    ShopCarType company = shopCarAdapter.getDataList().get(i);
                    for (int j = 0; j < company.getList().size(); j++) {
                        ShopCarCompany branch = company.getList().get(j);
                        for (int k = 0; k < branch.getList().size(); k++) {
                            ShopCarBranch productAndCountWrapperWarpper = branch.getList().get(k);
                            ShopCarProduct product = productAndCountWrapperWarpper.getCart_product_info();

                            product.setCheck(false);
                            productAndCountWrapperWarpper.setCart_product_info(product);
                            branch.getList().set(k, productAndCountWrapperWarpper);
                        }
                    }
                }
                shopCarAdapter.notifyDataSetChanged();
                // Every entry is now unchecked, so the total is reset directly instead of being
                // recomputed.
                mTotalPriceTV.setText(DEFAULT_NO_GOODS_PRICE);
                break;
            case R.id.pay_btn:
                // Collects the ids of checked entries across all groups. In edit mode these can
                // include deleted or out-of-stock entries checked by select-all.
                List<Integer> list = new ArrayList<>();
                for (int i = 0; i < shopCarAdapter.getDataList().size(); i++) {
                    ShopCarType company = shopCarAdapter.getDataList().get(i);
                    for (int j = 0; j < company.getList().size(); j++) {
                        ShopCarCompany branch = company.getList().get(j);
                        for (int k = 0; k < branch.getList().size(); k++) {
                            ShopCarBranch productAndCountWrapperWarpper = branch.getList().get(k);
                            ShopCarProduct product = productAndCountWrapperWarpper.getCart_product_info();

                            if (product.isCheck()) {
                                list.add(productAndCountWrapperWarpper.getId());
                            }
                        }
                    }
                }
                // With nothing selected, a toast is shown and neither checkout nor delete starts.
                if (list.isEmpty()) {
                    DkToastUtil.toToast("未选择任何商品");
                    return;
                }
                // Builds both forms of the selection: an int array for deleting and a comma string
                // for checkout.
                StringBuffer stringBuffer = new StringBuffer();
                int[] ids = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    ids[i] = list.get(i);
                    stringBuffer.append((list.get(i)) + ",");
                }

                if (model == 0) {
                    // Drops the trailing comma, so ids 3 and 7 give "3,7". The answer arrives in
                    // preCheckOrderResult.
                    String ids2 = stringBuffer.substring(0, stringBuffer.lastIndexOf(","));
                    shopCarPresenter.preCheckShopCar(ids2);
                } else {
                    // Deletion only runs after the user picks choice 1 in the confirmation dialog.
                    SystemBuildDialog aBuilder = new SystemBuildDialog(getActivity(), choice -> {
                        if (choice == 1) {
                            shopCarPresenter.delShopCar(ids);
                        }
                    });
                    aBuilder.setDataView("系统提示", "确定删除选择的商品吗?", "取消", "确定");
                    aBuilder.show();
                }
                break;
            case R.id.recommend_iv:
                //推荐到底部
                scrollView.scrollTo(0, rvGoodsList.getHeight() - 200);
                break;
        }
    }

    @Override
    public void delShopCarListSuccess() {
        // Resets the select-all box, the total and the adapter after a bulk delete.
        mTotalPriceTV.setText(DEFAULT_NO_GOODS_PRICE);
        mCheckCB.setChecked(false);
        shopCarAdapter.clear();
        shopCarAdapter.notifyDataSetChanged();
    }

    @Override
    public void refresh(boolean isDelSuccess) {
        // Returns without doing anything when the views are not bound, for example after the view
        // was torn down.
        if (mNoDataNormalLL == null) {
            return;
        }
        if (isDelSuccess) {
            // After a successful delete the cart is reloaded. Otherwise the empty view is shown
            // and the list and recommendations are hidden.
            shopCarPresenter.getShopCarList();
        } else {
            mNoDataNormalLL.setVisibility(View.VISIBLE);
            mRecommendLL.setVisibility(View.GONE);
            rvGoodsList.setVisibility(View.GONE);
        }
    }

    public static Boolean checkIsVisible(Context context, View view) {
        // The result depends only on getLocalVisibleRect. It overwrites the starting screen
        // rectangle with the view's visible part and reports whether any of it is on screen.
        int mScreenWidth = getScreenMetrics(context).x;
        int mScreenHeight = getScreenMetrics(context).y;

        Rect mRect = new Rect(0, 0, mScreenWidth, mScreenHeight);
        int[] location = new int[2];
        view.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
        if (view.getLocalVisibleRect(mRect))
            return true;
        else
            //完全不可视
            return false;
    }

    public static Point getScreenMetrics(Context context) {
        // Returns the display size in pixels as a Point, with width as x and height as y.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        return new Point(w_screen, h_screen);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Hides the jump-down icon as soon as any part of the recommendation grid is visible, and
        // shows it again otherwise.
        if (checkIsVisible(getActivity(), mGridView)) {
            //可视
            mRecommendIV.setVisibility(View.GONE);
        } else {
            //不可见
            mRecommendIV.setVisibility(View.VISIBLE);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
