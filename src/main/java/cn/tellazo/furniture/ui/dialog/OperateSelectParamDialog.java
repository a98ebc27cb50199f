/*
 * Shows a bottom dialog where the user picks one specification for a cart entry and reports it
 * through OperatorListener. setItem stores the entry and listener, fills the header from the
 * entry, and requests the spec list for the entry's product id. The success callback replaces
 * dataList and installs a ParamAdapter. Grid taps toggle check flags, move standardName, and swap
 * the header image and price. Confirm copies the first checked spec into the stored entry. The
 * highlight follows standardName while confirm follows the check flags, so a spec that is only
 * highlighted is never taken.
 */
package cn.tellazo.furniture.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.dklibrary.api.order.OrderServiceFactory;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.SpannableStringUtils;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.pojo.shop.ProductParam;
import cn.tellazo.dklibrary.pojo.shop.ShopCarBranch;
import cn.tellazo.furniture.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-sheet dialog that lets the user pick a specification for a cart entry. It reuses the
 * colour layout, and the choice is written into the ShopCarBranch given to setItem on confirm.
 */
public class OperateSelectParamDialog extends Dialog {

    private View mainView;
    private TextView mTitleTV, mSureTV;
    private ImageView mProductIV;
    private TextView mProductNameTv;
    private CustomGridView mGridView;
    private TextView mPriceTV;

    private OperatorListener listener;
    private ShopCarBranch shopCarBranch;
    // The spec name highlighted in the grid: the entry's own until a spec is tapped.
    private String standardName;

    /**
     * Starts empty and is replaced as a whole by the request callback. The adapter reads this
     * field on every call.
     */
    private List<ProductParam.Data> dataList = new ArrayList<>();

    private Context mContext;

    /**
     * Every constructor runs init(), so the views exist before setItem or show.
     */
    public OperateSelectParamDialog(Context context) {
        super(context, R.style.Theme_Hold_Dialog_Base);
        setCanceledOnTouchOutside(true);
        mContext = context;
        init();
    }

    public OperateSelectParamDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        setCanceledOnTouchOutside(true);
        init();
    }

    protected OperateSelectParamDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        setCanceledOnTouchOutside(true);
        init();
    }

    /**
     * Uses the same layout as the colour dialog, and only the title text differs. The grid stays
     * empty until the request started by setItem succeeds.
     */
    private void init() {
        mainView = LayoutInflater.from(mContext).inflate(R.layout.item_select_color_layout, null);
        setContentView(mainView);
        mSureTV = mainView.findViewById(R.id.sure_tv);
        mProductIV = mainView.findViewById(R.id.iv_product_img);
        mProductNameTv = mainView.findViewById(R.id.tv_product_name);
        mPriceTV = mainView.findViewById(R.id.tv_price);
        mTitleTV = mainView.findViewById(R.id.title_tv);
        mTitleTV.setText("选择规格");
        mGridView = mainView.findViewById(R.id.grid_view);

        // Confirm closes the dialog first, then reads the flags. It needs the shopCarBranch and
        // listener stored by setItem.
        mSureTV.setOnClickListener(v -> {
            dismiss();
            cancel();
            ProductParam.Data curChooseItem = null;
            // Only the first checked spec counts. It reaches the cart entry only on confirm.
            for (ProductParam.Data item : dataList) {
                if (item.isCheck()) {
                    curChooseItem = item;
                    // Besides the image and name, the spec's price overwrites the entry's discount
                    // price and standard_id is set. color_id is left as it was.
                    shopCarBranch.getCart_product_info().setImage(curChooseItem.getImg());
                    shopCarBranch.getCart_product_info().setDiscount_price(curChooseItem.getPrice());
                    shopCarBranch.getCart_product_info().setStandard_name(curChooseItem.getName());
                    shopCarBranch.setStandard_id(curChooseItem.getStandard_id());
                    break;
                }
            }
            // The listener gets null when no spec is checked.
            if (curChooseItem != null) {
                listener.operator(shopCarBranch);
            } else {
                listener.operator(null);
            }
        });
    }

    /**
     * Bottom gravity and the animation are set before super.show(). The full-screen width is
     * applied afterwards so the sheet spans edge to edge.
     */
    @Override
    public void show() {
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.DialogPopupAnimation);
        super.show();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = QMUIDisplayHelper.getScreenWidth(mContext);
        mWindow.setAttributes(lp);
    }

    /**
     * Fills the header from the entry before the spec list arrives, then requests specs by the
     * entry's product id.
     */
    public void setItem(ShopCarBranch item, OperatorListener listener) {
        this.listener = listener;
        this.shopCarBranch = item;
        // Seeds the highlight with the entry's current spec name, so it is green before any tap.
        standardName = item.getCart_product_info().getStandard_name();

        PicUtil.setNormalPhoto(item.getCart_product_info().getImage(), mProductIV);
        mPriceTV.setText(SpannableStringUtils.richPriceTxt(String.format(mContext.getString(R.string.string_format_price), item.getCart_product_info().getDiscount_price())));

        mProductNameTv.setText(item.getCart_product_info().getName());

        // The specs come back in the response's list read through getColor_list.
        OrderServiceFactory.getPramsListByID(item.getProduct_id()).
                subscribe(new RxSubscriber<BaseResponseBody<ProductParam>>() {
                    @Override
                    public void _next(BaseResponseBody<ProductParam> data) {
                        // The adapter is created after this replacement, so its first count
                        // already uses the fetched list.
                        dataList = data.data.getColor_list();
                        ParamAdapter adapter = new ParamAdapter();
                        mGridView.setAdapter(adapter);
                        // two items per row, each row 57dp high
                        int h = dataList.size() % 2 == 0 ? QMUIDisplayHelper.dp2px(mContext, 57) * (dataList.size() / 2) : QMUIDisplayHelper.dp2px(mContext, 57) * (dataList.size() / 2 + 1);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
                        // These margins are raw pixels. Only the row height is converted from dp.
                        params.leftMargin = 36;
                        params.rightMargin = 36;
                        params.topMargin = 20;
                        mGridView.setLayoutParams(params);
                    }

                    @Override
                    public void _error(Throwable ex) {

                    }
                });
    }

    /**
     * Called on confirm with the changed entry, or with null when no spec is checked.
     */
    public interface OperatorListener {
        void operator(ShopCarBranch item);
    }

    /**
     * Adapts dataList directly, with no copy, so notifyDataSetChanged redraws from the same
     * objects the click handler changes.
     */
    public class ParamAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Each cell view is inflated once and later reused through the ViewHolder in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_color_layout, parent, false);
                holder = new ViewHolder();
                holder.mItemLL = convertView.findViewById(R.id.item_ll);
                holder.mColorIV = convertView.findViewById(R.id.color_span_iv);
                holder.mColorNameTV = convertView.findViewById(R.id.tv_color_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ProductParam.Data item = dataList.get(position);
            PicUtil.setNormalPhoto(item.getImg(), holder.mColorIV);
            holder.mColorNameTV.setText(item.getName());

            // Each cell is half the screen width minus 30dp. On a 720px screen at density 2 that
            // is 360 - 60 = 300px.
            int w = QMUIDisplayHelper.getScreenWidth(mContext) / 2 - QMUIDisplayHelper.dp2px(mContext, 30);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.mItemLL.setLayoutParams(params);

            // The highlight compares names with standardName, not standard_id. Two specs with the
            // same name would both be highlighted.
            if (item.getName().equals(standardName)) {
                holder.mItemLL.setBackgroundResource(R.drawable.color_green_item_bg);
            } else {
                holder.mItemLL.setBackgroundResource(R.drawable.color_grey_item_bg);
            }

            // A tap toggles the check flag of each spec with the tapped standard_id and clears
            // every other spec. It then updates the header to match, so the header previews what
            // confirm would write.
            holder.mItemLL.setOnClickListener(v -> {
                for (int i = 0; i < dataList.size(); i++) {
                    ProductParam.Data obj = dataList.get(i);
                    if (obj.getStandard_id() == item.getStandard_id()) {
                        obj.setCheck(!item.isCheck());
                        if (obj.isCheck()) {
                            // Checking shows the spec's own image, name highlight and price,
                            // without touching the cart entry yet.
                            PicUtil.setNormalPhoto(obj.getImg(), mProductIV);
                            standardName = obj.getName();
                            mPriceTV.setText(SpannableStringUtils.richPriceTxt(String.format(mContext.getString(R.string.string_format_price), obj.getPrice())));

                        } else {
                            // Unchecking restores the entry's image and spec name, so the entry's
                            // own spec is highlighted again.
                            PicUtil.setNormalPhoto(shopCarBranch.getCart_product_info().getImage(), mProductIV);
                            standardName = shopCarBranch.getCart_product_info().getStandard_name();

                            // On uncheck the entry's own price is shown again.
                            mPriceTV.setText(SpannableStringUtils.richPriceTxt(String.format(mContext.getString(R.string.string_format_price), shopCarBranch.getCart_product_info().getDiscount_price())));
                        }
                    } else {
                        obj.setCheck(false);
                    }
                    dataList.set(i, obj);
                }
                // Redraws all cells so the green background follows the new standardName.
                notifyDataSetChanged();
            });
            return convertView;
        }

        public class ViewHolder {
            LinearLayout mItemLL;
            ImageView mColorIV;
            TextView mColorNameTV;
        }
    }

}
