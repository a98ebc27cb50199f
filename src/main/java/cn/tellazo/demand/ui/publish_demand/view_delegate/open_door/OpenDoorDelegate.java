/*
 * Builds the form from its layout in initViews, then setCustomModel fills the fixed cabinet size
 * and wires the live character counters, the photo grid and the camera picker. A publish tap goes
 * through CheckLoginAspect to onViewClicked_aroundBody0, which calls checkValue. checkValue reads
 * the fields, stops at the first invalid one with a LocalException for t.error, and otherwise
 * collects every value as strings in one map for publish. The cabinet size saved in mWidth and
 * mHeight and the chosen colour from the colour adapter are sent along with what the user typed.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate.open_door;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellazo.demand.R;
import cn.tellazo.demand.pojo.remote.MaterialCase;
import cn.tellazo.demand.ui.filtrate.StyleAndMaterialAdapter2;
import cn.tellazo.demand.ui.publish_demand.view_delegate.BaseViewDelegate;
import cn.tellazo.dklibrary.ArouterConstant;
import cn.tellazo.dklibrary.check_photo.PhotoModel;
import cn.tellazo.dklibrary.check_photo.UpPhotoesAdapter;
import cn.tellazo.dklibrary.dkui.DKGridLayoutManager;
import cn.tellazo.dklibrary.dkui.dialog.PhotoPicker2;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.throwable.LocalException;
import cn.tellazo.operation.pojo.CustomModel;
import cn.elbelor.aop.CheckLoginAspect;
import cn.elbelor.lib.CheckLogin;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Publish-demand form for the hinged-door standard wardrobe (平开门标准衣柜). The cabinet size comes
 * from the CustomModel and is only shown; the user fills in title, cost range, environment size,
 * description, colour and photos, and the form is published through demand/BZRelease.
 */
public class OpenDoorDelegate extends BaseViewDelegate<BaseViewDelegate.onInWallMoveDoorDemandCallBack> {
    // Join point of the method woven by hand below (login check aspect)
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Describes the onViewClicked execution once per class, so each click only has to build a
        // JoinPoint from it.
        Factory factory = new Factory("OpenDoorDelegate.java", OpenDoorDelegate.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "cn.tellazo.demand.ui.publish_demand.view_delegate.open_door.OpenDoorDelegate", "android.view.View", "view", "", "void"), 0);
    }

    EditText mEtTitle;
    TextView mTvDemandTitleNum;
    EditText mEtCostMin;
    EditText mEtCostMax;
    EditText mEtEnviroWidth;
    EditText mEtEnviroHeight;
    EditText mEtDesc;
    TextView mTvDemandDescNum;
    TextView mTvCabinetWidth;
    TextView mTvCabinetHeight;
    TextView mTvCabinetDeep;

    private StyleAndMaterialAdapter2 mColorAdapter;
    private UpPhotoesAdapter upPhotoesAdapter;
    private PhotoPicker2 mPhotoPicker;
    private RxPermissions rxPermissions;

    /**
     * The title and description limits feed both the live counters and the length checks in
     * checkValue, so one value changes both.
     */
    private int titleCount = 40;
    private int contentCount = 200;
    /**
     * Cabinet size from the CustomModel; both stay 0 when setCustomModel gets null, and 0 is then
     * what goes out as scheme_width and scheme_height.
     */
    private int mWidth;
    private int mHeight;

    @Override
    public int getLayoutRes() {
        return R.layout.demand_publish_demand_open_door;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mEtTitle = view.findViewById(R.id.et_title);
        mTvDemandTitleNum = view.findViewById(R.id.tv_demand_title_num);
        mEtCostMin = view.findViewById(R.id.et_cost_min);
        mEtCostMax = view.findViewById(R.id.et_cost_max);
        mEtEnviroWidth = view.findViewById(R.id.et_enviro_width);
        mEtEnviroHeight = view.findViewById(R.id.et_enviro_height);
        mEtDesc = view.findViewById(R.id.et_desc);
        mTvDemandDescNum = view.findViewById(R.id.tv_demand_desc_num);
        mTvCabinetWidth = view.findViewById(R.id.tv_cabinet_width);
        mTvCabinetHeight = view.findViewById(R.id.tv_cabinet_height);
        mTvCabinetDeep = view.findViewById(R.id.tv_cabinet_deep);
        Resources resources = view.getResources();
        ((TextView) view.findViewById(R.id.tv_demand_title)).setText(Html.fromHtml(resources.getString(R.string.demand_title)));
        ((TextView) view.findViewById(R.id.tv_explain)).setText(Html.fromHtml(resources.getString(R.string.demand_explain)));
        // replaces the base binding's route to the payment screen: the form is checked and published first
        view.findViewById(R.id.tv_next).setOnClickListener(this::onViewClicked);

        RecyclerView rvColors = view.findViewById(R.id.rv_colors);
        // Colours and photos are both shown in three-column grids.
        rvColors.setLayoutManager(new DKGridLayoutManager(view.getContext(), 3));
        mColorAdapter = new StyleAndMaterialAdapter2();
        rvColors.setAdapter(mColorAdapter);

        RecyclerView rvUpPhotoes = view.findViewById(R.id.rv_up_photoes);
        rvUpPhotoes.setLayoutManager(new DKGridLayoutManager(view.getContext(), 3));
        upPhotoesAdapter = new UpPhotoesAdapter();
        rvUpPhotoes.setAdapter(upPhotoesAdapter);
    }

    @Override
    public void setCustomModel(CustomModel model) {
        // Needs activity to be set already, since the resources, the permission helper and the
        // photo picker are all built from it.
        Resources resources = activity.getResources();
        if (model != null) {
            mWidth = model.getCabinetWidth();
            mHeight = model.getCabinetHeight();
            mTvCabinetWidth.setText(resources.getString(R.string.unit, model.getCabinetWidth()));
            mTvCabinetHeight.setText(resources.getString(R.string.unit, model.getCabinetHeight()));
            mTvCabinetDeep.setText(resources.getString(R.string.unit, model.getCabinetThick()));
        }
        // The filter returns null, so every edit is accepted unchanged; it only updates the
        // counter with the length of the existing text plus the incoming text against titleCount,
        // and the limit itself is enforced later in checkValue.
        mEtTitle.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            mTvDemandTitleNum.setText((String.valueOf(dest) + source).length() + "/" + titleCount);
            return null;
        }});
        mEtDesc.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            mTvDemandDescNum.setText((String.valueOf(dest) + source).length() + "/" + contentCount);
            return null;
        }});

        // Tapping a photo opens the photo viewer with the current list, under the publish screen's
        // request code so the result comes back to that activity.
        upPhotoesAdapter.setOnItemClickListener((holder, view, position) -> {
            ARouter.getInstance().build("/base/CheckPhotoActivity")
                    .withParcelable("photos", new PhotoModel().setPhotos(upPhotoesAdapter.getDataList()))
                    .navigation(activity, ArouterConstant.Demand.PublishDemandActivity.REQUEST_CODE);
        });
        rxPermissions = new RxPermissions(activity);
        // The add tile asks for the camera permission each time and opens the picker only when it
        // is granted.
        upPhotoesAdapter.setListener(() -> rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        mPhotoPicker.showDialog(false);
                    } else {
                        DkToastUtil.toToast("相机权限获取失败");
                    }
                }));
        // Created after the listener above, which still works because that listener reads
        // mPhotoPicker only when the add tile is tapped.
        mPhotoPicker = new PhotoPicker2(activity);
        mPhotoPicker.setPhotoPickerListener(path -> {
            // A picked path is handed to t, with a progress dialog shown first; the uploaded list
            // returns through updatePhotoes.
            t.showProgressDialog();
            t.uploadQiniu(path);
        });
    }

    @Override
    public void updatePhotoes(List<String> photoes) {
        // Replaces the whole grid rather than appending, so the adapter holds exactly the given
        // list.
        upPhotoesAdapter.clear();
        upPhotoesAdapter.loadMore(photoes);
    }

    @Override
    public void updatePhotoes2(int requestCode, int resultCode, Intent data) {
        // Forwards activity results so the picker can finish a camera or gallery pick that it
        // started.
        mPhotoPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setMaterial(MaterialCase material) {
        // Appends to the colour grid; calling it again adds the same colours a second time.
        mColorAdapter.loadMore(material.getList());
    }

    /**
     * The publish click: the login check runs before the form is checked.
     */
    @CheckLogin
    public void onViewClicked(View view) {
        try {
            // The join point carries this delegate as both this and target, with the clicked view
            // as its single argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The closure holds the delegate, the view and the join point; proceeding on it runs
            // onViewClicked_aroundBody0 with them.
            ProceedingJoinPoint proceedingJoinPoint = new OpenDoorDelegate$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            // The CheckLogin annotation is looked up by reflection on every click and passed to
            // the aspect, which decides whether the closure runs.
            CheckLoginAspect.aspectOf().CheckLoginProccess(proceedingJoinPoint, OpenDoorDelegate.class.getDeclaredMethod("onViewClicked", View.class).getAnnotation(CheckLogin.class));
        } catch (Throwable throwable) {
            throw ajc$rethrow(throwable);
        }
    }

    // The original body, run by the closure once the aspect proceeds
    static final void onViewClicked_aroundBody0(OpenDoorDelegate target, View view, JoinPoint joinPoint) {
        // The boolean from checkValue is dropped here; a failed check has already been reported
        // through t.error.
        target.checkValue();
    }

    /**
     * Checks title, cost range, environment size and description in that order; the first failure
     * goes to t.error. A valid form is handed on as the release parameters.
     */
    protected boolean checkValue() {
        // Title, costs, environment size and description are checked in this fixed order, so with
        // several bad fields only the first one is reported.
        String title = mEtTitle.getText().toString();
        if (title.isEmpty()) {
            t.error(new LocalException("需求标题不能为空."));
            return false;
        }
        // Length is counted in chars, so a 41-char title fails with titleCount 40, the same figure
        // the counter displays.
        if (title.length() > titleCount) {
            t.error(new LocalException("需求标题字数不能超过" + titleCount + "字"));
            return false;
        }
        // Empty cost fields parse to 0, so both blank passes as 0 to 0, while min 800 with max 500
        // fails the range check below.
        int min;
        int max;
        try {
            min = parse(mEtCostMin);
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确定成本区间的最低值."));
            return false;
        }
        try {
            max = parse(mEtCostMax);
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确定成本区间的最高值."));
            return false;
        }
        // Equal bounds pass; only a maximum strictly below the minimum is refused.
        if (max < min) {
            t.error(new LocalException("成本区间的最大值不能小于最小值."));
            return false;
        }
        int enviroWidth;
        int enviroHeight;
        // Width and height share one try, so a bad value in either gives the same message and
        // height is not parsed when width fails.
        try {
            enviroWidth = parse(mEtEnviroWidth);
            enviroHeight = parse(mEtEnviroHeight);
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确认环境的尺寸"));
            return false;
        }
        // Read only after every numeric check has passed, so a blank description is reported only
        // once the numbers are valid.
        String content = mEtDesc.getText().toString();
        if (content.isEmpty()) {
            t.error(new LocalException("需求描述不能为空."));
            return false;
        }
        if (content.length() > contentCount) {
            t.error(new LocalException("需求描述字数不能超过" + contentCount + "字"));
            return false;
        }
        // All values are sent as strings; scheme size comes from the CustomModel, not from any
        // field the user edits.
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        map.put("cost_min", String.valueOf(min));
        map.put("cost_max", String.valueOf(max));
        map.put("img_src_list", upPhotoesAdapter.getDataString());
        map.put("scheme_width", String.valueOf(mWidth));
        map.put("scheme_height", String.valueOf(mHeight));
        map.put("scheme_color_no", mColorAdapter.getSelectMaterialId());
        map.put("env_width", String.valueOf(enviroWidth));
        map.put("env_height", String.valueOf(enviroHeight));
        // Publishing happens only on this path, after every check has passed.
        publish(map);
        return true;
    }

    /**
     * Receives only a map that has passed every check in checkValue.
     */
    protected void publish(Map<String, String> map) {
        t.onPublishBZDemand(map);
    }

    /**
     * Blank text counts as 0; anything Integer.parseInt rejects, such as "12.5", letters or a
     * number beyond int range, throws NumberFormatException for the caller to report, while "-3"
     * parses to -3.
     */
    private static int parse(EditText et) {
        String value = et.getText().toString();
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    @Override
    public String supportTitleType() {
        // Title of the form this delegate serves.
        return "发布需求-平开门标准衣柜";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable pass out of onViewClicked without a throws
        // clause; the method never returns, and its return type only lets callers write throw
        // ajc$rethrow(...).
        throw (T) thrown;
    }
}
