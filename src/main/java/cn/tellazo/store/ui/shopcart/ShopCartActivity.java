/*
 * Shows the shopping cart as one flat RecyclerView list, with supplier headers painted by an item
 * decoration above each item that carries a supplier name. initComponents registers on the bus,
 * attaches the presenter and wires the adapter. initData then adds the decoration and requests the
 * list. Presenter callbacks replace or trim cartListBeen, which the decoration, the totals and the
 * click handlers all read. Selection lives in each item's showCheck flag. countMoney re-derives
 * the select-all toggles from those flags, and count() computes the total and the checkout button
 * label. GetCheck gathers the checked items and their comma-joined ids for checkout and deletion.
 */
package cn.tellazo.store.ui.shopcart;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_BuyFinish;
import cn.tellazo.dklibrary.dkui.loadState.LoadStateManager;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.pojo.store.remote.shopcart.CartListBean;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.otto.Subscribe;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/store/ShopCartActivity")
public class ShopCartActivity extends BaseActivity implements Contract.View{

    @BindView(R2.id.rv_shopcart)
    RecyclerView rvShopcart;
    @BindView(R2.id.bt_buy)
    Button btBuy;
    @BindView(R2.id.tb_selectall)
    CompoundButton tbSelectAll;
    @BindView(R2.id.tb_selectall2)
    CompoundButton tbSelectAll2;
    @BindView(R2.id.tv_all_edit)
    TextView tvAllEdit;
    @BindView(R2.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R2.id.ll_shopcart_bottom)
    AutoLinearLayout llShopcartBottom;
    @BindView(R2.id.ll_shopcart_bottom2)
    AutoLinearLayout llShopcartBottom2;

    private Presenter mPresenter;
    /**
     * Starts empty and is replaced by each list from getShopCartListSuccess. The decoration
     * indexes it with adapter positions, so it must stay the list last passed to
     * shopCartAdapter.bind.
     */
    private List<CartListBean> cartListBeen;
    private ShopCartAdapter shopCartAdapter;

    /**
     * Select-all state: flipped by the select-all buttons, then recomputed from the items by
     * countMoney.
     */
    boolean allCheck = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_cart;
    }

    @Override
    public void initComponents() {
        AppBus.getInstance().register(this);
        mLoadingAndRetryManager = LoadStateManager.generate(rvShopcart, listener);

        mPresenter = new Presenter();
        // Attached before any request, because the presenter uses the view in every chain.
        mPresenter.attachView(this);

        cartListBeen = new ArrayList<>();
        shopCartAdapter = new ShopCartAdapter();
        shopCartAdapter.setShopCartListener(new ShopCartAdapter.ShopCartListener() {
            @Override
            public void update(int count, int id) {
                // The new count goes to the server without waiting for a reply, and the total is
                // recomputed locally right away.
                mPresenter.setCount(count, id);
                countMoney();
            }

            @Override
            public void select() {

                countMoney();
            }
        });

        ((SimpleItemAnimator) rvShopcart.getItemAnimator()).setSupportsChangeAnimations(false);
        rvShopcart.setLayoutManager(new LinearLayoutManager(this));
        rvShopcart.setAdapter(shopCartAdapter);
        hideSoftKeyboard(llShopcartBottom2);
    }

    @Override
    public void initData() {
        // Reserves a 100-unit gap above each item that starts a supplier group (non-null supplier
        // name) and a 2-unit gap above the others. onDraw paints the header and divider into those
        // gaps.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            TextPaint textPaint = new TextPaint();
            Paint paint = new Paint();

            Bitmap bitmap;

            {
                textPaint.setColor(getResources().getColor(R.color.black66));
                textPaint.setTextSize(AutoUtils.getPercentHeightSize(26));
                textPaint.setAntiAlias(true);
                Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
                textPaint.setTypeface(font);

                // Scaled once when the decoration is created and reused on every draw.
                bitmap = scaleBitmap();

                paint.setColor(getResources().getColor(R.color.blue_2ff));
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(AutoUtils.getPercentWidthSize(2));
            }

            private Bitmap scaleBitmap() {
                Bitmap bitmapNormal = BitmapFactory.decodeResource(getResources(), R.mipmap.tab_shop_normal);
                int w = bitmapNormal.getWidth();
                // The same factor on both axes keeps the aspect ratio. For example, a 50 px wide
                // icon with a 25 px target gives 0.5, which halves its height too.
                float scale = (float) AutoUtils.getPercentWidthSize(25) / w;
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                return Bitmap.createBitmap(bitmapNormal, 0, 0, w, bitmapNormal.getHeight(), matrix, false);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                int childCount = parent.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int top = child.getTop();
                    int left = parent.getPaddingLeft();
                    int right = parent.getWidth() - parent.getPaddingRight();
                    // For a header item the 100-unit gap is split as follows: top1 (top - 100) to
                    // bottom (top - 76) is filled in the divider colour, then bottom to top - 2 is
                    // filled white.
                    int bottom = top - AutoUtils.getPercentHeightSize(76);
                    int top1 = top - AutoUtils.getPercentHeightSize(100);
                    // This can be -1 for a view that is being removed, hence the bounds check
                    // before indexing cartListBeen.
                    int i1 = params.getViewAdapterPosition();

                    // Reset on every child because the white header fill below changes the paint
                    // colour; this also overrides the colour set in the initializer.
                    paint.setColor(getResources().getColor(R.color.divider));
                    // Drawn one unit above every child, inset 19 units on the left and 29 on the
                    // right. For non-header items it falls inside the 2-unit gap.
                    c.drawLine(left + AutoUtils.getPercentWidthSize(19), top - AutoUtils.getPercentWidthSize(1), right - AutoUtils.getPercentWidthSize(29), top - AutoUtils.getPercentWidthSize(1), paint);

                    if (i1 >= 0 && i1 < cartListBeen.size()) {
                        CartListBean data = cartListBeen.get(i1);
                        if (data != null && data.getSupplier_name() != null) {

                            c.drawRect(new RectF(left, top1, right, bottom), paint);
                            paint.setColor(Color.WHITE);
                            c.drawRect(new RectF(left, bottom, right, top - AutoUtils.getPercentHeightSize(2)), paint);

                            //图标
                            c.drawBitmap(bitmap, AutoUtils.getPercentWidthSize(22), bottom + AutoUtils.getPercentHeightSize(37) - bitmap.getHeight() / 2, textPaint);
                            //店铺名字
                            Rect rect = new Rect();
                            textPaint.getTextBounds(data.getSupplier_name(), 0, data.getSupplier_name().length(), rect);
                            // The text starts 35 units plus the icon width from the left, so it
                            // sits 13 units right of the icon. Adding half the text height to top
                            // - 43 roughly centres it vertically in the band.
                            c.drawText(data.getSupplier_name(), AutoUtils.getPercentWidthSize(35) + bitmap.getWidth(), top - AutoUtils.getPercentHeightSize(43) + rect.height() / 2, textPaint);
                        }
                    }
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int i = parent.getChildAdapterPosition(view);
                // Same bound as in onDraw; a position of -1 from a detached view is skipped.
                if (i >= 0 && i < cartListBeen.size()) {

                        if (cartListBeen.get(i).getSupplier_name() != null) {
                            // Must match the 100 units onDraw uses, or the header would paint over
                            // the item above.
                            outRect.top = AutoUtils.getPercentHeightSize(100);
                        } else {
                            outRect.top = AutoUtils.getPercentHeightSize(2);
                        }

                }
            }
        };
        // Runs after initComponents, so it replaces the animator configured there and turns item
        // animations off entirely.
        rvShopcart.setItemAnimator(null);
        rvShopcart.addItemDecoration(itemDecoration);
        // Requested only after the decoration is added, so the first layout already has header
        // gaps.
        mPresenter.getShopCartList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }

        // Pairs with the register call in initComponents.
        AppBus.getInstance().unregister(this);
    }

    @Override
    public void getShopCartListSuccess(List<CartListBean> cartListBeen) {
        mLoadingAndRetryManager.showContent();
        // The decoration and click handlers read this field, so they see the new list on their
        // next use.
        this.cartListBeen = cartListBeen;

        shopCartAdapter.bind(this.cartListBeen);
    }

    @Override
    public void deleteCartSuccess(List<CartListBean> cat_id) {
        // Removes items equal to those passed. These are the same objects GetCheck took from this
        // list, so they match even by identity.
        cartListBeen.removeAll(cat_id);
        shopCartAdapter.bind(cartListBeen);
        if (cartListBeen.isEmpty()) {
            // Uses the same empty state the presenter shows for an empty fetch.
            showEmpty(R.mipmap.ill_nogoods, R.string.no_goods, R.string.no_goods_2);
        }
    }

    @Override
    public void move2CollectionSuccess() {
        // Reloads the whole cart rather than removing items locally, since the callback does not
        // say which items moved.
        mPresenter.getShopCartList();
        DkToastUtil.toToast("收藏成功");
    }

    @Override
    public void addTitleType() {

    }

    @Subscribe
    public void buyFinish(E_BuyFinish event) {
        //刷新数据
        mPresenter.getShopCartList();
    }

    @OnClick({R2.id.tb_selectall, R2.id.tb_selectall2, R2.id.bt_buy, R2.id.tv_collect, R2.id.tv_all_edit,R2.id.tv_delete,R2.id.iv_onback})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tb_selectall || view.getId() == R.id.tb_selectall2) {
            // With no items, the button does nothing and the toggles stay as they are.
            if (cartListBeen == null || cartListBeen.size() <= 0) return;
            allCheck = !allCheck;
            tbSelectAll.setChecked(!tbSelectAll.isChecked());
            tbSelectAll2.setChecked(tbSelectAll.isChecked());

            for (int i = 0; i < cartListBeen.size(); i++) {
                cartListBeen.get(i).setShowCheck(allCheck);
            }

            shopCartAdapter.bind(cartListBeen);
            // countMoney re-derives allCheck and both toggles from the items' flags, so they end
            // up following the items.
            countMoney();
        } else if (view.getId() == R.id.bt_buy) {
            GetCheck check = new GetCheck().invoke();

            if (check.getCartListBeen1().size() != 0) {

                boolean canBuy = true;
                for (int i = 0; i < check.getCartListBeen1().size(); i++) {
                    CartListBean cartListBean = check.getCartListBeen1().get(i);
                    // Any checked item with count 0, no stock, or a count above stock blocks
                    // checkout; for example, count 3 with 2 in stock blocks it.
                    if (cartListBean.getCount() == 0 || cartListBean.getStocks() == 0 || cartListBean.getCount() > cartListBean.getStocks()) {
                        canBuy = false;
                    }
                }
                if (canBuy) {
                    //去结算
                    ARouter.getInstance().build("/store/ConfirmOrderActivity")
                            .withString("cart_id_list", check.getCartListString())
                            .withString("from_type", "from_cart")
                            .navigation();
                }else{
                    DkToastUtil.toToast("存在库存为空的商品");
                }

            } else {
                DkToastUtil.toToast("请选择商品");
            }
        } else if (view.getId() == R.id.tv_collect) {
            //移动到收藏

            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < cartListBeen.size(); i++) {
                CartListBean data = cartListBeen.get(i);
                if (data.isShowCheck()) {
                    // Ids are joined like GetCheck, which adds a comma after each id.
                    stringBuilder.append(data.getCart_id()).append(",");
                }
            }

            if (StringUtil.isValid(stringBuilder.toString())) {
                mPresenter.move2Collection(stringBuilder.toString());
            }
        } else if (view.getId() == R.id.tv_all_edit) {
            // Swaps the label between "编辑" (edit) and "完成" (done).
            tvAllEdit.setText("编辑".equals(tvAllEdit.getText())?"完成":"编辑");
            //结算
            if("编辑".equals(tvAllEdit.getText())){
                countMoney();
            }
            llShopcartBottom2.setVisibility(llShopcartBottom2.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
            // Reads the visibility just set on the second bar and gives the first bar the opposite
            // value, so exactly one bottom bar is shown.
            llShopcartBottom.setVisibility(llShopcartBottom2.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
        } else if (view.getId() == R.id.tv_delete) {
            //删除

            GetCheck check = new GetCheck().invoke();
            String s = check.getCartListString();
            List<CartListBean> cartListBeen1 = check.getCartListBeen1();

            // Nothing is sent when no item is checked.
            if (cartListBeen1 != null&& !cartListBeen1.isEmpty()) {
                mPresenter.deleteCart(s,cartListBeen1);
            }
    }else if (view.getId() == R.id.iv_onback) {
            finish();
        }
    }

    /**
     * Whichever branch runs, a non-empty list ends with allCheck true only if every item is
     * checked. An empty list gives count() == 0, which forces allCheck false. count() also
     * refreshes the total and the button as a side effect.
     */
    private void countMoney() {
        if (tbSelectAll.isChecked() || tbSelectAll2.isChecked()) {//是否全选
            allCheck = true;
            for (int i = 0; i < cartListBeen.size(); i++) {
                if (!cartListBeen.get(i).isShowCheck()) {
                    allCheck = false;
                    break;
                }
            }
        } else {
            for (int i = 0; i < cartListBeen.size(); i++) {
                if (!cartListBeen.get(i).isShowCheck()) {
                    allCheck = false;
                    break;
                }
                allCheck = true;
            }
        }

        if (count() == 0) {
            allCheck = false;
        }

        if (allCheck) {
            tbSelectAll.setChecked(true);
            tbSelectAll2.setChecked(true);
        }else{
            tbSelectAll.setChecked(false);
            tbSelectAll2.setChecked(false);
        }

        // The backgrounds follow the final checked state, so each toggle's image matches allCheck.
        tbSelectAll.setBackgroundResource(tbSelectAll.isChecked()? R.mipmap.ic_selected_pressed : R.mipmap.ic_unselected);
        tbSelectAll2.setBackgroundResource(tbSelectAll2.isChecked()? R.mipmap.ic_selected_pressed : R.mipmap.ic_unselected);
    }

    @SuppressLint("SetTextI18n")
    private int count() {
        double allPrice = 0.0;
        int allSize = 0;
        for (int i = 0; i < cartListBeen.size(); i++) {
            CartListBean data = cartListBeen.get(i);
            if (data.isShowCheck()) {
                allSize++;
                // Rounding the price to whole thousandths before summing and dividing afterward
                // keeps the sum exact; e.g. price 1.1, count 3 adds 3300, shown as 3.3.
                allPrice += Math.round(data.getPrice() * 1000.0) * data.getCount();
            }
        }
        tvAllMoney.setText("合计：¥" + String.valueOf(allPrice / 1000.0));
        btBuy.setText("去结算(" + allSize + ")");
        // The button turns grey when nothing is checked; the click handler itself still checks for
        // an empty selection.
        btBuy.setBackgroundResource(allSize > 0? R.color.colorPrimary : R.color.black99);
        return allSize;
    }

    /**
     * Takes a snapshot of the checked items in list order, plus their ids joined with a comma
     * after each one, for example "12,15,". invoke must be called before either getter, since both
     * fields stay null until then.
     */
    private class GetCheck {
        private List<CartListBean> cartListBeen1;
        private StringBuilder stringBuilder;

        public List<CartListBean> getCartListBeen1() {
            return cartListBeen1;
        }

        public String getCartListString() {
            return stringBuilder.toString();
        }

        public GetCheck invoke() {
            cartListBeen1 = new ArrayList<>();
            stringBuilder = new StringBuilder();
            for (int i = 0; i < cartListBeen.size(); i++) {
                CartListBean data = cartListBeen.get(i);
                if (data.isShowCheck()) {
                    stringBuilder.append(data.getCart_id()).append(",");
                    cartListBeen1.add(data);

                }
            }
            return this;
        }
    }
}
