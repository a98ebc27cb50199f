/*
 * Feeds an AdapterView with recommended shop products, one card per ShopRecommand in the list
 * passed to the constructor. getView builds each card and fills the image, name and formatted
 * discount price. It sizes the card from the screen width and attaches two click handlers. One
 * handler adds the product to the shopping cart through the order service and asks for a cart
 * refresh. The other opens a detail page by URL through ARouter. The list is held by reference, so
 * changes the caller makes show after the adapter is notified.
 */
package cn.tellazo.furniture.ui.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.dklibrary.api.order.OrderServiceFactory;
import cn.tellazo.dklibrary.dkbase.AppController;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.SpannableStringUtils;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.pojo.shop.ShopRecommand;
import cn.tellazo.furniture.R;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * 商城产品库
 */
public class RecommandProductAdapter extends BaseAdapter {

    private List<ShopRecommand> dataList;
    private Context mContext;

    public RecommandProductAdapter(Context context, List<ShopRecommand> dataList){
        this.dataList = dataList;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Relies on dataList being non-null, as it is set only in the constructor.
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id, so an id follows the slot, not the product, when
        // the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A new card is inflated on every call rather than reusing convertView, so the sizes and
        // listeners below always go onto a fresh view; inflating against viewGroup without
        // attaching gives it layout params for that parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommand_product_layout,viewGroup,false);
        LinearLayout ll = view.findViewById(R.id.item_ll);
        ImageView productImg = view.findViewById(R.id.product_img_iv);
        TextView nameTv = view.findViewById(R.id.tv_name);
        TextView priceTv = view.findViewById(R.id.tv_price);
        ImageView addShopCarTv = view.findViewById(R.id.add_shop_car_tv);
        ShopRecommand shopRecommand = dataList.get(position);
        PicUtil.setNormalPhoto(shopRecommand.getLogo_src(),productImg);
        nameTv.setText(shopRecommand.getName());
        // The price text comes from a format resource filled with the discount price, then goes
        // through richPriceTxt for styling.
        priceTv.setText(SpannableStringUtils.richPriceTxt(String.format(mContext.getString(R.string.string_format_price),shopRecommand.getDiscount_price())));

        int screenWidth = QMUIDisplayHelper.getScreenWidth(mContext);

        // Card width is half the screen minus 40dp; e.g. on a 1080px screen at density 3, 1080/2 =
        // 540, minus 120 gives 420px, and the card is 420px wide and 420+165 = 585px tall, leaving
        // 55dp under the square image for text.
        screenWidth /= 2;

        screenWidth -= QMUIDisplayHelper.dp2px(mContext,40);

        ll.setLayoutParams(new ViewGroup.LayoutParams(screenWidth,screenWidth + QMUIDisplayHelper.dp2px(mContext,55)));
        // The image is a square as wide as the card.
        productImg.setLayoutParams(new LinearLayout.LayoutParams(screenWidth,screenWidth));


        addShopCarTv.setOnClickListener(view1 -> {
            // Adds quantity 1 of this product and standard to the cart; on success it shows a
            // toast and posts a cart refresh through AppController, while _error does nothing, so
            // a failure shows no message.
            OrderServiceFactory.addShopCar(shopRecommand.getProduct_id(),shopRecommand.getStandard_id(),1)
                    .subscribe(new RxSubscriber<BaseResponseBody>() {
                        @Override
                        public void _next(BaseResponseBody o) {
                            DkToastUtil.toToast("添加购物车成功");

                            AppController.getInstance().postOnRefreshShopCarListener(true);
                        }

                        @Override
                        public void _error(Throwable e) {

                        }
                    });
        });


        ll.setOnClickListener(view1 -> {
            String url;

            // The detail URL carries the product id and from=1, then the user id and token as
            // query parameters, and is passed as the url extra to the route
            // /app/EZoneDetailActivity.
            url = BaseUrlApi.getSHOP_GOODS_DETAIL() + "?id=" + shopRecommand.getProduct_id() + "&from=1";
            url = url + "&user_id=" + DKApplication.getUserId_2() + "&user_token=" + DKApplication.getToken();
            ARouter.getInstance()
                    .build("/app/EZoneDetailActivity")
                    .withString("url",url)
                    .navigation();
        });


        return view;
    }
}
