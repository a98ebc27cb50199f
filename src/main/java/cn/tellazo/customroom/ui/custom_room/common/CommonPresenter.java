/*
 * Implements the shared custom-room presenter by turning each request into a CustomServiceFactory
 * call or a local bitmap save, then routing the outcome to the attached View. attachView must run
 * first, because it creates the upload helper, stores the view and resolves a Context that later
 * calls read. Network results are unwrapped by HttpResultFunc and delivered in RxSubscriber
 * callbacks, and colour details are also pushed to singleton change managers. Static helpers
 * convert the offsets of the products inside the product named by zlb between absolute and
 * relative values, and reset the widths of BB_GROUP products.
 */
package cn.tellazo.customroom.ui.custom_room.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.ColorList;
import cn.tellazo.customroom.pojo.remote.FloorDetail;
import cn.tellazo.customroom.pojo.remote.SchemeSaveResult;
import cn.tellazo.customroom.pojo.remote.ShareSaveResult;
import cn.tellazo.customroom.pojo.remote.WallDetail;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnDGColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnDoorColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnOpenStandardDoorChange;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorInitBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetDoorColorInitBean;
import cn.tellazo.customroom.widget.popup.modules.pop.DoorColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.ItemClassifys;
import cn.tellazo.dklibrary.cache.SDCacheDir;
import cn.tellazo.dklibrary.cache.SDCacheDirCompat;
import cn.tellazo.dklibrary.cache.SaveCallBack;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.qiniu.QiniuUpload;
import cn.tellazo.dklibrary.dkutil.qiniu.UploadHelper2;

import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class CommonPresenter implements CommonContract.Presenter {
    /**
     * Set by attachView and cleared by detachView; every callback below reads it at the moment the
     * callback runs.
     */
    public CommonContract.View view;
    private Context mContext;
    private CompositeSubscription subscription = new CompositeSubscription();
    UploadHelper2 uploadHelper2;

    @Override
    public void attachView(@NonNull CommonContract.View view) {
        // A new helper is made on each attach, so the upload methods depend on attachView having
        // run first.
        uploadHelper2 = new UploadHelper2();
        this.view = view;
        mContext = getContext(view);
    }

    /**
     * Resolves a Context from whatever implements the view: an Activity is used directly, a
     * Fragment gives its host activity, and a View gives its own context. Any other type, or a
     * Fragment with no activity, yields null, which the upload methods check before they build a
     * path.
     */
    private Context getContext(CommonContract.View view) {
        if (view instanceof Activity) {
            return (Activity) view;
        } else if (view instanceof Fragment) {
            return ((Fragment) view).getActivity();
        } else if (view instanceof android.view.View) {
            return ((android.view.View) view).getContext();
        }
        return null;
    }

    @Override
    public void detachView() {
        // The view is cleared before unsubscribing, so callbacks that arrive later find no view.
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void unSubScribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void uploadQiniu(String nmae) {
        // Without a Context the cache directory can't be resolved, so the view gets an error
        // message instead of an upload.
        if (mContext == null) {
            view.error("上传出错");
            return;
        }
        // For a name such as "a.jpg", the path is filesDir, then CAPTURE, then the platform
        // separator, then "a.jpg".
        String path = SDCacheDir.getInstance(mContext).filesDir + SDCacheDirCompat.CAPTURE + File.separator + nmae;
        // The progress dialog is hidden only in onSucess; upload progress percentages are ignored.
        view.showProgressDialog();
        uploadHelper2.uploadQiniuPic(new QiniuUpload.UploadPicListener() {
            @Override
            public void onUpload(double percent) {

            }

            @Override
            public void onSucess(String key, String picUrl) {
                view.hideProgressDialog();
                view.uploadQiniuSuccess(picUrl);
            }

            @Override
            public void onError() {
                view.error("上传出错");
            }

            @Override
            public void onError(String err) {
                view.error(err);
            }
        }, path);
    }

    @Override
    public void uploadBitmapSizeQiniu(String nmae) {
        if (mContext == null) {
            view.error("上传出错");
            return;
        }
        String path = SDCacheDir.getInstance(mContext).filesDir + SDCacheDirCompat.CAPTURE + File.separator + nmae;
        view.showProgressDialog();
        uploadHelper2.uploadQiniuPic(new QiniuUpload.UploadPicListener() {
            @Override
            public void onUpload(double percent) {

            }

            @Override
            public void onSucess(String key, String picUrl) {
                view.hideProgressDialog();
                view.uploadQiniuSizeSuccess(picUrl);
            }

            @Override
            public void onError() {
                view.error("上传出错");
            }

            @Override
            public void onError(String err) {
                view.error(err);
            }
        }, path);
    }

    @Override
    public synchronized void saveBitmapLocal(final Bitmap bitmap, final String now, final boolean isUpload) {
        SDCacheDirCompat.saveCaptureBitmap(bitmap, now, new SaveCallBack() {
            @Override
            public void saveSuccess() {
                view.saveBitmapLocalSuccess(now, isUpload);
            }

            @Override
            public void saveError(Throwable e) {
                view.error(e);
            }
        });
    }

    @Override
    public void saveBitmapSizeLocal(final Bitmap bitmap, final String now) {
        SDCacheDirCompat.saveCaptureBitmap(bitmap, now, new SaveCallBack() {
            @Override
            public void saveSuccess() {
                // This cast assumes the view resolved to an Activity. Success is reported only
                // while that activity is not finishing, whereas errors are always forwarded.
                if (!((Activity) mContext).isFinishing())
                    view.saveBitmapSizeLocalSuccess(now);
            }

            @Override
            public void saveError(Throwable e) {
                view.error(e);
            }
        });
    }

    @Override
    public void getColorPicsByColorNo(String styleColorNo) {
        // On success nothing reaches the view; the colour detail is broadcast to three singleton
        // managers, so any listener registered with them is updated.
        CustomServiceFactory.getColorPicsByColorNo(styleColorNo, view)
                .map(new HttpResultFunc<CabinetColorInitBean>())
                .subscribe(new RxSubscriber<CabinetColorInitBean>() {
                    @Override
                    public void _next(CabinetColorInitBean o) {
                        CabinetColorBean detail = o.getDetail();
                        // A response with no detail is dropped silently.
                        if (detail != null) {
                            OnColorChangeManagerImpl.getInstance().dispathcColorChange(detail);
                            OnDGColorChangeManagerImpl.getInstance().dispathcColorChange(detail);
                            OnOpenStandardDoorChange.getInstance().dispathcColorChange(detail);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void getDoorColorByColorNo(String doorColor) {
        CustomServiceFactory.getDoorColorByColorNo(doorColor, view)
                .map(new HttpResultFunc<CabinetDoorColorInitBean>())
                .subscribe(new RxSubscriber<CabinetDoorColorInitBean>() {
                    @Override
                    public void _next(CabinetDoorColorInitBean o) {
                        DoorColorBean detail = o.getDetail();
                        if (detail != null) {
                            // The view receives the detail wrapped as the extras of a new PopBean.
                            // Then the door-colour manager receives the same detail.
                            view.onDoorColor2(new PopBean<>().setDkExtras(detail));
                            OnDoorColorChangeManagerImpl.getInstance().dispathcColorChange(detail);
                        }
                    }

                    // Failures are ignored here, so the view gets neither an error nor a door
                    // colour.
                    @Override
                    public void _error(Throwable e) {
                    }
                });
    }

    @Override
    public void getMySchemes(String type, Integer page, Integer pageSize) {
    }

    @Override
    public void storeScheme(SchemesBean schemesBean, String schemeType) {
    }

    @Override
    public void updateScheme(SchemesBean schemesBean, String schemId, String copyOrUpdate) {
    }

    /**
     * operateZLB works on a copy of the bean. The caller's bean keeps its absolute offsets, and
     * only the request carries the converted ones.
     */
    @Override
    public void storeTemp(SchemesBean schemesBean) {
        // 提交前将中立板内部件的左边距换算为相对中立板的值
        CustomServiceFactory.storeTemp(operateZLB(schemesBean, "自定义衣柜中立板"), view)
                .map(new HttpResultFunc<SchemeSaveResult>())
                .compose(new DialogShowFunc<SchemeSaveResult>(view))
                .subscribe(new RxSubscriber<SchemeSaveResult>() {
                    @Override
                    public void _next(SchemeSaveResult schemeSaveResult) {
                        // Only the id of the saved result is passed on.
                        view.storeTempSuccess(schemeSaveResult.getId());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void getWallDetail(int styleId) {
        CustomServiceFactory.wallDetail(styleId, view)
                .map(new HttpResultFunc<WallDetail>())
                .subscribe(new RxSubscriber<WallDetail>() {
                    @Override
                    public void _next(WallDetail wallDetail) {
                        // The view gets the PopBean from the info field of WallDetail, not the
                        // whole response.
                        view.onWallColor(wallDetail.getInfo());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void getFloorDetail(int styleId) {
        CustomServiceFactory.floorDetail(styleId, view)
                .map(new HttpResultFunc<FloorDetail>())
                .subscribe(new RxSubscriber<FloorDetail>() {
                    @Override
                    public void _next(FloorDetail FloorDetail) {
                        view.onFloorColor(FloorDetail.getInfo());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void saveShare(String scheme_pic_two, long designid, int type) {
        CustomServiceFactory.saveShare(scheme_pic_two, designid, type, view)
                .map(new HttpResultFunc<ShareSaveResult>())
                .subscribe(new RxSubscriber<ShareSaveResult>() {
                    @Override
                    public void _next(ShareSaveResult shareSaveResult) {
                        // The picture URL is echoed back from the call's own argument, paired with
                        // the server's share id.
                        view.onSaveShareSuccess(scheme_pic_two, shareSaveResult.getShare_id());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void getAllItems(String item_type_name) {
        CustomServiceFactory.getAllItems(item_type_name, view)
                .map(new HttpResultFunc<ColorList<ItemClassifys>>())
                .subscribe(new RxSubscriber<ColorList<ItemClassifys>>() {
                    @Override
                    public void _next(ColorList<ItemClassifys> colorList) {
                        // A null list is skipped without any callback to the view.
                        if (colorList != null) {
                            view.onAllItems(colorList);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    /**
     * Reverses operateZLB in place: it adds the board's m_left_mm back to each inner product and
     * returns the same bean it was given. If a top-level scheme has nested schemes, only the
     * nested ones are processed and the top-level scheme's own products are left alone.
     */
    public static SchemesBean recreateZLB(SchemesBean schemesBean, String zlb) {
        for (SchemeSchemesBean schemeSchemesBean : schemesBean.getScheme_schemes()) {
            if (schemeSchemesBean.getScheme_schemes() != null) {
                for (int i = 0; i < schemeSchemesBean.getScheme_schemes().size(); i++) {
                    // 特殊处理中立板
                    zlbIncreaseMleftMM(zlb, schemeSchemesBean.getScheme_schemes().get(i));
                }
            } else {
                // 特殊处理中立板
                zlbIncreaseMleftMM(zlb, schemeSchemesBean);
            }
        }
        return schemesBean;
    }

    /**
     * Only the direct products of top-level schemes are checked; products of nested schemes keep
     * their widths. The bean is changed in place and returned.
     */
    public static SchemesBean resetBBWidth(SchemesBean schemesBean) {
        int size = schemesBean.getScheme_schemes().size();
        List<String> bbZus = Arrays.asList(CustomConstantRes.Type.BB_GROUP);
        for (int j = 0; j < size; j++) {
            SchemeSchemesBean schemeSchemesBean = schemesBean.getScheme_schemes().get(j);
            List<SchemeProductsBean> scheme_products = schemeSchemesBean.getScheme_products();
            if (scheme_products != null) {
                for (int i = 0; i < scheme_products.size(); i++) {
                    if (bbZus.contains(scheme_products.get(i).getProduct_type())) {
                        // A product whose type is in BB_GROUP gets the scheme width plus 24. For
                        // example, a scheme width of 600 gives 624, and both width and s_width_mm
                        // are set to that value.
                        scheme_products.get(i).setWidth(schemeSchemesBean.getScheme_width() + 24);
                        scheme_products.get(i).setS_width_mm(schemeSchemesBean.getScheme_width() + 24);
                        // This runs after both widths are set, so the derived parameters use the
                        // new value.
                        scheme_products.get(i).setProductBeanParams();
                    }
                }
            }
        }
        return schemesBean;
    }


    /**
     * Produces a converted copy in which the m_left_mm of each inner product becomes relative to
     * the board named by zlb. It walks the same structure as recreateZLB: nested schemes when
     * present, otherwise the top-level scheme itself.
     */
    public static SchemesBean operateZLB(SchemesBean schemesBean, String zlb) {
        // The Gson round trip builds a new object graph, so the changes below never touch the
        // caller's bean.
        schemesBean = new Gson().fromJson(new Gson().toJson(schemesBean), SchemesBean.class);
        for (SchemeSchemesBean schemeSchemesBean : schemesBean.getScheme_schemes()) {
            if (schemeSchemesBean.getScheme_schemes() != null) {
                for (int i = 0; i < schemeSchemesBean.getScheme_schemes().size(); i++) {
                    // 特殊处理中立板
                    SchemeSchemesBean schemesBean1 = schemeSchemesBean.getScheme_schemes().get(i);
                    zlbReduseMleftMM(zlb, schemesBean1);
                }
            } else {
                // 特殊处理中立板
                zlbReduseMleftMM(zlb, schemeSchemesBean);
            }
        }
        return schemesBean;
    }

    /**
     * Like zlbIncreaseMleftMM, this method skips a scheme without products and has no null check
     * on com_products.
     */
    private static void zlbReduseMleftMM(String zlb, SchemeSchemesBean schemesBean1) {
        List<SchemeProductsBean> scheme_products = schemesBean1.getScheme_products();
        if (scheme_products != null)
            for (SchemeProductsBean schemeProductsBean : scheme_products) {
                if (zlb.equals(schemeProductsBean.getProduct_name())) {
                    for (SchemeProductsBean com_product : schemeProductsBean.getCom_products()) {
                        // For example, an inner product at 350 inside a board at 200 becomes 150.
                        com_product.setM_left_mm(com_product.getM_left_mm() - schemeProductsBean.getM_left_mm());
                    }
                }
            }
    }

    /**
     * Adds the board's offset to each inner product. Applied to the result of zlbReduseMleftMM
     * with the same board offset, it restores the absolute value, for example 150 plus 200 gives
     * 350.
     */
    private static void zlbIncreaseMleftMM(String zlb, SchemeSchemesBean schemeSchemesBean) {
        List<SchemeProductsBean> scheme_products = schemeSchemesBean.getScheme_products();
        if (scheme_products != null)
            for (SchemeProductsBean schemeProductsBean : scheme_products) {
                if (zlb.equals(schemeProductsBean.getProduct_name())) {
                    for (SchemeProductsBean com_product : schemeProductsBean.getCom_products()) {
                        com_product.setM_left_mm(com_product.getM_left_mm() + schemeProductsBean.getM_left_mm());
                    }
                }
            }
    }
}
