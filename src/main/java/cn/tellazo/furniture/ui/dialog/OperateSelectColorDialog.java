/*
 * Shows a bottom dialog where the user picks one colour for a cart entry and reports the result
 * through OperatorListener. setItem must run first: it stores the entry and listener, fills the
 * header from the entry, and requests the colour list, whose success callback replaces dataList
 * and installs a ColorAdapter. Grid taps toggle check flags in dataList and move colorId, which
 * drives the highlight and the header image. The confirm button then copies the first checked
 * colour into the stored entry and calls the listener. dataList, colorId and shopCarBranch are
 * shared by the dialog and its adapter, which reads them when drawing and on each click.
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
import cn.tellazo.dklibrary.pojo.shop.ProductColor;
import cn.tellazo.dklibrary.pojo.shop.ShopCarBranch;
import cn.tellazo.furniture.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-sheet dialog that lets the user pick a colour for a cart entry. The confirm button writes
 * the choice into the ShopCarBranch given to setItem and hands that same object to the listener.
 */
public class OperateSelectColorDialog extends Dialog {

    private View mainView;
    private TextView mTitleTV, mSureTV;
    private ImageView mProductIV;
    private TextView mProductNameTv;
    private CustomGridView mGridView;
    private TextView mPriceTV;

    private OperatorListener listener;
    private ShopCarBranch shopCarBranch;
    // The colour highlighted in the grid: the entry's own until a colour is tapped.
    private int colorId;

    /**
     * Starts empty. The request callback replaces this reference rather than filling the list, and
     * the adapter reads the field each time, so it sees the new list.
     */
    private List<ProductColor.Data> dataList = new ArrayList<>();

    private Context mContext;

    /**
     * Every constructor ends in init(), so the views are bound before setItem or show is called.
     */
    public OperateSelectColorDialog(Context context) {
        super(context, R.style.Theme_Hold_Dialog_Base);
        setCanceledOnTouchOutside(true);
        mContext = context;
        init();
    }

    public OperateSelectColorDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        setCanceledOnTouchOutside(true);
        init();
    }

    protected OperateSelectColorDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        setCanceledOnTouchOutside(true);
        init();
    }

    /**
     * Inflates the layout without a parent and binds the header views. The grid stays empty until
     * the request started by setItem succeeds.
     */
    private void init() {
        mainView = LayoutInflater.from(mContext).inflate(R.layout.item_select_color_layout, null);
        setContentView(mainView);
        mSureTV = mainView.findViewById(R.id.sure_tv);
        mProductIV = mainView.findViewById(R.id.iv_product_img);
        mProductNameTv = mainView.findViewById(R.id.tv_product_name);
        mTitleTV = mainView.findViewById(R.id.title_tv);
        mTitleTV.setText("选择花色");

        mPriceTV = mainView.findViewById(R.id.tv_price);
        mGridView = mainView.findViewById(R.id.grid_view);

        // Confirm closes the dialog before reading the choice, so the listener runs after the
        // dialog is gone. Both shopCarBranch and listener are read here, so setItem must have been
        // called first.
        mSureTV.setOnClickListener(v -> {
            dismiss();
            cancel();
            ProductColor.Data curChooseItem = null;
            // Only the first checked colour counts. It reaches the cart entry only on confirm, so
            // closing the dialog by other means leaves the entry unchanged.
            for (ProductColor.Data item : dataList) {
                if (item.isCheck()) {
                    curChooseItem = item;
                    shopCarBranch.getCart_product_info().setImage(curChooseItem.getProduct_img());
                    shopCarBranch.setColor_id(curChooseItem.getColor_id());
                    shopCarBranch.getCart_product_info().setStandard_name(curChooseItem.getColor_name());
                    break;
                }
            }
            // The listener gets the same entry object, changed in place. A colour that is only
            // highlighted does not count: with no tap, the entry's own colour is green but
            // unchecked, so the listener gets null unless the fetched data already has a checked
            // entry.
            if (curChooseItem != null) {
                listener.operator(shopCarBranch);
            } else {
                listener.operator(null);
            }
        });
    }

    /**
     * Gravity and the popup animation are set before super.show(). After it, the window width is
     * set to the full screen width so the sheet spans edge to edge.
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
     * Binds the entry and listener and fills the image, name and discount price from the entry. It
     * then requests colours by the entry's decorate product id, and the grid fills only when the
     * response arrives.
     */
    public void setItem(ShopCarBranch item, OperatorListener listener) {
        this.listener = listener;
        this.shopCarBranch = item;
        // Seeds the highlight with the entry's current colour, so that colour is green before any
        // tap.
        colorId = item.getColor_id();

        PicUtil.setNormalPhoto(item.getCart_product_info().getImage(), mProductIV);
        mProductNameTv.setText(item.getCart_product_info().getName());

        mPriceTV.setText(SpannableStringUtils.richPriceTxt(String.format(mContext.getString(R.string.string_format_price), item.getCart_product_info().getDiscount_price())));

        OrderServiceFactory.getColorListByID(item.getDecorate_product_id()).
                subscribe(new RxSubscriber<BaseResponseBody<ProductColor>>() {
                    @Override
                    public void _next(BaseResponseBody<ProductColor> data) {
                        // The adapter is created after this assignment and reads dataList through
                        // the outer field.
                        dataList = data.data.getColor_list();
                        ColorAdapter adapter = new ColorAdapter();
                        mGridView.setAdapter(adapter);
                        // two items per row, each row 57dp high
                        int h = dataList.size() % 2 == 0 ? QMUIDisplayHelper.dp2px(mContext, 57) * (dataList.size() / 2) : QMUIDisplayHelper.dp2px(mContext, 57) * (dataList.size() / 2 + 1);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
                        // These margins are raw pixels, while the row height is converted from dp.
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
     * Called on confirm with the changed entry, or with null when no colour is checked.
     */
    public interface OperatorListener {
        void operator(ShopCarBranch item);
    }


    /**
     * Adapts the dialog's dataList without keeping a copy, so the count and cells always follow
     * the current list.
     */
    public class ColorAdapter extends BaseAdapter {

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
            // Each cell view is inflated once and then reused through the ViewHolder kept in its
            // tag.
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
            ProductColor.Data item = dataList.get(position);
            PicUtil.setNormalPhoto(item.getOrigin_img_src(), holder.mColorIV);
            holder.mColorNameTV.setText(item.getColor_name());

            // Each cell is half the screen width minus 30dp. On a 1080px-wide screen at density 3
            // that is 540 - 90 = 450px.
            int w = QMUIDisplayHelper.getScreenWidth(mContext) / 2 - QMUIDisplayHelper.dp2px(mContext, 30);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.mItemLL.setLayoutParams(params);

            // The green background marks the colour matching colorId, not the check flag. After a
            // tap it follows the colour just tapped.
            if (item.getColor_id() == colorId) {
                holder.mItemLL.setBackgroundResource(R.drawable.color_green_item_bg);
            } else {
                holder.mItemLL.setBackgroundResource(R.drawable.color_grey_item_bg);
            }

            // A tap toggles the check flag of each entry with the tapped id and clears every entry
            // with a different id. Checking moves colorId and the header image to the tapped
            // colour. Unchecking returns both to the entry's own values.
            holder.mItemLL.setOnClickListener(v -> {
                for (int i = 0; i < dataList.size(); i++) {
                    ProductColor.Data obj = dataList.get(i);
                    if (obj.getColor_id() == item.getColor_id()) {
                        obj.setCheck(!item.isCheck());
                        if (obj.isCheck()) {
                            colorId = item.getColor_id();

                            PicUtil.setNormalPhoto(obj.getProduct_img(), mProductIV);
                        } else {
                            PicUtil.setNormalPhoto(shopCarBranch.getCart_product_info().getImage(), mProductIV);
                            colorId = shopCarBranch.getColor_id();
                        }
                    } else {
                        obj.setCheck(false);
                    }
                    dataList.set(i, obj);
                }
                // Redraws every cell so the green background follows the new colorId.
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
