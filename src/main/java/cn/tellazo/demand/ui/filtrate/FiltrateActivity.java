/*
 * Filter screen with two category grids, a material grid and min/max range inputs whose rows
 * change with the chosen type code; it returns a FiltrateModel to the caller as the activity
 * result. initComponents fills model from the launching Intent and attaches a Presenter. initData
 * then builds the grids, echoes any incoming category and material, requests materials for
 * scheme_type and shows the type 2 rows. Tapping a category stores its scheme type, swaps the
 * visible rows through changeParamsSetLinear and requests that scheme's materials. Complete runs
 * checkData, which reads only visible rows, toasts the first failed check and writes accepted
 * values into model before setResult returns it and closes the screen.
 */
package cn.tellazo.demand.ui.filtrate;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.demand.pojo.remote.MaterialCase;
import cn.tellazo.demand.ui.widget.FiltrateSetPamamsLinearlayout;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.DKGridLayoutManager;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.operation.pojo.DemandType;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.math.BigDecimal;

/**
 * ARouter opens the activity by this path; a caller may attach a FiltrateModel as the "model"
 * extra to prefill the category and material choices.
 */
@Route(path = "/demand/FiltrateActivity")
public class FiltrateActivity extends BaseActivity implements Contract.View {

    @BindView(R2.id.paramsBounty)
    FiltrateSetPamamsLinearlayout paramsBounty;

    @BindView(R2.id.paramsDoorWidth)
    FiltrateSetPamamsLinearlayout paramsDoorWidth;

    @BindView(R2.id.paramsDoorHeight)
    FiltrateSetPamamsLinearlayout paramsDoorHeight;

    @BindView(R2.id.paramsMoveDoorHeight)
    FiltrateSetPamamsLinearlayout paramsMoveDoorHeight;

    @BindView(R2.id.paramsCabinetHeight)
    FiltrateSetPamamsLinearlayout paramsCabinetHeight;

    @BindView(R2.id.paramsCabinetWidth)
    FiltrateSetPamamsLinearlayout paramsCabinetWidth;

    @BindView(R2.id.paramsHoleWidth)
    FiltrateSetPamamsLinearlayout paramsHoleWidth;
    @BindView(R2.id.mRvType1)
    RecyclerView mRvType1;
    @BindView(R2.id.mRvType2)
    RecyclerView mRvType2;
    @BindView(R2.id.mRvColors)
    RecyclerView mRvColors;
    /**
     * Filled by ARouter injection from the "model" extra, or replaced by a new FiltrateModel in
     * initData when absent; checkData writes into it, and both result paths send it back under the
     * same key.
     */
    @Autowired(name = "model")
    FiltrateModel model;
    private FiltrateAdapter filtrateAdapter1;
    private FiltrateAdapter filtrateAdapter2;
    private StyleAndMaterialAdapter2 materialAdapter;
    /**
     * Scheme sent with the first material request in initData; each category tap overwrites it
     * before the next request.
     */
    String scheme_type = "RQS";

    @Override
    public int getLayoutId() {
        return R.layout.demand_activity_filtrate;
    }

    @Override
    public void addTitleType() {
        addTextTitle("筛选");
    }

    @Override
    public void initComponents() {
        // Injection has to happen before initData reads model, and the presenter is attached to
        // this view so its material and error results reach OnMaterial and error.
        ARouter.getInstance().inject(this);
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    private Contract.Presenter mPresenter;

    @Override
    public void initData() {
        // Both category grids have two columns, each fed by one of the two DemandType data sets.
        mRvType1.setLayoutManager(new DKGridLayoutManager(this, 2));
        filtrateAdapter1 = new FiltrateAdapter(1);
        mRvType1.setAdapter(filtrateAdapter1.bind(DemandType.mockDatas1()));


        mRvType2.setLayoutManager(new DKGridLayoutManager(this, 2));
        filtrateAdapter2 = new FiltrateAdapter(2);
        mRvType2.setAdapter(filtrateAdapter2.bind(DemandType.mockDatas2()));

        // A tap in either grid runs the same three steps in order: store the item's scheme type,
        // show the rows for its type code, then ask the presenter for that scheme's materials,
        // whose view callback is OnMaterial.
        filtrateAdapter1.setOnItemClickListener(((viewHolder, val, pos) -> {
            this.scheme_type=val.getScheme_type();
            changeParamsSetLinear(val.getType());
            mPresenter.material(scheme_type);
        }));
        filtrateAdapter2.setOnItemClickListener(((viewHolder, val, pos) -> {
            this.scheme_type=val.getScheme_type();
            changeParamsSetLinear(val.getType());
            mPresenter.material(scheme_type);
        }));

        // 两组分类只能选中其一，选中一组时清空另一组
        callBack = groupType -> {
            // Any groupType other than 1 clears the first grid, so only the value 1 clears the
            // second.
            if (groupType == 1) {
                filtrateAdapter2.reSetStatue();
            } else {
                filtrateAdapter1.reSetStatue();
            }
        };
        filtrateAdapter1.setCallBack(callBack);
        filtrateAdapter2.setCallBack(callBack);


        mRvColors.setLayoutManager(new DKGridLayoutManager(this, 3));
        materialAdapter = new StyleAndMaterialAdapter2();
        mRvColors.setAdapter(materialAdapter);


        Logger.e("TAG","FiltrateModel : " + model);
        // Without an incoming model a fresh one is made, so reset and checkData always have an
        // object to write to. With one, only category and material are echoed; the range inputs
        // start empty and the rows start as type 2.
        if (model == null) {
            model = new FiltrateModel();
        } else {
            // 筛选信息回显
            filtrateAdapter1.setSelect(model.getClassify());
            filtrateAdapter2.setSelect(model.getClassify());
            materialAdapter.setSelectMaterialId(model.getMaterial());
        }

        // Runs even when a model was echoed, so the first material list always uses the default
        // scheme "RQS".
        mPresenter.material(scheme_type);
        // The bounty row gets a 0 to 0 range, but checkData never calls isInRange on it, so bounty
        // input is only checked for order.
        paramsBounty.setRange(0, 0);
        paramsBounty.setTitle("赏金金额");
        // Type 2 is the starting layout: the hole width and sliding door beam height rows are
        // shown, and the door and cabinet groups are hidden.
        changeParamsSetLinear(2);
    }

    /**
     * Clears the screen and the model, then stores the cleared model as a RESULT_OK result without
     * finishing. The caller receives it when the user leaves, unless Complete replaces it first.
     * Row visibility and scheme_type stay as they were.
     */
    @OnClick(R2.id.mTvReset)
    public void onMTvResetClicked() {
        resetView();
        model.reset();
        Intent intent = new Intent();
        intent.putExtra("model", model);
        setResult(RESULT_OK, intent);

    }

    private FiltrateAdapter.onDemandFiltrateAdapterCallBack callBack;

    @BindView(R2.id.linearHoleParams)
    LinearLayout linearHoleParams;
    @BindView(R2.id.linearDoorHeightParams)
    LinearLayout linearDoorHeightParams;
    @BindView(R2.id.linearCabinetParams)
    LinearLayout linearCabinetParams;


    /**
     * Type codes are powers of two: 2 selects the hole group, 16 the door group, and 4, 8, 32, 64
     * and 128 the cabinet group. Any other code changes nothing, so the previous rows stay. The
     * visible group decides which inputs checkData reads and writes.
     */
    private void changeParamsSetLinear(int type) {
        // 按需求类型显示对应的尺寸输入项及其取值范围
        switch (type) {
            case 2:
                linearHoleParams.setVisibility(View.VISIBLE);
                linearDoorHeightParams.setVisibility(View.GONE);
                linearCabinetParams.setVisibility(View.GONE);

                paramsHoleWidth.setTitle("洞口宽度");
                paramsHoleWidth.setTips("洞口宽度的范围在1182～5000之间的数值");
                paramsHoleWidth.setRange(1182, 5000);

                paramsMoveDoorHeight.setTitle("移门上梁高度");
                paramsMoveDoorHeight.setTips("移门上梁高度的范围在2036～2900之间的数值");
                paramsMoveDoorHeight.setRange(2036, 2900);
                break;
            case 4:
                linearHoleParams.setVisibility(View.GONE);
                linearDoorHeightParams.setVisibility(View.GONE);
                linearCabinetParams.setVisibility(View.VISIBLE);

                // Every cabinet case except 64 shows the width row again; otherwise, after a type
                // 64 tap, it would stay hidden and checkData would skip it.
                paramsCabinetWidth.setVisibility(View.VISIBLE);

                paramsCabinetWidth.setTitle("柜体宽度");
                paramsCabinetWidth.setTips("柜体宽度的范围在1451～2475之间的数值");
                paramsCabinetWidth.setRange(1451, 2475);
                paramsCabinetHeight.setTitle("柜体高度");
                paramsCabinetHeight.setTips("柜体宽度的范围在2025～2892之间的数值");
                paramsCabinetHeight.setRange(2025, 2892);


                break;
            case 8:
                linearHoleParams.setVisibility(View.GONE);
                linearDoorHeightParams.setVisibility(View.GONE);
                linearCabinetParams.setVisibility(View.VISIBLE);

                paramsCabinetWidth.setVisibility(View.VISIBLE);

                paramsCabinetWidth.setTitle("柜体宽度");
                paramsCabinetWidth.setTips("柜体宽度的范围在2025～2410之间的数值");
                paramsCabinetWidth.setRange(2025, 2410);
                paramsCabinetHeight.setTitle("柜体高度");
                paramsCabinetHeight.setTips("柜体宽度的范围在456～5015之间的数值");
                paramsCabinetHeight.setRange(456, 5015);
                break;
            case 32:
                linearHoleParams.setVisibility(View.GONE);
                linearDoorHeightParams.setVisibility(View.GONE);
                linearCabinetParams.setVisibility(View.VISIBLE);

                paramsCabinetWidth.setVisibility(View.VISIBLE);

                paramsCabinetWidth.setTitle("柜体宽度");
                paramsCabinetWidth.setTips("柜体宽度的范围在435～2019之间的数值");
                paramsCabinetWidth.setRange(435, 2019);
                paramsCabinetHeight.setTitle("柜体高度");
                paramsCabinetHeight.setTips("柜体宽度的范围在456～2019之间的数值");
                paramsCabinetHeight.setRange(435, 2019);
                break;
            case 64:
                // 只有柜体高度，隐藏柜体宽度
                linearHoleParams.setVisibility(View.GONE);
                linearDoorHeightParams.setVisibility(View.GONE);
                linearCabinetParams.setVisibility(View.VISIBLE);
                // Only the child is hidden and the cabinet group stays visible; checkData leaves
                // the hidden width field out.
                paramsCabinetWidth.setVisibility(View.GONE);

                paramsCabinetHeight.setTitle("柜体高度");
                paramsCabinetHeight.setTips("柜体宽度的范围在1387～4861之间的数值");
                paramsCabinetHeight.setRange(1387, 4861);
                break;
            case 16:
                linearHoleParams.setVisibility(View.GONE);
                linearDoorHeightParams.setVisibility(View.VISIBLE);
                linearCabinetParams.setVisibility(View.GONE);

                paramsDoorWidth.setTitle("门口宽度");
                paramsDoorWidth.setTips("门口宽度的范围在1182～5000之间的数值");
                paramsDoorWidth.setRange(1182, 5000);
                paramsDoorHeight.setTitle("门口高度");
                paramsDoorHeight.setTips("门口宽度的范围在2036～2900之间的数值");
                paramsDoorHeight.setRange(2036, 2900);

                break;
            case 128:
                linearHoleParams.setVisibility(View.GONE);
                linearDoorHeightParams.setVisibility(View.GONE);
                linearCabinetParams.setVisibility(View.VISIBLE);

                paramsCabinetWidth.setVisibility(View.VISIBLE);

                paramsCabinetWidth.setTitle("柜体宽度");
                paramsCabinetWidth.setTips("柜体宽度的范围在1643～4861之间的数值");
                paramsCabinetWidth.setRange(1643, 4861);
                paramsCabinetHeight.setTitle("柜体高度");
                paramsCabinetHeight.setTips("柜体宽度的范围在1379～2019之间的数值");
                paramsCabinetHeight.setRange(1379, 2019);

                break;
        }
    }

    /**
     * Clears both grids, all seven range inputs whether they are shown or not, and the material
     * choice; row visibility and the model are not touched here.
     */
    public void resetView() {
        filtrateAdapter1.reSetStatue();
        filtrateAdapter2.reSetStatue();

        paramsBounty.resetValue();

        paramsDoorHeight.resetValue();
        paramsDoorWidth.resetValue();

        paramsMoveDoorHeight.resetValue();

        paramsCabinetHeight.resetValue();
        paramsCabinetWidth.resetValue();

        paramsHoleWidth.resetValue();

        materialAdapter.resetState();

    }

    /**
     * Nothing is returned while checkData fails; it has already shown the reason as a toast.
     */
    @OnClick(R2.id.mTvComplete)
    public void onMTvCompleteClicked() {
        if (checkData()) {
            setResult();
        }
    }

    /**
     * Overloads Activity.setResult: sends model back under "model" with RESULT_OK, then closes the
     * screen.
     */
    private void setResult() {
        Intent intent = new Intent();
        intent.putExtra("model", model);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Checks run in a fixed order: bounty, cabinet group, door group, hole group, then category
     * and material. The first failure shows a toast and returns false, but model may already hold
     * values written by steps that passed. Hidden groups are neither read nor written, so their
     * fields in model keep what they held before.
     */
    private boolean checkData() {


        // 未填写的赏金上下限按0处理
        Integer rewardMin = paramsBounty.getInputMinValue();//赏金金额最小值
        Integer rewardMax = paramsBounty.getInputMaxValue();//赏金金额最大值
        // Example: a minimum of 500 with the maximum left blank is stored as 500 and 0 and passes,
        // while 500 and 300 is rejected.
        if (rewardMin == null) {
            rewardMin = 0;
        }
        if (rewardMax == null) {
            rewardMax = 0;
        }
        if (rewardMin != null && rewardMax != null) {
            if (rewardMin > rewardMax) {
                // A blank (0) maximum sets no upper limit, so any minimum passes with it.
                if (rewardMax == 0) {
                } else {
                    DkToastUtil.toToast("赏金金额最低值不能大于最高值");
                    return false;
                }
            }
        }
        // The bounty is always written as BigDecimal; two blank fields are stored as 0 and 0.
        model.setRewardMin(BigDecimal.valueOf(rewardMin))
                .setRewardMax(BigDecimal.valueOf(rewardMax));


        // Tests the group's own visibility flag as changeParamsSetLinear set it, not whether the
        // screen is currently showing it.
        if (linearCabinetParams.getVisibility() == View.VISIBLE) {
            Integer cabinetWidthMin = paramsCabinetWidth.getInputMinValue();  //柜体宽度最小值
            Integer cabinetWidthMax = paramsCabinetWidth.getInputMaxValue();  //柜体宽度最大值
            if (paramsCabinetWidth.getVisibility() == View.VISIBLE && cabinetWidthMin != null && cabinetWidthMax != null) {
                // Unlike the bounty check, equal bounds are rejected too, and the exemption
                // depends on the minimum: 2000 and 2000 fails, while 0 and 0 passes.
                if (cabinetWidthMin >= cabinetWidthMax) {
                    if (cabinetWidthMin == 0) {
                    } else {
                        DkToastUtil.toToast("柜体宽度最低值不能大于最高值");
                        return false;
                    }
                }
            }
            // Each bound is passed to isInRange on its own, even when it is null. Whether a blank
            // field passes depends on that method. A hidden width (type 64) is not checked.
            boolean widthShown = paramsCabinetWidth.getVisibility() == View.VISIBLE;
            if (widthShown && !paramsCabinetWidth.isInRange(cabinetWidthMin)) {
                DkToastUtil.toToast(paramsCabinetWidth.getTips());
                return false;
            }
            if (widthShown && !paramsCabinetWidth.isInRange(cabinetWidthMax)) {
                DkToastUtil.toToast(paramsCabinetWidth.getTips());
                return false;
            }
            // Height is checked in every cabinet type, including 64 where width is skipped, with
            // the same order rule as width.
            Integer cabinetHeightMin = paramsCabinetHeight.getInputMinValue();  //柜体高度最小值
            Integer cabinetHeightMax = paramsCabinetHeight.getInputMaxValue();  //柜体高度最大值
            if (cabinetHeightMin != null && cabinetHeightMax != null) {
                if (cabinetHeightMin >= cabinetHeightMax) {
                    if (cabinetHeightMin == 0) {
                    } else {
                        DkToastUtil.toToast("柜体高度最低值不能大于最高值");
                        return false;
                    }
                }
            }

            if (!paramsCabinetHeight.isInRange(cabinetHeightMin)) {
                DkToastUtil.toToast(paramsCabinetHeight.getTips());
                return false;
            }
            if (!paramsCabinetHeight.isInRange(cabinetHeightMax)) {
                DkToastUtil.toToast(paramsCabinetHeight.getTips());
                return false;
            }

            // A hidden width is stored as null, so type 64 clears any width bounds model held
            // before.
            model.setCabinetWidthMin(widthShown ? cabinetWidthMin : null)
                    .setCabinetWidthMax(widthShown ? cabinetWidthMax : null)
                    .setCabinetHeightMin(cabinetHeightMin)
                    .setCabinetHeightMax(cabinetHeightMax);

        }

        // Door group (type 16) follows the cabinet pattern: width then height, each pair checked
        // for order, then each bound checked against its row.
        if (linearDoorHeightParams.getVisibility() == View.VISIBLE) {

            Integer doorWidthMin = paramsDoorWidth.getInputMinValue();//  	门口宽度 最小值
            Integer doorWidthMax = paramsDoorWidth.getInputMaxValue();//	门口宽度 最大值
            if (doorWidthMin != null && doorWidthMax != null) {
                if (doorWidthMin >= doorWidthMax) {
                    if (doorWidthMin == 0) {
                    } else {
                        DkToastUtil.toToast("门口宽度最低值不能大于最高值");
                        return false;
                    }
                }
            }
            if (!paramsDoorWidth.isInRange(doorWidthMin)) {
                DkToastUtil.toToast(paramsDoorWidth.getTips());
                return false;
            }
            if (!paramsDoorWidth.isInRange(doorWidthMax)) {
                DkToastUtil.toToast(paramsDoorWidth.getTips());
                return false;
            }

            Integer doorHeightMin = paramsDoorHeight.getInputMinValue();//  	门口高度 最小值
            Integer doorHeightMax = paramsDoorHeight.getInputMaxValue();//  	门口高度  最大值
            if (doorHeightMin != null && doorHeightMax != null) {
                if (doorHeightMin >= doorHeightMax) {
                    if (doorHeightMin == 0) {
                    } else {
                        DkToastUtil.toToast("门口高度最低值不能大于最高值");
                        return false;
                    }
                }
            }
            if (!paramsDoorHeight.isInRange(doorHeightMin)) {
                DkToastUtil.toToast(paramsDoorHeight.getTips());
                return false;
            }
            if (!paramsDoorHeight.isInRange(doorHeightMax)) {
                DkToastUtil.toToast(paramsDoorHeight.getTips());
                return false;
            }
            model.setDoorWidthMin(doorWidthMin)
                    .setDoorWidthMax(doorWidthMax)
                    .setDoorHeightMin(doorHeightMin)
                    .setDoorHeightMax(doorHeightMax);

        }

        // Hole group (type 2, the starting layout) covers hole width and sliding door beam height,
        // checked the same way as the door group.
        if (linearHoleParams.getVisibility() == View.VISIBLE) {
            Integer holeWidthMin = paramsHoleWidth.getInputMinValue();//  	洞口宽度  最小值
            Integer holeWidthMax = paramsHoleWidth.getInputMaxValue();//  	洞口宽度  最大值
            if (holeWidthMin != null && holeWidthMax != null) {
                if (holeWidthMin >= holeWidthMax) {
                    if (holeWidthMin == 0) {
                    } else {
                        DkToastUtil.toToast("洞口宽度最低值不能大于最高值");
                        return false;
                    }
                }
            }
            if (!paramsHoleWidth.isInRange(holeWidthMin)) {
                DkToastUtil.toToast(paramsHoleWidth.getTips());
                return false;
            }
            if (!paramsHoleWidth.isInRange(holeWidthMax)) {
                DkToastUtil.toToast(paramsHoleWidth.getTips());
                return false;
            }
            Integer moveDoorHeightMin = paramsMoveDoorHeight.getInputMinValue(); //移门上梁高度 最小值
            Integer moveDoorHeightMax = paramsMoveDoorHeight.getInputMaxValue(); //移门上梁高度 最大值
            if (moveDoorHeightMin != null && moveDoorHeightMax != null) {
                if (moveDoorHeightMin >= moveDoorHeightMax) {
                    if (moveDoorHeightMin == 0) {
                    } else {
                        DkToastUtil.toToast("移门上梁高度最低值不能大于最高值");
                        return false;
                    }
                }
            }
            if (!paramsMoveDoorHeight.isInRange(moveDoorHeightMin)) {
                DkToastUtil.toToast(paramsMoveDoorHeight.getTips());
                return false;
            }
            if (!paramsMoveDoorHeight.isInRange(moveDoorHeightMax)) {
                DkToastUtil.toToast(paramsMoveDoorHeight.getTips());
                return false;
            }
            model.setHoleWidthMin(holeWidthMin)
                    .setHoleWidthMax(holeWidthMax)
                    .setMoveDoorHeightMin(moveDoorHeightMin)
                    .setMoveDoorHeightMax(moveDoorHeightMax);

        }


        // The first grid's choice wins. The second grid is asked only when the first returns null,
        // and if both return null the model's classify becomes null.
        String classify = filtrateAdapter1.getClassify();
        if (classify == null) {
            classify = filtrateAdapter2.getClassify();
        }

        // Category and material are written on every successful pass, whichever group is shown.
        model.setClassify(classify)
                .setMaterial(materialAdapter.getSelectMaterialId());  // 颜色

        return true;
    }


    /**
     * Returns null for blank text and for text that Integer.parseInt rejects, such as "12a" or a
     * number beyond int range; the second case also logs the view id and text.
     */
    private Integer getEtValue(TextView et) {
        try {
            String text = et.getText().toString();
            if (text.isEmpty()) {
                return null;
            }
            return Integer.parseInt(text);
        } catch (Exception e) {
            Logger.e(et.getId() + "解析出错 : " + et.getText().toString());
            return null;
        }
    }

    /**
     * Rebinds the material grid to the list carried in mc.
     */
    @Override
    public void OnMaterial(MaterialCase mc) {
        materialAdapter.bind(mc.getList());
    }

    /**
     * Shows the throwable as a toast, then calls closeSwipeLoayout and hideProgressDialog,
     * whichever request failed.
     */
    @Override
    public void error(Throwable throwable) {
        DkToastUtil.throwableToast(throwable);
        closeSwipeLoayout();
        hideProgressDialog();
    }

}
