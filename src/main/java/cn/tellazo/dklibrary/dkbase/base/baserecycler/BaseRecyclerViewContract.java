/*
 * Pairs a paged list view, which receives each page of rows and shows toasts, with a presenter
 * over such a view.
 */
package cn.tellazo.dklibrary.dkbase.base.baserecycler;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

import java.util.List;

public interface BaseRecyclerViewContract{

  interface  View<M> extends BaseView{

     void loadSccess(List<M> list);


     void showToast(String s);
  }

  interface Presenter extends BasePresenter<View> {

  }


}
