/*
 * Prices a saved scheme by sending it to the endpoint that matches its cabinet type and handing
 * the result to the attached view. attachView must run before caculateMoney, since both the
 * request and the callbacks use the stored view, and detachView clears it. Eight cabinet types
 * share one path that delivers a CaculateMoneyResult; the 2D cloakroom type has its own request
 * and delivers a YMJCaculateMoneyResult instead.
 */
package cn.tellazo.customroom.ui.bom;

import android.support.annotation.NonNull;

import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.dklibrary.commonbean.CaculateMoneyResult;
import cn.tellazo.dklibrary.commonbean.YMJCaculateMoneyResult;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;

import rx.Observable;

public class Presenter implements Contract.Presenter {

    /**
     * Set by attachView and set to null by detachView; the subscriber callbacks read it when the
     * response arrives, not when the request is made.
     */
    Contract.View view;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }


    @Override
    public void caculateMoney(String schemeId, int specialType) throws NullPointerException {

        // Raw type, so each case can store its own endpoint's observable and all share one
        // subscribe step below.
        Observable observable;

        // each special type is priced by its own endpoint
        switch (specialType){

            case CustomConstantRes.CabinetType.STANDER_OPEN_DOOR:

                observable = CustomServiceFactory.caculateBZ(schemeId,view);

                break;

            case CustomConstantRes.CabinetType.MOVE_DOOR:

                observable = CustomServiceFactory.caculateYM(schemeId,view);

                break;

            case CustomConstantRes.CabinetType.BOOK_CASE:

                observable = CustomServiceFactory.caculateZHG(schemeId, view);

                break;

            case CustomConstantRes.CabinetType.BOOK_CASE_AND_DESK:

                observable = CustomServiceFactory.caculateSZ(schemeId,view);

                break;

            case CustomConstantRes.CabinetType.LIVING_ROOM_AND_TV:

                observable = CustomServiceFactory.caculateTV(schemeId,view);

                break;

            case CustomConstantRes.CabinetType.IN_WALL:

                observable = CustomServiceFactory.caculateRQS(schemeId,view);

                break;

            case CustomConstantRes.CabinetType.OUT_WALL_MOVE_DOOR:

                observable = CustomServiceFactory.caculateQW(schemeId,view);

                break;

            case CustomConstantRes.CabinetType.HUNG_CUP:

                observable = CustomServiceFactory.caculateHungCupBoard(schemeId,view);

                break;

            // The cloakroom endpoint gives a different result type, so it is mapped and subscribed
            // here with its own subscriber and does not reach the shared code below.
            case CustomConstantRes.CabinetType.CLOAK_ROOM2D:
                CustomServiceFactory.caculateYMJ(schemeId,view)
                        .map(new HttpResultFunc<>())
                        .subscribe(new RxSubscriber<YMJCaculateMoneyResult>() {
                            @Override
                            public void _next(YMJCaculateMoneyResult result) {
                                view.caculateSuccess(result);
                            }

                            @Override
                            public void _error(Throwable e) {
                                view.error(e);
                            }
                        });
                // Returns so observable, left unassigned on this path, is never used.
                return;

            default:
                // Any cabinet type not listed fails at once, before a request is built.
                throw new RuntimeException("暂未处理该情况");

        }

        // Each response is passed through HttpResultFunc before the subscriber sees it, and the
        // subscriber forwards success to caculateSuccess and failure to view.error.
        observable.map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<CaculateMoneyResult>() {
            @Override
            public void _next(CaculateMoneyResult result) {
                view.caculateSuccess(result);
            }

            @Override
            public void _error(Throwable e) {
                view.error(e);
            }
        });

    }
}
