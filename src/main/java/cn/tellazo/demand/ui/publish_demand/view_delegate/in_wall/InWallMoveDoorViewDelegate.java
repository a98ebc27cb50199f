/*
 * Drives a demand-publishing form whose header shows a door-and-opening measurement model, with a
 * title, a budget range, a material grid, site photos and a description. setCustomModel must run
 * once after the views are bound, because it creates the adapters, the permission helper and the
 * photo picker that the other methods use. Picked photo paths go to t.uploadQiniu, and
 * updatePhotoes replaces the photo grid's contents with a list of URLs. A tap on the next button
 * goes through the login-check aspect before checkValue tests each field in turn and, if all pass,
 * hands the values to t.onPublishInWallMoveDoorDemand.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate.in_wall;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhy.autolayout.utils.AutoUtils;

import java.math.BigDecimal;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 定制 入墙式移门柜 需求
 */
public class InWallMoveDoorViewDelegate extends BaseViewDelegate<BaseViewDelegate.onInWallMoveDoorDemandCallBack> {
    // Join point of the method woven by hand below (login check aspect)
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Builds the static join-point data once per class from the signature of the public
        // onViewClicked(View) method; onViewClicked reuses it on every tap to make the join point
        // it passes to the aspect.
        Factory factory = new Factory("InWallMoveDoorViewDelegate.java", InWallMoveDoorViewDelegate.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "cn.tellazo.demand.ui.publish_demand.view_delegate.in_wall.InWallMoveDoorViewDelegate", "android.view.View", "view", "", "void"), 0);
    }

    @BindView(R.id.iv_hole_type)
    ImageView mIvHoleType;
    @BindView(R.id.tv_door_num)
    TextView mTvDoorNum;
    @BindView(R.id.tv_hole_width)
    TextView mTvHoleWidth;
    @BindView(R.id.tv_door_top_height)
    TextView mTvDoorTopHeight;
    @BindView(R.id.tv_hole_top_height)
    TextView mTvHoldTopHeight;
    @BindView(R.id.tv_cylinder_right_width)
    TextView mTvCylinderRightWidth;
    @BindView(R.id.tv_cylinder_left_width)
    TextView mTvCylinderLeftWidth;
    @BindView(R.id.tv_skcolor)
    TextView mTvSkColor;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_cost_min)
    EditText mEtCostMin;
    @BindView(R.id.et_cost_max)
    EditText mEtCostMax;
    @BindView(R.id.rv_colors)
    RecyclerView mRvColors;
    @BindView(R.id.rv_up_photoes)
    RecyclerView mRvUpPhotoes;
    @BindView(R.id.et_desc)
    EditText  mEtDesc;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_demand_title)
    TextView mTvDemandTitle;
    @BindView(R.id.tv_demand_title_num)
    TextView mTvDemandTitleNum;
    @BindView(R.id.tv_demand_desc_num)
    TextView mTvDemandDescNum;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;

    /**
     * Created in setCustomModel, and setMaterial and checkValue read it, so both need
     * setCustomModel to have run first.
     */
    private StyleAndMaterialAdapter2 materialAdapter;
    private UpPhotoesAdapter upPhotoesAdapter;

    RxPermissions rxPermissions;
    private PhotoPicker2 mPhotoPicker;

    // title 40个字 描述 200个字
    private int countTitle = 40, countDes = 200;



    @Override
    public String supportTitleType() {
        return "发布需求-入墙式移门壁柜";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.demand_publish_demand_in_wall_move_door;
    }


    /**
     * A null model skips only the measurement fields, while the counters, grids, permission helper
     * and picker are still set up, so this must run even when there is no model.
     */
    @Override
    public void setCustomModel(CustomModel model) {
        Resources res = activity.getResources();
        if (model != null) {
            mIvHoleType.setImageResource(model.getHoleTypeRes());
            mTvDoorNum.setText(String.valueOf(model.getDoorNum()) + "扇门");
            mTvHoleWidth.setText(res.getString(R.string.unit, model.getHoleWidth()));
            mTvDoorTopHeight.setText(res.getString(R.string.unit, model.getDoorHeight()));
            mTvHoldTopHeight.setText(res.getString(R.string.unit, model.getHoleTopLevelHeight()));
            mTvCylinderLeftWidth.setText(res.getString(R.string.unit, model.getLeftBarWidth()));
            mTvCylinderRightWidth.setText(res.getString(R.string.unit, model.getRightBarWidth()));
            String colorText = getSKColorText(model.getSKColor());
            mTvSkColor.setText(colorText);
        }

        // 标题部分
        mTvDemandTitle.setText(Html.fromHtml(res.getString(R.string.demand_title)));
        // The filter runs on every edit but only updates the counter and returns null, which
        // InputFilter treats as accepting the edit unchanged, so the 40-character limit is
        // enforced only in checkValue; the count is the existing text plus the inserted text, so
        // typing one character into "abc" shows 4/40.
        mEtTitle.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> { // 字数限制
            int inputCount = String.valueOf(dest).length() + String.valueOf(source).length();
            mTvDemandTitleNum.setText(String.valueOf(inputCount + "/" + countTitle));
            return null;
        }});
        // Shows 0/40 up front, since the filter only fires once the text changes.
        mTvDemandTitleNum.setText(String.valueOf("0/" + countTitle));

        // 说明部分
        mTvExplain.setText(Html.fromHtml(res.getString(R.string.demand_explain)));
        // Counts the same way as the title, against the 200-character limit, and also never blocks
        // input.
        mEtDesc.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> { // 字数限制
            int inputCount = String.valueOf(dest).length() + String.valueOf(source).length();
            mTvDemandDescNum.setText(String.valueOf(inputCount + "/" + countDes));
            return null;
        }});
        mTvDemandDescNum.setText(String.valueOf("0/" + countDes));

        mRvColors.setLayoutManager(new DKGridLayoutManager(activity, 3));
        materialAdapter = new StyleAndMaterialAdapter2();
        mRvColors.setAdapter(materialAdapter);
        mRvColors.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Column is the adapter position modulo 3, so position 4 is the middle column and
                // gets 5 on each side, while the outer columns get 10 on their inner side only;
                // each item thus loses 10 in total, which keeps all three widths equal.
                int viewPosition = parent.getChildAdapterPosition(view) % 3;
                if (viewPosition == 0) {
                    outRect.right = AutoUtils.getPercentWidthSize(10);
                } else if (viewPosition == 1) {
                    outRect.right = AutoUtils.getPercentWidthSize(5);
                    outRect.left = AutoUtils.getPercentWidthSize(5);
                } else if (viewPosition == 2) {
                    outRect.left = AutoUtils.getPercentWidthSize(10);
                }
            }
        });
        mRvUpPhotoes.setLayoutManager(new DKGridLayoutManager(activity, 3));
        upPhotoesAdapter = new UpPhotoesAdapter();
        mRvUpPhotoes.setAdapter(upPhotoesAdapter);
        // Tapping a photo opens the photo viewer with the current list and starts it for a result
        // using the publish activity's request code.
        upPhotoesAdapter.setOnItemClickListener((holder, data, position) ->
                ARouter.getInstance().build("/base/CheckPhotoActivity")
                        .withParcelable("photos", new PhotoModel().setPhotos(upPhotoesAdapter.getDataList()))
                        .navigation(activity, ArouterConstant.Demand.PublishDemandActivity.REQUEST_CODE));
        // The listener reads rxPermissions and mPhotoPicker only when tapped, so creating them
        // further down still works once this method has returned; a denied camera permission only
        // shows a toast.
        upPhotoesAdapter.setListener(() ->
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                    if (aBoolean) {
                        mPhotoPicker.showDialog(false);
                    } else {
                        DkToastUtil.toToast("相机权限获取失败");
                    }
                })
        );


        rxPermissions = new RxPermissions(activity);
        mPhotoPicker = new PhotoPicker2(activity);
        // Picked file paths go straight to upload, with a progress dialog shown first.
        mPhotoPicker.setPhotoPickerListener(paths -> {
            t.showProgressDialog();
            t.uploadQiniu(paths);
        });
    }

    /**
     * Maps the colour codes "-1", "000" and "004" to display names; any other code falls through
     * the switch and gives null.
     */
    @Nullable
    public static String getSKColorText(String color) {
        String colorText = null;
        switch (color) {
            case "-1":
                colorText = "无";
                break;
            case "000":
                colorText = "白色";
                break;
            case "004":
                colorText = "灰色";
                break;
        }
        return colorText;
    }

    @Override
    public void updatePhotoes(List<String> urls) {
        // Clearing before loadMore makes each call replace the grid's photos instead of adding to
        // them.
        upPhotoesAdapter.clear();
        upPhotoesAdapter.loadMore(urls);
    }

    @Override
    public void updatePhotoes2(int requestCode, int resultCode, @Nullable Intent data) {
        // Passes the activity result straight to the picker, with no request-code filtering here.
        mPhotoPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setMaterial(MaterialCase material) {
        // Unlike updatePhotoes, no clear comes before loadMore here.
        materialAdapter.loadMore(material.getList());
    }

    @CheckLogin
    @onSingleClick
    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        try {
            // The closure holds this, the view and the join point; the aspect receives it together
            // with the CheckLogin annotation, read by reflection, and decides whether to proceed
            // into the body below.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ProceedingJoinPoint proceedingJoinPoint = new InWallMoveDoorViewDelegate$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            CheckLoginAspect.aspectOf().CheckLoginProccess(proceedingJoinPoint, InWallMoveDoorViewDelegate.class.getDeclaredMethod("onViewClicked", View.class).getAnnotation(CheckLogin.class));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or the body threw, without wrapping it.
            throw ajc$rethrow(throwable);
        }
    }

    // The original body, run by the closure once the aspect proceeds
    static final void onViewClicked_aroundBody0(InWallMoveDoorViewDelegate target, View view, JoinPoint joinPoint) {
        // Failures are reported through t.error inside checkValue, so its boolean result is not
        // needed here.
        target.checkValue();
    }

    /**
     * 验证字段是否正确
     */
    protected boolean checkValue() {
        // Checks stop at the first failure, in the order title, budget minimum, budget maximum,
        // range, photos and description, so only one message is shown at a time.
        String title = mEtTitle.getText().toString(); // 需求标题
        if (title.isEmpty()) {
            t.error(new LocalException("需求标题不能为空."));
            return false;
        }
        // Length is counted in UTF-16 units, the same measure the live counter uses.
        if (title.length() > countTitle) {
            t.error(new LocalException("需求标题字数不能超过" + countTitle + "字"));
            return false;
        }

        BigDecimal amountMin;
        // Any BigDecimal text parses, such as "12.50" or "1e3", while text such as "12,5" throws
        // and is reported as a bad minimum.
        try { // 预算最小值
            String temp = mEtCostMin.getText().toString();
            // An empty budget field counts as zero.
            amountMin = temp.isEmpty() ? BigDecimal.ZERO : new BigDecimal(temp);
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确定成本区间的最低值."));
            return false;
        }

        BigDecimal amountMax; // 预算最大值
        try {
            String temp = mEtCostMax.getText().toString();
            // Follows the same rule as the minimum: empty means zero, so two empty fields give 0
            // and 0, which pass the range check.
            amountMax = temp.isEmpty() ? BigDecimal.ZERO : new BigDecimal(temp);
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确定成本区间的最高值."));
            return false;
        }

        // Only a max below min is rejected; an equal min and max, such as 100 and 100.00, passes.
        if (amountMax.compareTo(amountMin) < 0) {
            t.error(new LocalException("成本区间的最大值不能小于最小值."));
            return false;
        }

        // At least one photo must be in the grid's adapter.
        if (upPhotoesAdapter.isEmpty()) {
            t.error(new LocalException("环境照片不能为空."));
            return false;
        }

        String desc = mEtDesc.getText().toString(); // 描述
        if (desc.isEmpty()) {
            t.error(new LocalException("需求描述不能为空."));
            return false;
        }
        if (desc.length() > countDes) {
            t.error(new LocalException("需求描述字数不能超过" + countDes + "字"));
            return false;
        }

        // 调用委托接口将上述字段提交
        t.onPublishInWallMoveDoorDemand(title, desc, amountMin, amountMax, materialAdapter.getSelectMaterialId(), upPhotoesAdapter.getDataString());
        // Returns true only after the values have been handed to t.
        return true;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause or a wrapper,
     * and the RuntimeException return type lets the call site be written as a throw statement.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
