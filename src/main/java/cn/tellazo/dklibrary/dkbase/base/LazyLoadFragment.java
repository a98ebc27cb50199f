/*
 * Base fragment that delays its first data load until it is both visible and has created its view,
 * then calls initData once. onCreateView inflates the layout, binds ButterKnife, runs initView,
 * marks the view as ready and tries the load. setUserVisibleHint records visibility and tries
 * again, so whichever of the two comes last triggers the load. The fragment also serves as the
 * view for its presenter: a loading dialog created on demand, error toasts that stop the swipe
 * layout's refresh and load-more states and hide the dialog, and one Rx subscription released on
 * destroy.
 */
package cn.tellazo.dklibrary.dkbase.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.tellazo.dklibrary.dkui.loading.NormalDialog;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import rx.Subscription;

public abstract class LazyLoadFragment extends RxBaseFragment implements SupportBaseView {

    private View convertView;                                                  // 该 Fragment 的根布局
    private SparseArray<View> mViews;                                          // 用来找儿子的 views

    private NormalDialog normalDialog;                                                       // 加载框
    public boolean isVisible = false;                                          // Fragment 是否可见
    private boolean isInitView = false;                                        // 是否与 View 建立起映射关系
    private boolean isFirstLoad = true;                                        // 是否第一次加载数据

    protected SwipeToLoadLayout baseSwipeToLoadLayout;                           //下拉列表基类,如果是分页,需要初始化该控件

    protected Subscription mSubscription;                               //Rx回收

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;


    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment returns it and the
        // container attaches it.
        convertView = inflater.inflate(getLayoutId(), container, false);

        // The view cache is rebuilt with each new layout, so findView never hands back views from
        // a previous one.
        mViews = new SparseArray<>();

        unbinder = ButterKnife.bind(this, convertView);

        initView(); // View 初始化

        // The ready flag is set only after initView, so initData always runs against bound views.
        isInitView = true;
        lazyLoadData();
        return convertView;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Example in a pager: the view is created while hidden, so onCreateView's attempt does
        // nothing; a later call with true loads. If the hint arrives before the view exists, the
        // load waits for onCreateView instead.
        if (isVisibleToUser) {
            // 可见
            isVisible = true;
            lazyLoadData();
        } else {
            // 不可见
            isVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 懒加载数据
     */
    private void lazyLoadData() {
        boolean flag = isFirstLoad;
        // isFirstLoad is never set back to true, so recreating the view or becoming visible again
        // does not reload.
        if (isFirstLoad && isVisible && isInitView) {
            // 加载数据
            initData();
            isFirstLoad = false;
        }
    }

    /**
     * 绑定控件
     */
    protected <E extends View> E findView(int viewId) {
        // Returns null before onCreateView. Lookups, including null results, are cached per id.
        // The unchecked cast means a wrong type fails with ClassCastException where the caller
        // assigns the result.
        E _E = null;
        if (convertView != null) {
            View v = mViews.get(viewId);
            if (v == null) {
                v = convertView.findViewById(viewId);
                mViews.put(viewId, v);
            }
            _E = (E) v;
        }
        return _E;
    }

    @Override
    public void onDestroyView() {
        // ButterKnife fields are cleared before the view is torn down.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Only this one subscription is released, so subclasses must store their work in
        // mSubscription for it to be cancelled.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        super.onDestroy();
    }

    public void showProgressDialog() {
        try {
            // The dialog is created with the host activity on first use and reused after that. Any
            // exception from creating or showing it is printed and dropped.
            if (null == normalDialog) {
                normalDialog = new NormalDialog(getActivity());
                normalDialog.show();
            } else {
                normalDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgressDialog() {
        if (null != normalDialog) {
            normalDialog.dismiss();
        }
    }

    @Override
    public void error(Throwable throwable) {
        DkToastUtil.throwableToast(throwable);
        closeSwipeLoayout();
        hideProgressDialog();
    }

    @Override
    public void error(String string) {
        DkToastUtil.toToast(string);
        closeSwipeLoayout();
        hideProgressDialog();
    }

    @Override
    public void error(int toastStringRes) {
        DkToastUtil.toToast(toastStringRes);
        closeSwipeLoayout();
        hideProgressDialog();
    }

    /**
     * Has an effect only when a subclass has assigned baseSwipeToLoadLayout; it ends both the
     * refresh and load-more animations.
     */
    private void closeSwipeLoayout() {
        if (null != baseSwipeToLoadLayout) {
            baseSwipeToLoadLayout.setLoadingMore(false);
            baseSwipeToLoadLayout.setRefreshing(false);
        }
    }


}
