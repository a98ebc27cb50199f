/*
 * Declares the shopping-cart screen's view callbacks and presenter actions. Loading, deleting and
 * moving items to a collection each have a matching success callback on the view; changing an item
 * count has none.
 */
package cn.tellazo.store.ui.shopcart;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.remote.shopcart.CartListBean;

import java.util.List;

public class Contract {
    interface View extends BaseView{

        void getShopCartListSuccess(List<CartListBean> data);

        void deleteCartSuccess(List<CartListBean> cat_id);

        void move2CollectionSuccess();

    }

    interface Presenter extends BasePresenter<View>{

        void getShopCartList();

        void deleteCart(String id, List<CartListBean> cartListBeen);

        void setCount(int count, int id);

        void move2Collection(String id);
    }
}
