/*
 * Hosts the demand-publishing form for one product type, chosen by the demand_type extra. That
 * type picks a view delegate, which supplies the layout, title and form, and it also picks the
 * material code requested from the Presenter. The delegate calls back into this activity to upload
 * images or submit a demand, and each call is forwarded to the presenter. Presenter results return
 * through the Contract.View methods and go to the delegate, while a successful publish opens the
 * payment screen.
 */
package cn.tellazo.demand.ui.publish_demand;

import android.content.Intent;

import cn.tellazo.demand.pojo.remote.MaterialCase;
import cn.tellazo.demand.ui.publish_demand.view_delegate.BaseViewDelegate;
import cn.tellazo.demand.ui.publish_demand.view_delegate.book_cabinet.BookCabinetDelegate;
import cn.tellazo.demand.ui.publish_demand.view_delegate.in_wall.InWallMoveDoorViewDelegate;
import cn.tellazo.demand.ui.publish_demand.view_delegate.move_door.MoveDoorDelegate;
import cn.tellazo.demand.ui.publish_demand.view_delegate.open_door.OpenDoorDelegate;
import cn.tellazo.demand.ui.publish_demand.view_delegate.out_wall.OutWallDelegate;
import cn.tellazo.demand.ui.publish_demand.view_delegate.tv_stand.TvStandDelegate;
import cn.tellazo.demand.ui.publish_demand.view_delegate.writing_table.WritingTableDelegate;
import cn.tellazo.demand.ui.publish_demand2.delegate.ViewDelegate;
import cn.tellazo.dklibrary.ArouterConstant;
import cn.tellazo.dklibrary.check_photo.PhotoModel;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.operation.pojo.CustomModel;
import cn.tellazo.operation.pojo.DemandType;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path; its extras are filled by the generated injector through
 * ARouter.getInstance().inject.
 */
@Route(path = "/demand/PublishDemandActivity")
public class PublishDemandActivity2 extends BaseActivity implements Contract.View
        , BaseViewDelegate.onInWallMoveDoorDemandCallBack {

    private Contract.Presenter mPresenter;
    /**
     * Parcelable form data from the launching intent, passed to the delegate and to the two door
     * publish calls.
     */
    @Autowired(name = "demand_modle")
    CustomModel model;
    /**
     * Selects the delegate and the material code; the injector leaves it 0 when the extra is
     * missing.
     */
    @Autowired(name = "demand_type")
    int demandType;

    private ViewDelegate viewDelegate;

    @Override
    public int getLayoutId() {
        // Injection has to happen here, because the switch below reads demandType and this method
        // is where the delegate is created.
        ARouter.getInstance().inject(this);
        switch (demandType) {
            case DemandType.OUT_WALL_MOVEDOOR:
                viewDelegate = new OutWallDelegate();
                break;
            case DemandType.WRITING_TABLE:
                viewDelegate = new WritingTableDelegate();
                break;
            case DemandType.OPEN_STANDARD_DOOR:
                viewDelegate = new OpenDoorDelegate();
                break;
            case DemandType.IN_WALL_MOVE_DOOR:
                viewDelegate = new InWallMoveDoorViewDelegate();
                break;
            case DemandType.BOOK_CABINET:
                viewDelegate = new BookCabinetDelegate();
                break;
            case DemandType.TV_STAND:
                viewDelegate = new TvStandDelegate();
                break;
            case DemandType.MOVE_DOOR:
                viewDelegate = new MoveDoorDelegate();
                break;
            // A type matching no case shows a toast and then throws, so the screen cannot open
            // without a delegate.
            default:
                DkToastUtil.toToast("未指定的需求发布类型");
                throw new RuntimeException("未指定的需求发布类型");
        }
        // The activity is registered both as the callback parent and as the host activity before
        // the delegate supplies its layout resource.
        viewDelegate.attachParent(this);
        viewDelegate.attachActivity(this);
        return viewDelegate.getLayoutRes();
    }

    @Override
    public void addTitleType() {
        // Looks up the delegate's views from the content root, which needs the layout returned by
        // getLayoutId to be in place.
        viewDelegate.initViews(findViewById(android.R.id.content));
        addTextTitle(viewDelegate.supportTitleType());
    }

    @Override
    public void initComponents() {
        // One presenter per activity; attachView must run before any presenter request, since
        // responses go to the stored view.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // Maps each type to the material code passed to the presenter; both sliding-door variants
        // share "RQS". There is no default branch because getLayoutId has already rejected other
        // types.
        switch (demandType) {
            case DemandType.MOVE_DOOR:
                mPresenter.material("RQS");
                break;
            case DemandType.IN_WALL_MOVE_DOOR:
                mPresenter.material("RQS");
                break;
            case DemandType.BOOK_CABINET:
                mPresenter.material("ZH-CWSN");
                break;
            case DemandType.OPEN_STANDARD_DOOR:
                mPresenter.material("BZ");
                break;
            case DemandType.WRITING_TABLE:
                mPresenter.material("ZH-SJSC");
                break;
            case DemandType.TV_STAND:
                mPresenter.material("ZH-YYST");
                break;
            case DemandType.OUT_WALL_MOVEDOOR:
                mPresenter.material("QW");
                break;
        }

        // The model is handed over right after the material request starts; the material itself
        // arrives later through OnMaterial.
        viewDelegate.setCustomModel(model);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (viewDelegate != null) {
            // Every result goes to updatePhotoes2 first, whatever its request code.
            viewDelegate.updatePhotoes2(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK result with the picker's request code is read for a PhotoModel under
        // "photos", and its photo list is handed to the delegate.
        if (resultCode == RESULT_OK && requestCode == ArouterConstant.Demand.PublishDemandActivity.REQUEST_CODE) {
            PhotoModel photoModel = data.getParcelableExtra("photos");
            Logger.e("onActivityResult--photoModel : " + photoModel);
            viewDelegate.updatePhotoes(photoModel.getPhotos());
        }
    }

    @Override
    public void OnMaterial(MaterialCase data) {
        viewDelegate.setMaterial(data);
    }

    @Override
    public void onPublishSucceed(int id) {
        // Passes the new demand's id to the payment route as a string extra.
        ARouter.getInstance()
                .build("/demand/PublishDemandPaymentActivity")
                .withString("demand_id", String.valueOf(id))
                .navigation();
    }

    @Override
    public void updateProgress(double percent) {
        Logger.e("updateProgress : " + percent);
    }

    @Override
    public void updateSucess(String filepath, String key) {
        Logger.e("TAG", "updateSucess filepath : " + filepath + " ; key " + key);
        // An upload success closes the progress dialog and passes the single uploaded key to the
        // delegate through the same updatePhotoes used by the picker result.
        hideProgressDialog();
        List<String> list = new ArrayList<>();
        list.add(key);
        viewDelegate.updatePhotoes(list);
    }

    @Override
    public void uploadQiniu(String path) {
        mPresenter.uploadQiniu(path);
    }


    /**
     * The door submissions add the intent's model, which the presenter reads every dimension from;
     * the map-based submissions below forward params unchanged.
     */
    @Override
    public void onPublishInWallMoveDoorDemand(String title, String content, BigDecimal cost_min, BigDecimal cost_max, String material_no, String special_text) {
        mPresenter.publishRQSRelease(model, title, content, cost_min, cost_max, material_no, special_text);
    }

    @Override
    public void onPublishYMDemand(String title, String content, BigDecimal cost_min, BigDecimal cost_max, String material_no, String special_text) {
        mPresenter.publishYM(model, title, content, cost_min, cost_max, material_no, special_text);
    }

    @Override
    public void onPublishQWDemand(Map<String, String> params) {
        mPresenter.publishQW(params);
    }

    @Override
    public void onPublishBZDemand(Map<String, String> params) {
        mPresenter.publishBZ(params);
    }

    @Override
    public void onPublishWritingDemand(Map<String, String> map) {
        mPresenter.publishWritingTable(map);
    }

    @Override
    public void onPublishTvStandDemand(Map<String, String> params) {
        mPresenter.publishTvStand(params);
    }

    @Override
    public void onPublishBookCabinet(Map<String, String> params) {
        mPresenter.publishZHG(params);
    }

}
