package cn.tellazo.demand.ui.publish_demand2.delegate;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.view.View;

import cn.tellazo.demand.pojo.remote.MaterialCase;
import cn.tellazo.demand.ui.publish_demand.view_delegate.BaseViewDelegate;
import cn.tellazo.operation.pojo.CustomModel;

import java.util.List;

/**
 * T is the host callback that attachParent receives, bounded by
 * BaseViewDelegate.onActivityCallBack.
 */
public interface ViewDelegate<T extends BaseViewDelegate.onActivityCallBack> {

    /**
     * 设置附加的activity
     *
     * @param activity
     */
    void attachActivity(Activity activity);

    /**
     * 当前 ViewDelegate 附加到的宿主 view 即 Activity or Fragment
     *
     * @param t
     */
    void attachParent(T t); // onActivityCallBack

    /**
     * @return 当前Activity对应的Layout
     */
    @LayoutRes
    int getLayoutRes();

    /**
     * 返回当前代理所控制的 title (标识展示那些内容的页面)
     */
    String supportTitleType();

    /**
     * 初始化所有view
     */
    void initViews(View decorView);

    /**
     * 初始化点击事件
     */
    void initListener();

    /**
     * 设置自定义模板
     */
    void setCustomModel(CustomModel model);

    /**
     * 更新 Material
     *
     * @param materialCase
     */
    void setMaterial(MaterialCase materialCase);

    /**
     * 处理页面返回的结果
     */
    void updatePhotoes2(int requestCode, int resultCode, Intent data);

    /**
     * 更新图片列表
     */
    void updatePhotoes(List<String> photoes);

}
