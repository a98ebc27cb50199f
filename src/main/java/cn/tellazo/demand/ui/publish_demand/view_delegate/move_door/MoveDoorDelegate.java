/*
 * Fills a sliding-door demand form from a CustomModel, runs live character counters, a
 * three-column material grid and a photo grid, and on the next button validates the form and hands
 * the values to t through onPublishYMDemand. setCustomModel must run after the views are bound,
 * since it reads them, and before updatePhotoes, updatePhotoes2, setMaterial or a next click,
 * because it creates the adapters, the photo picker and the permission helper that those methods
 * use. Adding a photo asks for camera permission, then shows the picker, whose chosen path goes to
 * t for upload. A next click passes first through CheckLoginAspect and only then reaches
 * checkValue.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate.move_door;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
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
import cn.tellazo.demand.ui.publish_demand.view_delegate.in_wall.InWallMoveDoorViewDelegate;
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
 * 移门
 */

public class MoveDoorDelegate extends BaseViewDelegate<BaseViewDelegate.onInWallMoveDoorDemandCallBack>{
    // Join point of the method woven by hand below (login check aspect)
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Describes onViewClicked(View) returning void as an execution join point; it is built
        // once when the class loads and reused for every click.
        Factory factory = new Factory("MoveDoorDelegate.java", MoveDoorDelegate.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "cn.tellazo.demand.ui.publish_demand.view_delegate.move_door.MoveDoorDelegate", "android.view.View", "view", "", "void"), 0);
    }

    /**
     * Assigned near the end of setCustomModel, after the add-photo listener is registered; the
     * listener reads this field only when it fires, so that order is fine.
     */
    private RxPermissions rxPermissions;

    @BindView(R.id.iv_hole_type)
    ImageView mIvHoleType;
    @BindView(R.id.tv_door_num)
    TextView mTvDoorNum;
    @BindView(R.id.tv_door_width)
    TextView mTvDoorWidth;
    @BindView(R.id.tv_door_height)
    TextView mTvDoorHeight;
    @BindView(R.id.tv_door_deep)
    TextView mTvDoorDeep;
    @BindView(R.id.tv_sk_color)
    TextView mTvSkColor;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.tv_demand_title_num)
    TextView mTvDemandTitleNum;
    @BindView(R.id.tv_demand_title)
    TextView mTvDemandTitle;
    @BindView(R.id.et_cost_min)
    EditText mEtCostMin;
    @BindView(R.id.et_cost_max)
    EditText mEtCostMax;
    @BindView(R.id.rv_colors)
    RecyclerView mRvColors;
    @BindView(R.id.rv_up_photoes)
    RecyclerView mRvUpPhotoes;
    @BindView(R.id.et_desc)
    EditText mEtDesc;
    @BindView(R.id.tv_demand_desc_num)
    TextView mTvDemandDescNum;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;

    @Override
    public int getLayoutRes() {
        return R.layout.demand_publish_demand_move_door;
    }

    /**
     * Created in setCustomModel; updatePhotoes and checkValue dereference it, so they need
     * setCustomModel to have run.
     */
    private UpPhotoesAdapter upPhotoesAdapter;
    private PhotoPicker2 mPhotoPicker;

    /**
     * A null model leaves the six spec views untouched, but the counters, grids, permission helper
     * and picker are still set up.
     */
    @Override
    public void setCustomModel(CustomModel model) {
        Resources resources = activity.getResources();
        if (model != null) {
            mIvHoleType.setImageResource(model.getHoleTypeRes());
            // Appends the door-count suffix to the number, so a count of 2 shows "2扇门".
            mTvDoorNum.setText(model.getDoorNum()+"扇门");
            mTvDoorWidth.setText(resources.getString(R.string.unit, model.getDoorWidth()));
            mTvDoorHeight.setText(resources.getString(R.string.unit, model.getDoorHeight()));
            mTvDoorDeep.setText(resources.getString(R.string.unit, model.getCabinetThick()));
            mTvSkColor.setText(InWallMoveDoorViewDelegate.getSKColorText(model.getSKColor()));
        }

        mTvDemandTitle.setText(Html.fromHtml(resources.getString(R.string.demand_title)));
        // The filter returns null, so input is never changed or capped; it only refreshes the
        // counter with the old text plus the inserted text. With "abc" in the box and "d" typed,
        // the label shows "4/40". The 40-character limit is enforced only in checkValue.
        mEtTitle.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            int textLenght = (String.valueOf(dest)+String.valueOf(source)).length();
            mTvDemandTitleNum.setText(String.valueOf(textLenght+"/"+countTitle));
            return null;
        }});
        mTvExplain.setText(Html.fromHtml(resources.getString(R.string.demand_explain)));
        // Same counter as the title, against countDes, so "abc" plus "d" shows "4/200".
        mEtDesc.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            int textLenght = (String.valueOf(dest)+String.valueOf(source)).length();
            mTvDemandDescNum.setText(String.valueOf(textLenght+"/"+countDes));
            return null;
        }});

        // Three columns, matching the modulo-3 spacing below.
        mRvColors.setLayoutManager(new DKGridLayoutManager(activity,3));
        mColorAdapter = new StyleAndMaterialAdapter2();
        mRvColors.setAdapter(mColorAdapter);
        mRvColors.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 中间根据3取余，0，1，2分别为在左中右的位置，为了让item三等分剧中
                int spanSize = parent.getChildAdapterPosition(view)%3;
                // Each item gives up 10 units of width in total: the left column takes 10 on the
                // right, the middle 5 on each side, the right column 10 on the left, so all three
                // stay equal. For example, position 4 gives 4 % 3 = 1, a middle item. A view with
                // no adapter position (-1) gives -1 % 3 = -1, so no branch matches and it gets no
                // offsets.
                if (spanSize == 0){
                    outRect.right = AutoUtils.getPercentWidthSize(10);
                }else if (spanSize == 1){
                    outRect.right = AutoUtils.getPercentWidthSize(5);
                    outRect.left = AutoUtils.getPercentWidthSize(5);
                }else if (spanSize == 2){
                    outRect.left = AutoUtils.getPercentWidthSize(10);
                }
            }
        });

        mRvUpPhotoes.setLayoutManager(new DKGridLayoutManager(activity, 3));
        upPhotoesAdapter = new UpPhotoesAdapter();
        mRvUpPhotoes.setAdapter(upPhotoesAdapter);
        // Tapping a photo opens the photo viewer with the full current list wrapped in a
        // PhotoModel, started with the activity's request code so the result comes back to it.
        upPhotoesAdapter.setOnItemClickListener((holder, itemView, data) -> {
            ARouter.getInstance().build("/base/CheckPhotoActivity")
                    .withParcelable("photos", new PhotoModel().setPhotos(upPhotoesAdapter.getDataList()))
                    .navigation(activity, ArouterConstant.Demand.PublishDemandActivity.REQUEST_CODE);
        });
        upPhotoesAdapter.setListener(() -> {
            // The picker opens only when camera permission is granted; a refusal shows a toast
            // instead.
            rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                if (granted) {
                    mPhotoPicker.showDialog(false);
                }else{
                    DkToastUtil.toToast("相机权限获取失败");
                }
            });
        });

        // Both helpers are created after the listeners above are registered; the lambdas read
        // these fields only when they fire.
        rxPermissions = new RxPermissions(activity);
        mPhotoPicker = new PhotoPicker2(activity);
        // A picked path first shows a progress dialog, then the file goes to t for upload.
        mPhotoPicker.setPhotoPickerListener(path -> {
            t.showProgressDialog();
            t.uploadQiniu(path);
        });
    }

    /**
     * Assigned in setCustomModel; setMaterial and checkValue both dereference it.
     */
    private StyleAndMaterialAdapter2 mColorAdapter;
    private StyleAndMaterialAdapter2 mEnviroAdapter;

    /**
     * Builds a join point from ajc$tjp_0 with this instance and the view, wraps them in a closure,
     * and passes it with this method's CheckLogin annotation to CheckLoginAspect; checkValue runs
     * only if the aspect proceeds through the closure.
     */
    @CheckLogin
    @onSingleClick
    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ProceedingJoinPoint proceedingJoinPoint = new MoveDoorDelegate$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            // The annotation is looked up by reflection on each click so the advice receives the
            // CheckLogin instance.
            CheckLoginAspect.aspectOf().CheckLoginProccess(proceedingJoinPoint, MoveDoorDelegate.class.getDeclaredMethod("onViewClicked", View.class).getAnnotation(CheckLogin.class));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect threw unchanged, checked exceptions included.
            throw ajc$rethrow(throwable);
        }
    }

    // The original body, run by the closure once the aspect proceeds
    static final void onViewClicked_aroundBody0(MoveDoorDelegate target, View view, JoinPoint joinPoint) {
        // The boolean result of checkValue is dropped here.
        target.checkValue();
    }

    /**
     * These two limits feed both the live counter labels and the length checks in checkValue.
     */
    private int countTitle = 40;
    private int countDes = 200;
    /**
     * Checks, in order, the title, the minimum cost, the maximum cost, the cost range, then the
     * description. The first failure reports a LocalException through t.error and returns false;
     * only when all pass are the values published and true returned.
     */
    protected boolean checkValue() {
        //移门标题
        String demandTitle = mEtTitle.getText().toString();
        if (demandTitle.isEmpty()) {
            t.error(new LocalException("需求标题不能为空."));
            return false;
        }
        // Length counts UTF-16 chars, so a 41-character title fails.
        if (demandTitle.length() > countTitle) {
            t.error(new LocalException("需求标题字数不能超过" + countTitle + "字"));
            return false;
        }

        //成本区间的最小值
        BigDecimal minMoney;
        try {
            String min = mEtCostMin.getText().toString();
            // An empty field counts as zero, so leaving both cost fields empty gives 0 to 0, which
            // passes the range check.
            if (min.isEmpty()) {
                minMoney = BigDecimal.ZERO;
            } else {
                // BigDecimal accepts forms such as "12.50" or "1e3" (1000); text such as "abc" or
                // a leading space throws and is caught below.
                minMoney = new BigDecimal(min);
            }
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确定成本区间的最低值."));
            return false;
        }

        //成本区间的最大值
        BigDecimal maxMoney;
        try {
            String max = mEtCostMax.getText().toString();
            if (max.isEmpty()) {
                maxMoney = BigDecimal.ZERO;
            } else {
                maxMoney = new BigDecimal(max);
            }
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确定成本区间的最高值."));
            return false;
        }

        //确保区间正确
        if (maxMoney.compareTo(minMoney) < 0) {
            t.error(new LocalException("成本区间的最大值不能小于最小值."));
            return false;
        }

        //需求描述
        String demandDesc = mEtDesc.getText().toString();
        if (demandDesc.isEmpty()) {
            t.error(new LocalException("需求描述不能为空."));
            return false;
        }
        if (demandDesc.length() > countDes) {
            t.error(new LocalException("需求描述字数不能超过" + countDes + "字"));
            return false;
        }

        //需要补充的材料
        t.onPublishYMDemand(demandTitle,demandDesc,minMoney,maxMoney,mColorAdapter.getSelectMaterialId(),upPhotoesAdapter.getDataString());
        return true;
    }

    @Override
    public void updatePhotoes(List<String> photoes) {
        // Clearing first makes this replace the photo list rather than add to it.
        upPhotoesAdapter.clear();
        upPhotoesAdapter.loadMore(photoes);
    }

    @Override
    public void updatePhotoes2(int requestCode, int resultCode, Intent data) {
        // Forwards the activity result to the picker, which owns the camera and gallery flow.
        mPhotoPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setMaterial(MaterialCase material) {
        // Unlike updatePhotoes, the adapter is not cleared before loading.
        mColorAdapter.loadMore(material.getList());
    }

    @Override
    public String supportTitleType() {
        return "发布需求-移门定制";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
