package cn.tellazo.dklibrary.dkbase.base.baserecycler;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import cn.tellazo.dklibrary.R;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Presenter holding the page number; subclasses fetch in onLoadMore and pass results to
 * loadSccess.
 */
public abstract class BaseRecyclerViewPresenter<M> implements BaseRecyclerViewContract.Presenter, OnLoadMoreListener, OnRefreshListener {
    /**
     * Page numbers start at 1; refresh sets it back to 1.
     */
    public int page = 1;
    public BaseRecyclerViewContract.View<M> view;

    @Override
    public void attachView(@NonNull BaseRecyclerViewContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        // A refresh is a load of page 1.
        onLoadMore();
    }

    public void loadSccess(List<M> list) {
        // Subclasses advance page past the page they asked for before handing its rows here. A
        // null or empty first page shows the empty state; an empty later page goes to the view,
        // which ends paging and keeps the rows already shown.
        if ((list == null || list.isEmpty()) && page <= 2) {
            view.showEmpty(R.mipmap.ill_nogoods, R.string.nodata);
        } else {
            view.loadSccess(list == null ? new ArrayList<>() : list);
        }
    }

    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        // Ties streams to the attached view's lifecycle; the view must be attached when this is
        // called.
        return view.bindToLifecycle();
    }

    public void error(Throwable error) {
        view.error(error);
    }

    public void error(String error) {
        view.error(error);
    }

    public void error(@StringRes int stringRes) {
        view.error(stringRes);
    }
}
