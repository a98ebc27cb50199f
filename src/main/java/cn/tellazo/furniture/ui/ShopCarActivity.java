/*
 * Shows the shopping cart. It loads the cart through ShopCarPresenter, which answers through
 * showGoodsFromShopCar, preCheckOrderResult and delShopCarListSuccess. It renders a three-level
 * list of types, companies and branches, plus a grid of recommended products. The field model
 * switches between settlement and edit mode: the adapter reads it through a ModeListener, and the
 * pay button either pre-checks the checked items for ordering or deletes them. The total price is
 * recomputed by walking every branch whenever the select-all box or one item changes. Loading goes
 * through getData, which hands getDataBody to CheckLoginAspect wrapped in a GetDataClosure.
 */
package cn.tellazo.furniture.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.AppController;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.OnRefreshShopCarListener;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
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
import cn.tellazo.furniture.ui.adapter.shop.ShopCarProductAdapter;
import cn.tellazo.furniture.ui.myhome.SelectMyHomeCountryActivity;
import cn.tellazo.furniture.ui.shop.ShopCarPresenter;
import cn.tellazo.furniture.ui.shop.ShopCarView;
import cn.elbelor.aop.CheckLoginAspect;
import cn.elbelor.lib.CheckLogin;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 购物车
 *
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class ShopCarActivity extends BaseActivity implements ShopCarView, View.OnClickListener, OnRefreshShopCarListener, View.OnScrollChangeListener {

    private static Annotation checkLoginAnnotation;
    /**
     * Join-point description of getData passed to the aspect; set once by the static initializer
     * before any instance exists.
     */
    private static JoinPoint.StaticPart getDataStaticPart;

    private ShopCarPresenter shopCarPresenter;
    @BindView(R.id.recommend_iv)
    ImageView mRecommendIV;
    @BindView(R.id.recommend_ll)
    LinearLayout mRecommendLL;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.gridview)
    GridView mGridView;
    @BindView(R.id.back_iv)
    ImageView mBackIV;
    @BindView(R.id.all_select_cb)
    CheckBox mCheckCB;
    @BindView(R.id.total_money_tv)
    TextView mTotalPriceTV;
    @BindView(R.id.pay_btn)
    TextView mCommitTV;
    @BindView(R.id.edit_tv)
    TextView mEditTV;
    @BindView(R.id.split_view)
    View mSplitView;
    @BindView(R.id.price_ll)
    LinearLayout mPriceLL;
    @BindView(R.id.never_view)
    NestedScrollView scrollView;
    @BindView(R.id.nodata_normal_ll)
    LinearLayout mNoDataNormalLL;
    private ShopCarAdapter shopCarAdapter;
    private RecommandProductAdapter recommandProductAdapter;
    /**
     * Latest non-null result from the presenter; the posted UI work in showGoodsFromShopCar reads
     * this field rather than its parameter.
     */
    private ShopCarInfo shopCar;

    private int model = 0;//0，结算模式 1,编辑(删除)模式

    static {
        // Runs once at class load, so getDataStaticPart is ready before the first getData call.
        initStaticParts();
    }

    // getData 登录检查切面所需的连接点信息
    private static void initStaticParts() {
        // The AspectJ Factory builds runtime signatures; here getData is described as a
        // no-argument void method-execution join point.
        Factory factory = new Factory("ShopCarActivity.java", ShopCarActivity.class);
        getDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getData", "cn.tellazo.furniture.ui.ShopCarActivity", "", "", "", "void"),
                232);
    }

    @Override
    public void addTitleType() {
        // Tints the title bar with the app's main color.
        CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_car;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponents() {
        // Registers this activity for cart refresh callbacks handled in refresh; onDestroy removes
        // the registration.
        AppController.getInstance().regOnRefreshShopCarListener(this);

        shopCarPresenter = new ShopCarPresenter();
        shopCarPresenter.attachView(this);
        // showGoodsFromShopCar posts its UI work to the list view, so it reads shopCarAdapter only
        // after this method has finished and assigned it below.
        getData();
        // The adapter asks for the mode on demand, so toggling model in onClick takes effect at
        // the next bind without rebuilding the adapter.
        shopCarAdapter = new ShopCarAdapter(new ShopCarProductAdapter.ModeListener() {
            @Override
            public int getShopCarMode() {
                return model;
            }
        });
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsList.setAdapter(shopCarAdapter);
        // Nested scrolling is off so the list moves with the enclosing NestedScrollView instead of
        // scrolling on its own.
        rvGoodsList.setNestedScrollingEnabled(false);
        mBackIV.setOnClickListener(this);
        mEditTV.setOnClickListener(this);
        mCommitTV.setOnClickListener(this);
        // View.setOnScrollChangeListener needs API 23, matching the class's @RequiresApi(M).
        scrollView.setOnScrollChangeListener(this);
        mRecommendIV.setOnClickListener(this);
        // Select-all handler: when isClickCheck is true it copies the box state onto every
        // product; when false, as set by the single-item listener, it leaves products alone and
        // only recomputes the total. Either way isClickCheck is reset to true afterwards.
        mCheckCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            double totalPrice = 0;
            for (int i = 0; i < shopCarAdapter.getDataList().size(); i++) {
                ShopCarType shopCarType = shopCarAdapter.getDataList().get(i);
                for (int j = 0; j < shopCarType.getList().size(); j++) {
                    ShopCarCompany shopCarCompany = shopCarType.getList().get(j);
                    for (int k = 0; k < shopCarCompany.getList().size(); k++) {
                        ShopCarBranch shopCarBranch = shopCarCompany.getList().get(k);
                        ShopCarProduct product = shopCarBranch.getCart_product_info();
                        if (isClickCheck)
                            product.setCheck(isChecked);
                        shopCarBranch.setCart_product_info(product);
                        shopCarCompany.getList().set(k, shopCarBranch);
                        // Only live items count: not deleted, either in stock or with from equal
                        // to 2, checked, and with a non-empty discount price. Example: items at
                        // "19.90" x 3 and "5" x 1 sum to 64.7.
                        if ((product.getIs_delete() == 0 && product.getStocks() > 0
                                || product.getIs_delete() == 0 && shopCarBranch.getFrom() == 2) && product.isCheck()
                                && !TextUtils.isEmpty(product.getDiscount_price())) {
                            String price = product.getDiscount_price();
                            totalPrice += Double.parseDouble(price) * shopCarBranch.getCount();
                        }
                    }
                }
            }
            isClickCheck = true;
            // Rounding HALF_UP to two places formats the double sum for display, e.g. 64.7 becomes
            // "64.70" and 0 becomes "0.00".
            BigDecimal b = new BigDecimal(totalPrice);
            String price = b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            mTotalPriceTV.setText(price);
            shopCarAdapter.notifyDataSetChanged();
        });
        // Returning true for ACTION_MOVE consumes drags so the grid never scrolls itself; taps and
        // other actions still reach it.
        mGridView.setOnTouchListener((v, event) -> MotionEvent.ACTION_MOVE == event.getAction());
        initDataListener();
    }

    /**
     * 监听商品勾选和数量变化，重新计算总价
     */
    private void initDataListener() {
        // Runs when one item's check or count changes. Like the select-all path, this total
        // filters out deleted or out-of-stock items.
        shopCarAdapter.setListener((branchId, count, isCheck, mData) -> {
            double totalPrice = 0;
            // Index of the top-level type group holding the changed branch, so only that row is
            // redrawn; stays -1 if no branch id matches.
            int checkPosition = -1;
            for (int i = 0; i < shopCarAdapter.getDataList().size(); i++) {
                ShopCarType shopCarType = shopCarAdapter.getDataList().get(i);
                for (int j = 0; j < shopCarType.getList().size(); j++) {
                    ShopCarCompany shopCarCompany = shopCarType.getList().get(j);
                    for (int k = 0; k < shopCarCompany.getList().size(); k++) {
                        ShopCarBranch branch = shopCarCompany.getList().get(k);
                        ShopCarProduct product = branch.getCart_product_info();
                        // Matches the changed branch by id and stores its new count and check
                        // state before the total below includes it.
                        if (branch.getId() == branchId) {
                            checkPosition = i;//把选中位置记录下来
                            mData.setCheck(isCheck);
                            branch.setCart_product_info(product);
                            branch.setCount(count);
                            product.setCheck(isCheck);
                            shopCarCompany.getList().set(k, branch);
                            // Unchecking one item clears select-all; isClickCheck is set false
                            // first so the select-all handler that setChecked triggers does not
                            // uncheck every other product.
                            if (!isCheck) {
                                if (mCheckCB.isChecked()) {
                                    isClickCheck = false;
                                    mCheckCB.setChecked(false);
                                } else
                                    isClickCheck = true;
                            }
                        }
                        // Same eligibility rule as the select-all total; the count comes from the
                        // branch, which was just updated above for the changed item.
                        if ((product.getIs_delete() == 0 && product.getStocks() > 0
                                || product.getIs_delete() == 0 && branch.getFrom() == 2) && product.isCheck()
                                && !TextUtils.isEmpty(product.getDiscount_price())) {
                            String price = product.getDiscount_price();
                            totalPrice += Double.parseDouble(price) * branch.getCount();
                        }
                    }
                }
            }
            if (checkPosition != -1)
                shopCarAdapter.notifyItemChanged(checkPosition);
            // In edit mode the price row is hidden, so the total text is left untouched.
            if (model == 0) {
                BigDecimal b = new BigDecimal(totalPrice);
                String price = b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                mTotalPriceTV.setText(price);
            }
        });
        // The adapter's delete callback switches the screen to the no-data view and hides the
        // list.
        shopCarAdapter.setDelListener(() -> {
            mNoDataNormalLL.setVisibility(View.VISIBLE);
            rvGoodsList.setVisibility(View.GONE);
        });
    }

    /**
     * False only between the single-item listener unchecking select-all and the select-all handler
     * running; while false, that handler does not touch product check states.
     */
    private boolean isClickCheck = true;

    /**
     * Target run by GetDataClosure when the aspect proceeds; asks the presenter for the cart list,
     * creating a presenter first if the field is still null.
     */
    static final void getDataBody(ShopCarActivity activity, JoinPoint joinPoint) {
        if (activity.shopCarPresenter != null) {
            activity.shopCarPresenter.getShopCarList();
        } else {
            activity.shopCarPresenter = new ShopCarPresenter();
            activity.shopCarPresenter.getShopCarList();
        }
    }

    // 经登录检查切面调用 getDataBody
    @CheckLogin
    public void getData() {
        try {
            // Join point for this execution, with this activity as both the executing object and
            // the target.
            JoinPoint joinPoint = Factory.makeJP(getDataStaticPart, this, this);
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            // Closure state order matters: GetDataClosure.run reads index 0 as the activity and
            // index 1 as the join point.
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new GetDataClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = checkLoginAnnotation;
            if (annotation == null) {
                // The reflective lookup happens once; later calls reuse the static cache.
                annotation = ShopCarActivity.class.getDeclaredMethod("getData").getAnnotation(CheckLogin.class);
                checkLoginAnnotation = annotation;
            }
            // The aspect receives the join point and annotation; the cart is loaded only if it
            // proceeds the join point, which calls GetDataClosure.run and then getDataBody.
            aspect.CheckLoginProccess(proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            // Checked and unchecked throwables alike propagate unchanged, without being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads 300 ms after resuming, and only when MainActivity.index equals 3; the delayed
        // runnable runs on the main thread through the scroll view's queue.
        scrollView.postDelayed(() -> {
            if (MainActivity.index == 3)
                getData();
        }, 300);
    }

    @Override
    public void showGoodsFromShopCar(ShopCarInfo shopCar) {
        // A null result is ignored, leaving the current list and shopCar unchanged.
        if (shopCar == null) {
            return;
        }

        this.shopCar = shopCar;

        // The update is posted to the list view's queue, and the runnable reads this.shopCar, so
        // it shows whichever result was stored last when it runs.
        rvGoodsList.post(() -> {
            // A null cart list and an empty one both lead to the no-data view.
            if (this.shopCar.getCart_list() != null) {
                //没有数据
                if (this.shopCar.getCart_list().size() == 0) {
                    mNoDataNormalLL.setVisibility(View.VISIBLE);
                    rvGoodsList.setVisibility(View.GONE);
                } else {
                    rvGoodsList.setVisibility(View.VISIBLE);
                    mNoDataNormalLL.setVisibility(View.GONE);
                    shopCarAdapter.setNewData(this.shopCar.getCart_list());
                    // Waits 300 ms so the list has laid out its new rows before its height is
                    // measured.
                    rvGoodsList.postDelayed(() -> {
                        int heightP = QMUIDisplayHelper.dp2px(this, 60);
                        int heightTiteP = QMUIDisplayHelper.dp2px(this, 62);
                        // Adds 60 dp and 62 dp to the list height and compares the sum with the
                        // screen height; e.g. at 3 px per dp, 180 + 186 + 1500 = 1866 px is below
                        // a 2160 px screen, so the scroll-to-recommendations icon is hidden.
                        int screenHeight = heightP + heightTiteP + rvGoodsList.getHeight();
                        if (screenHeight < QMUIDisplayHelper.getScreenHeight(this)) {
                            mRecommendIV.setVisibility(View.GONE);
                        } else {
                            mRecommendIV.setVisibility(View.VISIBLE);
                        }
                    }, 300);
                }
            } else {
                mNoDataNormalLL.setVisibility(View.VISIBLE);
                rvGoodsList.setVisibility(View.GONE);
            }

            if (this.shopCar.getRecommend_list() != null) {
                // An empty recommendation list hides the section, but the adapter and a zero grid
                // height are still set.
                mRecommendLL.setVisibility(this.shopCar.getRecommend_list().isEmpty() ? View.GONE : View.VISIBLE);
                recommandProductAdapter = new RecommandProductAdapter(this, this.shopCar.getRecommend_list());
                mGridView.setAdapter(recommandProductAdapter);

                // Per-row height in px: half the screen width, minus 40 dp, plus 60 dp. At 1080 px
                // wide and 3 px per dp: 540 - 120 + 180 = 600.
                int width = QMUIDisplayHelper.getScreenWidth(this) / 2 - QMUIDisplayHelper.dp2px(this, 40) + QMUIDisplayHelper.dp2px(this, 60);//两列，加padding加文字
                int height = 0;
                // Rows are the item count divided by two, rounded up; 5 items need 3 rows, so the
                // grid is 1800 px tall and lays out every row at once.
                if (this.shopCar.getRecommend_list().size() % 2 == 0) {//偶数
                    height = width * (this.shopCar.getRecommend_list().size() / 2);
                } else {
                    height = width * (this.shopCar.getRecommend_list().size() / 2 + 1);
                }
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                // These margins are raw pixels, not converted from dp.
                linearParams.leftMargin = 46;
                linearParams.rightMargin = 42;
                linearParams.topMargin = 30;
                mGridView.setLayoutParams(linearParams);
            } else {
                this.mRecommendLL.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void preCheckOrderResult(PreShopCheckResult result, String ids) {
        // Result 200 opens order confirmation with the same comma-separated ids; 7 and 301 show
        // the server message; any other code is handled by activity type.
        switch (result.getResult_code()) {

            case 200:

                ARouter.getInstance().build("/app/YJZPConfirmOrderActivity")
                        .withInt("from", 0)
                        .withString("shop_car_ids", ids)
                        .navigation();
                break;

            case 7:
            case 301: //购物车数据为空
                SystemBuildDialog systemDialog = new SystemBuildDialog(this);
                systemDialog.setDataView("系统提示", result.getResult_message());
                systemDialog.show();
                break;
            default:

                // Activity type 1001 shows the server message; type 1000 asks the store service
                // about the user and picks a dialog from its answer; other types show nothing.
                if (result.getActivity_type() == 1001) {
                    SystemBuildDialog dialog = new SystemBuildDialog(this);
                    dialog.setDataView("系统提示", result.getResult_message());
                    dialog.show();
                } else if (result.getActivity_type() == 1000) {
                    StoreServiceFactory.checkJoinActive(null, 1000)
                            .map(new HttpResultFunc<>())
                            .subscribe(new RxSubscriber<CheckUser>() {
                                @Override
                                public void _next(CheckUser checkUser) {

                                    int res_code = checkUser.getResult_code();
                                    // Codes 8 and 200 offer a gift dialog whose button at position
                                    // 1 opens the gift page; codes 1 to 3 go to
                                    // showUserTipsDialog; other codes show nothing.
                                    switch (res_code) {
                                        case 8:
                                        case 200:
                                            FullUserBuildDialog fd = new FullUserBuildDialog(ShopCarActivity.this, position -> {
                                                if (position == 1) {
                                                    ARouter.getInstance().build("/user/MyGiftActivity")
                                                            .navigation();
                                                }
                                            });
                                            fd.setDataView(ShopCarActivity.this.getString(R.string.system_tips), ShopCarActivity.this.getString(R.string.user_detail_tips_content_4), ShopCarActivity.this.getString(R.string.i_know), ShopCarActivity.this.getString(R.string.now_receive_tips));
                                            fd.show();
                                            break;

                                        case 3:
                                        case 2:
                                        case 1:
                                            showUserTipsDialog(res_code);
                                            break;
                                    }
                                }

                                @Override
                                public void _error(Throwable throwable) {

                                }
                            });


                }

                break;
        }
    }

    /**
     * Picks the title and message for codes 1 to 3; any other code leaves both empty. The dialog's
     * button at position 1 then acts on the same code.
     */
    private void showUserTipsDialog(int code) {
        String title = "";
        String msg = "";

        switch (code) {
            case 1:
                title = getString(R.string.user_detail_tips_title_1);
                msg = getString(R.string.user_detail_tips_content_1);
                break;
            case 2:
                title = getString(R.string.user_detail_tips_title_2);
                msg = getString(R.string.user_detail_tips_content_2);
                break;
            case 3:
                title = getString(R.string.user_detail_tips_title_3);
                msg = getString(R.string.user_detail_tips_content_3);
                break;

        }

        FullUserBuildDialog fd = new FullUserBuildDialog(this, position -> {
            if (position == 1) {
                String url = "";
                String redirectUrl = "";
                Intent intent;

                // Codes 1 and 3 open a web page built from the welcome URL with the user token,
                // the redirect domain as next_url and page_level=2; code 2 opens the country
                // selection screen.
                switch (code) {
                    case 1:
                    case 3:
                        url = BaseUrlApi.getWELCOME_URL_AFTER_REGISTER();
                        redirectUrl = DKApplication.getDomainEZONE_URL();
                        url = url + "?user_token=" + DKApplication.getToken() + "&next_url=" + redirectUrl + "&page_level=2";
                        ARouter.getInstance().build("/app/EZoneDetailActivity")
                                .withString("url", url)
                                .navigation();
                        break;
                    case 2:
                        intent = new Intent(this, SelectMyHomeCountryActivity.class);
                        this.startActivity(intent);
                        break;
                }
            }
        });
        fd.setDataView(title, msg);
        fd.show();
    }

    @Override
    public void delShopCarListSuccess() {
        // Delete clears the whole adapter and resets the total to "0.00"; the presenter then
        // reloads the remaining items.
        BigDecimal b = new BigDecimal(0);
        String price = b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        mTotalPriceTV.setText(price);
        // setChecked fires the select-all handler only if the box was checked; with isClickCheck
        // true it then unchecks every product before the adapter is cleared.
        mCheckCB.setChecked(false);
        shopCarAdapter.clear();
        shopCarAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.pay_btn:
                // Collects the ids of every checked branch, including deleted or out-of-stock ones
                // that the displayed total leaves out.
                ArrayList<Integer> list = new ArrayList<>();
                for (int i = 0; i < shopCarAdapter.getDataList().size(); i++) {
                    ShopCarType shopCarType = shopCarAdapter.getDataList().get(i);
                    for (int j = 0; j < shopCarType.getList().size(); j++) {
                        ShopCarCompany shopCarCompany = shopCarType.getList().get(j);
                        for (int k = 0; k < shopCarCompany.getList().size(); k++) {
                            ShopCarBranch shopCarBranch = shopCarCompany.getList().get(k);
                            ShopCarProduct product = shopCarBranch.getCart_product_info();
                            if (product.isCheck()) {
                                list.add(shopCarBranch.getId());
                            }
                        }
                    }
                }
                if (list.isEmpty()) {
                    DkToastUtil.toToast("未选择任何商品");
                } else {
                    StringBuffer str = new StringBuffer();
                    int[] ids = new int[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        ids[i] = list.get(i);
                        // Each id gets a trailing comma, e.g. ids 12 and 15 give "12,15,".
                        str.append(list.get(i) + ",");
                    }
                    if (model == 0) {
                        // Cutting at the last comma yields "12,15" for the pre-check; the list is
                        // non-empty here, so a comma always exists.
                        String result = str.substring(0, str.lastIndexOf(","));
                        shopCarPresenter.preCheckShopCar(result);
                    } else {
                        // Deletion runs only when the dialog reports index 1, and it passes the
                        // int array rather than the joined string.
                        SystemBuildDialog shopCarDleDialog = new SystemBuildDialog(this, (index) -> {
                            if (index == 1) {
                                shopCarPresenter.delShopCar(ids);
                            }
                        });
                        shopCarDleDialog.setDataView(this.getString(R.string.system_tips), "确定删除选择的商品吗?", this.getString(R.string.cancel), "确定");
                        shopCarDleDialog.show();
                    }
                }
                break;
            case R.id.edit_tv:
                // Toggles between 0 and 1; the adapter picks up the new mode on
                // notifyDataSetChanged below.
                model = model == 0 ? 1 : 0;
                mEditTV.setText(model == 1 ? "完成" : "编辑");
                mSplitView.setVisibility(model == 1 ? View.INVISIBLE : View.VISIBLE);
                mPriceLL.setVisibility(model == 1 ? View.INVISIBLE : View.VISIBLE);
                mCommitTV.setText(model == 1 ? "删除" : "去结算");
                // Unchecking select-all may run its handler and zero the total; the loop below
                // unchecks every product anyway, since setChecked does nothing when the box is
                // already unchecked.
                mCheckCB.setChecked(false);
                mCommitTV.setBackgroundResource(model == 1 ? R.drawable.del_menu_btn : R.drawable.pay_menu_btn);
                for (int i = 0; i < shopCarAdapter.getDataList().size(); i++) {
                    ShopCarType shopCarType = shopCarAdapter.getDataList().get(i);
                    for (int j = 0; j < shopCarType.getList().size(); j++) {
                        ShopCarCompany shopCarCompany = shopCarType.getList().get(j);
                        for (int k = 0; k < shopCarCompany.getList().size(); k++) {
                            ShopCarBranch shopCarBranch = shopCarCompany.getList().get(k);
                            ShopCarProduct product = shopCarBranch.getCart_product_info();
                            product.setCheck(false);
                            shopCarBranch.setCart_product_info(product);
                            shopCarCompany.getList().set(k, shopCarBranch);
                        }
                    }
                }
                shopCarAdapter.notifyDataSetChanged();
                break;
            case R.id.recommend_iv://下拉推荐
                // Scrolls so the end of the cart list, less 200 px, reaches the top, bringing the
                // recommendation grid into view.
                scrollView.scrollTo(0, rvGoodsList.getHeight() - 200);
                break;
        }
    }

    @Override
    public void refresh(boolean needRefresh) {
        // Reloads by calling the presenter directly, not through getData and its login aspect;
        // nothing happens before initComponents creates the presenter.
        if (needRefresh && shopCarPresenter != null)
            shopCarPresenter.getShopCarList();
    }


    /**
     * 检查控件是否在屏幕内可见
     */
    public static Boolean checkIsVisible(Context context, View view) {
        // 检查控件是否可见
        int screenWidth = getScreenMetrics(context).x;
        int screenHeight = getScreenMetrics(context).y;
        Rect mScreenRect = new Rect(0, 0, screenWidth, screenHeight);
        int[] viewPosition = new int[2];
        view.getLocationInWindow(viewPosition);
        // getLocalVisibleRect overwrites mScreenRect with the view's visible part in its own
        // coordinates and returns true if any part is on screen; that return value alone decides
        // the result.
        if (view.getLocalVisibleRect(mScreenRect)) {
            // Visible
            return true;
        } else {
            // Invisible
            return false;
        }
    }

    public static Point getScreenMetrics(Context context) {
        // Pixel size of the current display, taken from the resource display metrics.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        return new Point(w_screen, h_screen);
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Once any part of the grid scrolls into view the jump icon hides, and it reappears when
        // the grid leaves the screen.
        if (checkIsVisible(this, mGridView)) {
            mRecommendIV.setVisibility(View.GONE);
        } else {
            mRecommendIV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initComponents, so refresh is not called on a destroyed
        // activity.
        AppController.getInstance().removeOnRefreshShopCarListener(this);
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
