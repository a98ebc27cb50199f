/*
 * Common base for publish-demand form delegates. It keeps the hosting Activity and a parent
 * callback of type T, binds annotated views with ButterKnife, and by default sends a tap on
 * tv_next to the payment screen. The nested interfaces list what the parent has to do for a
 * delegate: report errors, finish, show progress, upload a picked photo and receive each demand
 * category's publish request.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.demand.R2;
import cn.tellazo.demand.ui.publish_demand2.delegate.ViewDelegate;

import com.alibaba.android.arouter.launcher.ARouter;

import java.math.BigDecimal;
import java.util.Map;

/**
 * T bounds the parent callback type so a subclass can ask for a richer interface, as
 * BookCabinetDelegate does with onInWallMoveDoorDemandCallBack.
 */
public abstract class BaseViewDelegate<T extends BaseViewDelegate.onActivityCallBack> implements ViewDelegate<T> {
    protected Activity activity;
    protected T t;

    @Override
    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void attachParent(T t) {
        this.t = t;
    }

    @Override
    public void initViews(View view) {
        // ButterKnife looks up the binding class for the runtime class of this, so a subclass uses
        // its own _ViewBinding, whose super constructor also wires this base's views.
        ButterKnife.bind(this, view);
    }

    @Override
    public void initListener() {

    }

    /**
     * A subclass binding that also handles tv_next replaces this listener, because a View keeps
     * only one click listener.
     */
    @OnClick(R2.id.tv_next)
    public void onMTvNextClicked(View view) {
        ARouter.getInstance().build("/demand/PublishDemandPaymentActivity").navigation();
    }

    public interface onActivityCallBack {
        void error(Throwable e);

        void finish();

        void showProgressDialog();

        void uploadQiniu(String path);
    }

    /**
     * 发布需求回调
     */
    public interface onInWallMoveDoorDemandCallBack extends onActivityCallBack {
        void onPublishInWallMoveDoorDemand(String title, String description, BigDecimal costMin, BigDecimal costMax, String imgSrcList, String schemeColorNo);

        void onPublishYMDemand(String title, String description, BigDecimal costMin, BigDecimal costMax, String imgSrcList, String schemeColorNo);

        void onPublishTvStandDemand(Map<String, String> parms);

        /**
         * 发布书柜及综合柜类需求
         */
        void onPublishBookCabinet(Map<String, String> parms);

        void onPublishBZDemand(Map<String, String> parms);

        void onPublishQWDemand(Map<String, String> parms);

        /**
         * 发布写字台类需求
         */
        void onPublishWritingDemand(Map<String, String> parms);

    }
}
