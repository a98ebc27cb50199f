/*
 * Binds a mixed list of collected items to two row layouts: item type 0 shows a product and type 2
 * shows a decorate collection. Each row wires a detail click that builds a URL carrying the item
 * id plus the current user id and token and opens it through the ARouter route
 * /app/EZoneDetailActivity. It also wires a cancel click that forwards the row's position, item
 * and type number to the listener set by setListener.
 */
package cn.tellazo.user.ui.personalinfo.collect2.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.SpannableStringUtils;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.pojo.collect.MyCollectCase;
import cn.tellazo.user.pojo.collect.ProductsBean;
import cn.tellazo.user.pojo.collect2.DecorateCollection;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCollectAdapter extends BaseMultiItemQuickAdapter<MyCollectCase, BaseViewHolder> {
    private OnCollectOperateListener mListener;
    public MyCollectAdapter(List<MyCollectCase> data ) {
        super(data);
        // Type numbers registered here must match the items' getItemType values; convert binds
        // only these two and leaves any other type unbound.
        addItemType(0,R.layout.adapter_collect_shop_goods_item);
        addItemType(2, R.layout.adapter_collect_zp_item);
    }

    public void setListener(OnCollectOperateListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyCollectCase item) {
        switch (item.getItemType()){
            case 0:
                bindShopData(helper,item);
                break;
            case 2:
                bindZPData(helper,item);
                break;
        }
    }

    public void bindShopData(@NonNull BaseViewHolder helper, MyCollectCase item){
        // The instanceof check skips binding when a type-0 item is not a ProductsBean.
        if (item instanceof ProductsBean){
            ProductsBean productsBean=(ProductsBean) item;
            PicUtil.setNormalPhoto((ImageView) helper.getView(R.id.iv_shop_img),productsBean.getImg_src());
            Logger.e(TAG,"data-img-src="+productsBean.getImg_src());

            helper.setText(R.id.tv_product_name,productsBean.getName());
            helper.setText(R.id.tv_stard_name,productsBean.getName());
            helper.setText(R.id.tv_price,"¥"+ SpannableStringUtils.richPriceTxt(String.valueOf(productsBean.getPrice())));


            helper.setOnClickListener(R.id.shop_item_ll,view -> {
                String  url = BaseUrlApi.getSHOP_GOODS_DETAIL();
                // item_type picks the from value: shop_product 1, decorate_product 2,
                // customized_product 3. Example: a decorate_product with id 42 yields the detail
                // URL plus ?id=42&from=2, then the user id and token.
                if("shop_product".equals(productsBean.getItem_type())){
                    url += "?id=" + productsBean.getItem_id() + "&from=1";
                }else if("decorate_product".equals(productsBean.getItem_type())){
                    url += "?id=" + productsBean.getItem_id() + "&from=2";
                }else if("customized_product".equals(productsBean.getItem_type())){
                    url += "?id=" + productsBean.getItem_id() + "&from=3";
                }
                url=url+"&user_id="+ DKApplication.getUserId_2()+"&user_token="+DKApplication.getToken();
                ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url",url).navigation();
            });

            helper.setOnClickListener(R.id.tv_cancel_collect, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when the click happens, so the position stays
                    // current after rows above are added or removed; nothing is sent until
                    // setListener has been called.
                    if (mListener!=null) mListener.cancelCollect(helper.getLayoutPosition(),item,0);
                }
            });

        }
    }

    public void bindZPData(@NonNull BaseViewHolder helper, MyCollectCase item){
        if (item instanceof DecorateCollection){
            DecorateCollection decorateCollection=(DecorateCollection) item;
            PicUtil.setNormalPhoto((ImageView) helper.getView(R.id.iv_shop_img),decorateCollection.getImg_src());
            helper.setText(R.id.tv_name,decorateCollection.getBuildings_name());
            // House name and item name are joined by a single space.
            helper.setText(R.id.tv_product_name,decorateCollection.getHouse_name()+" "+decorateCollection.getName());
            helper.setText(R.id.tv_area_name,decorateCollection.getTag());
            helper.setOnClickListener(R.id.tv_cancel_collect, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener!=null) mListener.cancelCollect(helper.getLayoutPosition(),item,2);
                }
            });

            helper.setOnClickListener(R.id.list_item,view -> {
                String  url =  BaseUrlApi.getCaseDetailUrl()+"?program_id="+decorateCollection.getItem_id()+
                        "&user_id="+DKApplication.getUserId_2()+"&user_token="+DKApplication.getToken()+
                        "&page_level=1";
                ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url",url).navigation();
            });


        }
    }

    public interface OnCollectOperateListener {
        void cancelCollect(int pos, MyCollectCase t, int type);
    }
}
