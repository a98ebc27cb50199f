/*
 * Inflates a fragment's layout from getLayoutId and binds it with ButterKnife, then in
 * onViewCreated optionally wraps generateView with a LoadStateManager before calling init. The
 * three error overloads converge on error(Throwable), which toasts, stops swipe refresh, dismisses
 * the dialog and switches to the retry or empty view. Retry clicks call onRefresh, which
 * subclasses override; helpers hide or show groups of views by id inside the inflated content.
 */
package cn.tellazo.dklibrary.dkbase.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkui.DKWebView;
import cn.tellazo.dklibrary.dkui.OnLoadStateListener;
import cn.tellazo.dklibrary.dkui.loadState.LoadStateManager;
import cn.tellazo.dklibrary.dkui.loading.NormalDialog;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.throwable.LocalException;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public abstract class BaseFragment extends RxBaseFragment implements SupportBaseView {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    protected View mContentView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mContentView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When generateView returns non-null the load-state manager is built before init, so init
        // may already call the show* methods.
        if (generateView() != null) {
            mLoadingAndRetryManager = LoadStateManager.generate(generateView(), listener);
        }
        init();
    }

    /**
     * 层次视图
     */
    protected Object generateView() {
        return null;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Searches only mContentView, so it works only after onCreateView has run.
     */
    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public void showProgressDialog() {
        try {
            // The dialog is built on first use with the host activity and reused; exceptions are
            // printed, not thrown.
            if (normalDialog == null) {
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
        if (normalDialog != null) {
            normalDialog.dismiss();
        }
    }

    @Override
    public void error(Throwable error) {
        DkToastUtil.throwableToast(error);
        closeSwipeLoayout();
        if (normalDialog != null) {
            normalDialog.dismiss();
        }
        // Every error here changes the state: a LocalException with a code other than -1, say 500,
        // shows retry, while code -1 or any other Throwable shows the empty view.
        if (error instanceof LocalException) {
            if (((LocalException) error).getCode() != -1) {
                showRetry();
            } else {
                showEmpty();
            }
        } else {
            showEmpty();
        }
    }

    @Override
    public void error(String message) {
        error(new LocalException(message));
    }

    @Override
    public void error(@StringRes int message) {
        error(new LocalException(getString(message)));
    }

    public NormalDialog normalDialog;

    protected SwipeToLoadLayout baseSwipeToLoadLayout;

    public void closeSwipeLoayout() {
        if (baseSwipeToLoadLayout != null) {
            baseSwipeToLoadLayout.setLoadingMore(false);
            baseSwipeToLoadLayout.setRefreshing(false);
        }
    }

    protected LoadStateManager mLoadingAndRetryManager;
    protected OnLoadStateListener listener = new OnLoadStateListener() {
        @Override
        public void setRetryEvent(View retryView) {
            onRetryClick(retryView);
        }

        @Override
        public void setEmptyEvent(View emptyView) {
            onEmptyClick(emptyView);
        }

        @Override
        public void setLoadingEvent(View loading) {
            onLoadingClick(loading);
        }
    };

    protected void destoryWebview(DKWebView webView) {
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    public void showLoading() {
        if (mLoadingAndRetryManager != null)
            mLoadingAndRetryManager.showLoading();
    }

    public void showContent() {
        if (mLoadingAndRetryManager != null)
            mLoadingAndRetryManager.showContent();
    }

    public void showRetry() {
        if (mLoadingAndRetryManager != null)
            mLoadingAndRetryManager.showRetry();
    }

    public void showEmpty() {
        if (mLoadingAndRetryManager != null)
            mLoadingAndRetryManager.showEmpty();
    }

    /**
     * emptyNameId needs at least one id; the second, if present, fills tv_title2, otherwise it is
     * cleared.
     */
    public void showEmpty(int emptyIconId, @StringRes int... emptyNameId) {
        if (mLoadingAndRetryManager != null) {
            View emptyView = mLoadingAndRetryManager.mLoadingAndRetryLayout.getEmptyView();
            ((ImageView) emptyView.findViewById(R.id.iv_holder)).setImageResource(emptyIconId);
            ((TextView) emptyView.findViewById(R.id.tv_title)).setText(getText(emptyNameId[0]));
            ((TextView) emptyView.findViewById(R.id.tv_title2)).setText(emptyNameId.length > 1 ? getText(emptyNameId[1]) : "");
            mLoadingAndRetryManager.showEmpty();
        }
    }

    protected void onRetryClick(View retryView) {
        // Only the tv_retry child is clickable, and it calls onRefresh, which does nothing unless
        // overridden.
        retryView.findViewById(R.id.tv_retry).setOnClickListener(v -> onRefresh());
    }

    protected void onRefresh() {
    }

    protected void onEmptyClick(View emptyView) {
    }

    protected void onLoadingClick(View loading) {
    }

    /**
     * Before onCreateView this only logs; ids not found in the content are skipped.
     */
    protected void goneViews(int... ids) {
        if (mContentView == null) {
            Logger.e("mContentView == null");
            return;
        }
        for (int id : ids) {
            View view = mContentView.findViewById(id);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    protected void visibleViews(int... ids) {
        if (mContentView == null) {
            Logger.e("mContentView == null");
            return;
        }
        for (int id : ids) {
            View view = mContentView.findViewById(id);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
