/*
 * Does the publish-demand screen's network work for a Contract.View. Each request method starts a
 * call from DemandServiceFactory, passes the response through HttpResultFunc, wraps it in a
 * DialogShowFunc built on the view and subscribes. Success goes to a view method and any failure
 * goes to view.error. attachView sets the view and detachView clears it, so attachView must come
 * before any request. Image upload uses one UploadHelper2 created on first use, which reports
 * progress and the uploaded key back to the view.
 */
package cn.tellazo.demand.ui.publish_demand;

import android.support.annotation.NonNull;

import cn.tellazo.demand.api.DemandServiceFactory;
import cn.tellazo.demand.pojo.remote.MaterialCase;
import cn.tellazo.demand.pojo.remote.RQSReleaseCase;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.qiniu.QiniuUpload;
import cn.tellazo.dklibrary.dkutil.qiniu.UploadHelper2;
import cn.tellazo.operation.pojo.CustomModel;

import java.math.BigDecimal;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
    /**
     * Unsubscribed in detachView, and a CompositeSubscription that has been unsubscribed cannot be
     * reused.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Package-private and read by the callbacks below; it is null before attachView and after
     * detachView.
     */
    Contract.View view;
    /**
     * Created lazily by uploadQiniu and then reused for every later upload.
     */
    private UploadHelper2 uploadHelper;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        // The null and isUnsubscribed checks make a second detachView call do nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void material(String type) {
        DemandServiceFactory.material(type)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<MaterialCase>(){
                    @Override
                    public void _next(MaterialCase materialCase) {
                        view.OnMaterial(materialCase);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    /**
     * The activity calls this from its in-wall move-door callback. model must be non-null, since
     * every dimension is read from it. Each getter result is turned into text with String.valueOf
     * before it reaches DemandServiceFactory.RQSRelease, while the cost bounds stay BigDecimal.
     */
    @Override
    public void publishRQSRelease(CustomModel model, String title, String purposeText, BigDecimal costLeft, BigDecimal costRight, String sk, String textDetail) {
        // The debug log labels purposeText as content, sk as material_no and the bounds as
        // cost_min and cost_max; textDetail is not logged.
        Logger.e("TAG", "model : " + model
                + "\n title : " + title
                + "\n content : " + purposeText
                + "\n cost_min : " + costLeft
                + "\n cost_max : " + costRight
                + "\n material_no : " + sk);
        // The factory takes these positionally, in this fixed order: hole type, hole width, hole
        // top level height, door height, material, colour, door count, detail text, then the left
        // and right bar widths.
        DemandServiceFactory.RQSRelease(title,
                purposeText, costLeft, costRight,
                String.valueOf(model.getHoleType()),
                String.valueOf(model.getHoleWidth()),
                String.valueOf(model.getHoleTopLevelHeight()),
                String.valueOf(model.getDoorHeight()),
                sk,
                model.getSKColor(),
                String.valueOf(model.getDoorNum()),
                textDetail,
                String.valueOf(model.getLeftBarWidth()),
                String.valueOf(model.getRightBarWidth()),
                view)
                .map(new HttpResultFunc<RQSReleaseCase>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(new RxSubscriber<RQSReleaseCase>() {
                    @Override
                    public void _next(RQSReleaseCase rqsReleaseCase) {
                        // Only the demand id is passed on, and the activity uses it to open the
                        // payment screen.
                        view.onPublishSucceed(rqsReleaseCase.getDemand_id());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });

    }

    /**
     * Same flow as publishRQSRelease, used for the activity's YM callback, but the hole top level
     * height is not sent and nothing is logged.
     */
    @Override
    public void publishYM(CustomModel model, String title, String content, BigDecimal costLeft, BigDecimal costRight, String sk, String textDetail) {
        DemandServiceFactory.YMRelease(title,
                content, costLeft, costRight,
                String.valueOf(model.getHoleType()),
                String.valueOf(model.getHoleWidth()),
                String.valueOf(model.getDoorHeight()),
                sk,
                model.getSKColor(),
                String.valueOf(model.getDoorNum()),
                textDetail,
                String.valueOf(model.getLeftBarWidth()),
                String.valueOf(model.getRightBarWidth()),
                view)
                .map(new HttpResultFunc<RQSReleaseCase>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(new RxSubscriber<RQSReleaseCase>() {
                    @Override
                    public void _next(RQSReleaseCase rqsReleaseCase) {
                        view.onPublishSucceed(rqsReleaseCase.getDemand_id());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    /**
     * Reads ten fixed keys from params. A key that is absent yields null from Map.get and is
     * passed on as null. Here the cost bounds arrive as strings rather than BigDecimal.
     */
    @Override
    public void publishQW(Map<String, String> params) {
        DemandServiceFactory.QWRelease(params.get("title"),
                params.get("content"),
                params.get("cost_min"),
                params.get("cost_max"),
                params.get("img_src_list"),
                params.get("scheme_width"),
                params.get("scheme_height"),
                params.get("scheme_color_no"),
                params.get("env_width"),
                params.get("env_height"),
                view)
                .map(new HttpResultFunc<RQSReleaseCase>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(new RxSubscriber<RQSReleaseCase>() {
                    @Override
                    public void _next(RQSReleaseCase rqsReleaseCase) {
                        view.onPublishSucceed(rqsReleaseCase.getDemand_id());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void uploadQiniu(String filePath) {
        // Lazy creation keeps one helper for the presenter's lifetime, so consecutive uploads
        // share it.
        if (this.uploadHelper == null) {
            this.uploadHelper = new UploadHelper2();
        }
        // Callbacks skip the view once detachView has cleared it, so an upload that finishes
        // after detachView reports nothing.
        this.uploadHelper.uploadQiniuPic(new QiniuUpload.UploadPicListener() {
            @Override
            public void onSucess(String filepath, String key) {
                if (view != null) {
                    view.updateSucess(filepath, key);
                }
            }

            @Override
            public void onUpload(double percent) {
                if (view != null) {
                    view.updateProgress(percent);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onError(String erroInfo) {
                // The library's detail text is only logged; the view receives a fixed failure
                // message.
                Logger.e(erroInfo + "上传失败");
                if (view != null) {
                    view.error("上传失败");
                }
            }
        },filePath);
    }

    /**
     * Same key set and flow as publishQW, but sent through BZRelease.
     */
    @Override
    public void publishBZ(Map<String, String> params) {
        DemandServiceFactory.BZRelease(params.get("title"),
                params.get("content"),
                params.get("cost_min"),
                params.get("cost_max"),
                params.get("img_src_list"),
                params.get("scheme_width"),
                params.get("scheme_height"),
                params.get("scheme_color_no"),
                params.get("env_width"),
                params.get("env_height"),
                view)
                .map(new HttpResultFunc<RQSReleaseCase>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(new RxSubscriber<RQSReleaseCase>() {
                    @Override
                    public void _next(RQSReleaseCase rqsReleaseCase) {
                        view.onPublishSucceed(rqsReleaseCase.getDemand_id());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    /**
     * Passes the whole map to ZHGCWSNRelease, so the key names are whatever the factory reads. The
     * activity calls this from its book-cabinet callback.
     */
    @Override
    public void publishZHG(Map<String, String> params) {
        DemandServiceFactory.ZHGCWSNRelease(params, view)
                .map(new HttpResultFunc<RQSReleaseCase>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(new RxSubscriber<RQSReleaseCase>() {
                    @Override
                    public void _next(RQSReleaseCase rqsReleaseCase) {
                        view.onPublishSucceed(rqsReleaseCase.getDemand_id());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    /**
     * Forwards the whole map to writingTableRelease for the writing-table callback; the success
     * path is the same as in the other publish calls.
     */
    @Override
    public void publishWritingTable(Map<String, String> params) {
        DemandServiceFactory.writingTableRelease(params, view)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(new RxSubscriber<RQSReleaseCase>() {
                    @Override
                    public void _next(RQSReleaseCase roomDetailCase) {
                        view.onPublishSucceed(roomDetailCase.getDemand_id());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void publishTvStand(Map<String, String> params) {
        // The TV-stand request goes through ZHGYYSTRelease with the map passed unchanged.
        DemandServiceFactory.ZHGYYSTRelease(params, view)
                .map(new HttpResultFunc<RQSReleaseCase>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(new RxSubscriber<RQSReleaseCase>() {
                    @Override
                    public void _next(RQSReleaseCase rqsReleaseCase) {
                        view.onPublishSucceed(rqsReleaseCase.getDemand_id());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

}
