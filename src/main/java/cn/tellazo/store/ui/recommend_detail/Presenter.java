/*
 * Loads the paged works list for the view. setSort stores the filter and sort fields, and each
 * request sends them with the page index, the page size and the user id if one can be read.
 * onRefresh resets paging to the first page and onLoadmore requests the current page. On success
 * the callback advances page, then shows an empty state or hands the result to the view; errors go
 * to view.error. attachView must come before any load, because every callback uses the view.
 */
package cn.tellazo.store.ui.recommend_detail;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.pojo.store.CaseShow;
import cn.tellazo.dklibrary.pojo.store.remote.FiltrateOptionCase;
import cn.tellazo.store.R;

public class Presenter implements Contract.Presenter {
    /**
     * This is the attached view. It is also passed into the service call.
     */
    Contract.View view;
    /**
     * Always the number of the next page to request; it advances only when a page request succeeds.
     */
    private int page = 1;
    private String sort = "recommended";//排序方式，默认推荐
    private String keyword;//关键字
    private String scheme_type;//空间类型
    private String material_name;//搜索材料
    /**
     * Size range filters. They stay 0 until setSort copies them from an option.
     */
    private int scheme_hole_width_min;
    private int scheme_hole_width_max;
    private int scheme_hole_sl_height_min;
    private int scheme_hole_sl_height_max;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void setSort(FiltrateOptionCase filtrateOption) {
        // Replaces every filter field at once but sends no request itself; the new values take
        // effect on the next getWorksList.
        sort = filtrateOption.getSort();
        keyword = filtrateOption.getKeyword();
        scheme_type = filtrateOption.getScheme_type();
        material_name = filtrateOption.getMaterial_name();
        scheme_hole_width_min = filtrateOption.getScheme_hole_width_min();
        scheme_hole_width_max = filtrateOption.getScheme_hole_width_max();
        scheme_hole_sl_height_min = filtrateOption.getScheme_hole_sl_height_min();
        scheme_hole_sl_height_max = filtrateOption.getScheme_hole_sl_height_max();
    }

    @Override
    public void getWorksList(Integer index, Integer pagesize) {
        String user_id = null;
        try {//获取用户id可能失败，此时按未登录处理
            user_id = DKApplication.getUserId_2();
        } catch (Exception e) {
            // user_id stays null here and is still passed to the request.
            Logger.e("get user_id is failed.");
        }
        // Each raw result is mapped through HttpResultFunc before the subscriber sees it.
        StoreServiceFactory
                .getWorksList(index, pagesize, sort, user_id, keyword, scheme_type, material_name,
                        scheme_hole_width_min, scheme_hole_width_max, scheme_hole_sl_height_min,
                        scheme_hole_sl_height_max, view)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<CaseShow>() {
                    @Override
                    public void _next(CaseShow caseShow) {
                        // page is set from the requested index rather than incremented. For
                        // example, index 3 makes page 4 even if page changed while the request was
                        // pending.
                        page = index + 1;
                        // A null or empty works_list shows the empty-state image and text instead
                        // of calling onWorksList. page has already advanced above.
                        if(caseShow.getWorks_list() == null || caseShow.getWorks_list().isEmpty()) {
                            view.showEmpty(R.mipmap.ill_noscheme, R.string.nodata);
                        } else {
                            view.onWorksList(caseShow);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        // A failure leaves page unchanged, so the next onLoadmore asks for the
                        // same page again.
                        view.error(e);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the refresh request the first page; success then sets page to 2.
        page = 1;
        onLoadmore();
    }

    @Override
    public void onLoadmore() {
        // Sends the current page; page advances only once the response arrives, e.g. page 3 is
        // sent and page becomes 4 on success.
        getWorksList(page, Constant.PAGE_SIZE);//获取所有案例作品列表
    }
}
