/*
 * Shows one product in two stacked fragments, a goods tab and an evaluation tab, and wires the
 * bottom bar to the presenter. initData fires three requests, for the product, its standards and
 * the cart count, whose replies can arrive in any order; the add-to-cart dialog is filled only
 * once both product and standards are in, and stays closed until standards exist. The dialog hands
 * the chosen standard back through commitChoice, which either adds to the cart and refreshes the
 * badge or opens order confirmation. Back, and the evaluation tab's own back button, return to the
 * goods tab before leaving the screen.
 */
package cn.tellazo.store.ui.goodsdetail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.dklibrary.api.store.StoreService;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ProductInfoBean;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ProductInfoResult;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.StandardBean;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.StandardResult;
import cn.tellazo.store.R;
import cn.tellazo.store.ui.evaluate.EvaluateFragment;
import cn.tellazo.store.ui.graphs.GraphsActivity;
import cn.tellazo.store.ui.goodsdetail.goodsfragment.GoodsFragment;
import cn.tellazo.store.widget.AddCartDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * Goods detail screen: the goods tab and the evaluation tab over a bar for collecting, the shop
 * cart, adding to the cart and buying now. Opened with the int extra "product_id".
 */
@Route(path = "/store/GoodsDetailActivity")
public class GoodsDetailActivity extends BaseActivity implements Contract.View, AddCartDialog.CommitChoiceListener {

    private ImageView ivCollect;
    private TextView tvCartCount;

    private Contract.Presenter mPresenter;
    private GoodsFragment goodsFragment;
    private EvaluateFragment evaluateFragment;
    private AddCartDialog addCartDialog;
    private String productId;
    private ProductInfoBean productInfo;
    private List<StandardBean> standardList;
    private boolean isCollect;

    /**
     * Tapped "more evaluations" in the goods tab.
     */
    public interface EvaluationClick {
        void onClick(View view);
    }

    /**
     * Tapped back in the evaluation tab.
     */
    public interface BackLisner {
        void onClick(View view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void addTitleType() {
    }

    @Override
    public void initComponents() {
        // A missing extra yields "0", which is still sent with every request.
        productId = String.valueOf(getIntent().getIntExtra("product_id", 0));
        mPresenter = new Presenter();
        mPresenter.attachView(this);

        ivCollect = findViewById(R.id.iv_collect);
        tvCartCount = findViewById(R.id.tv_cart_count);
        // Sends CANCLE when already collected and COLLECT otherwise; isCollect changes only when
        // collectRespond reports the outcome, not on the tap itself.
        findViewById(R.id.ll_collect).setOnClickListener(v ->
                mPresenter.collect(productId, isCollect ? StoreService.CANCLE : StoreService.COLLECT));
        findViewById(R.id.ll_shopcart).setOnClickListener(v ->
                ARouter.getInstance().build("/store/ShopCartActivity").navigation(this));
        // Both buttons open the same dialog; which action follows is decided in commitChoice from
        // the mode the dialog reports.
        findViewById(R.id.tv_addtocart).setOnClickListener(v -> showAddCartDialog());
        findViewById(R.id.tv_buy_now).setOnClickListener(v -> showAddCartDialog());

        addCartDialog = new AddCartDialog(this);
        addCartDialog.setCommitChoiceListener(this);

        goodsFragment = new GoodsFragment();
        evaluateFragment = new EvaluateFragment();
        goodsFragment.setMoreEvaluationListener(v -> showEvaluate(true));
        goodsFragment.setViewClickListener(v -> {
            // The goods tab tags its comment title "tvComment" and its price-history views
            // "toGraphsActivity"; the kind row has no tag.
            if ("tvComment".equals(v.getTag())) {
                showEvaluate(true);
            } else if ("toGraphsActivity".equals(v.getTag())) {
                startActivity(new Intent(this, GraphsActivity.class).putExtra("product_id", productId));
            } else if (v.getId() == R.id.ll_choose_diffkind) {
                showAddCartDialog();
            }
        });
        evaluateFragment.setBackClickListener(v -> showEvaluate(false));
        // Both tabs share one container with the evaluation tab hidden; commitNow adds them
        // synchronously, so they exist before the presenter's replies call their initData and
        // before showEvaluate swaps them.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, goodsFragment)
                .add(R.id.fl_container, evaluateFragment)
                .hide(evaluateFragment)
                .commitNow();
    }

    @Override
    public void initData() {
        mPresenter.getDetail(productId);
        mPresenter.getStandard(productId);
        mPresenter.getShopCartCount();
    }

    /**
     * Hides one tab and shows the other: true shows the evaluation tab, false the goods tab.
     */
    private void showEvaluate(boolean show) {
        getSupportFragmentManager().beginTransaction()
                .hide(show ? goodsFragment : evaluateFragment)
                .show(show ? evaluateFragment : goodsFragment)
                .commit();
    }

    private void showAddCartDialog() {
        // Keeps the dialog closed until getStandardSuccess has delivered a non-empty list,
        // including while that request is still running.
        if (standardList == null || standardList.isEmpty()) {
            DkToastUtil.toToast("暂无可选规格");
            return;
        }
        addCartDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the evaluation tab first; only from the goods tab does it close the screen.
        if (evaluateFragment != null && evaluateFragment.isVisible()) {
            showEvaluate(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void getDetailSuccess(ProductInfoResult result) {
        // A null result or missing product info ends in an error and leaves both tabs and the
        // dialog unfilled.
        productInfo = result == null ? null : result.getProduct_info();
        if (productInfo == null) {
            error("商品信息获取失败");
            return;
        }
        // Any casing of "yes" counts as collected; anything else, including null, counts as not
        // collected.
        isCollect = "yes".equalsIgnoreCase(productInfo.getIs_collect());
        ivCollect.setSelected(isCollect);
        goodsFragment.initData(productInfo);
        evaluateFragment.initData(productInfo);
        setDialogData();
    }

    @Override
    public void getStandardSuccess(StandardResult standardResult) {
        // A null result leaves standardList null, which keeps the dialog both unfilled and closed.
        standardList = standardResult == null ? null : standardResult.getStandard_list();
        setDialogData();
    }

    /**
     * The dialog shows the goods' first image, so it is filled once both replies are in.
     */
    private void setDialogData() {
        if (productInfo == null || standardList == null) {
            return;
        }
        List<String> images = productInfo.getImg_src();
        // With no images the dialog gets null for its picture; otherwise it gets the first image
        // of the list.
        addCartDialog.setData(standardList, this, images == null || images.isEmpty() ? null : images.get(0));
    }

    @Override
    public void getShopCartCountSuccess(Integer count) {
        // Null or a count of 0 or less hides the badge; a count of 3 shows "3".
        if (count == null || count <= 0) {
            tvCartCount.setVisibility(View.GONE);
        } else {
            tvCartCount.setVisibility(View.VISIBLE);
            tvCartCount.setText(String.valueOf(count));
        }
    }

    @Override
    public void collectRespond(String respond) {
        // Only a response equal to COLLECT marks the goods as collected; any other value clears
        // the mark.
        isCollect = StoreService.COLLECT.equals(respond);
        ivCollect.setSelected(isCollect);
    }

    @Override
    public void add2CartSuccess() {
        DkToastUtil.toToast("已加入购物车");
        // Re-fetches the count so the badge includes the goods just added.
        mPresenter.getShopCartCount();
    }

    @Override
    public void commitChoice(String commitMode, StandardBean standardBean, String price, String buyCount) {
        String standardId = String.valueOf(standardBean.getStandard_id());
        // ADD_TO_CART adds in place; any other mode opens order confirmation with the ids and
        // count as string extras and from_type set to "from_goods".
        if (AddCartDialog.Mode.ADD_TO_CART.equals(commitMode)) {
            mPresenter.add2Cart(productId, standardId, buyCount);
        } else {
            ARouter.getInstance().build("/store/ConfirmOrderActivity")
                    .withString("from_type", "from_goods")
                    .withString("product_id", productId)
                    .withString("standard_id", standardId)
                    .withString("buycount", buyCount)
                    .navigation(this);
        }
    }
}
