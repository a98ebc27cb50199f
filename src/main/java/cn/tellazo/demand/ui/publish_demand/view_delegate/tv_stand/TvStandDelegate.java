/*
 * Drives the form for publishing a TV stand demand. setCustomModel must run first: it copies
 * cabinet size, TV size, TV type and scheme type from the model into fields and labels, and builds
 * the adapters, permission helper and photo picker that later calls depend on. Photos arrive
 * through updatePhotoes and updatePhotoes2, and color choices through setMaterial. A tap on the
 * next button goes through the login-check aspect; if that proceeds, checkValue checks the inputs
 * in a fixed order, reports the first failure through t.error, and otherwise sends one string map
 * to t.onPublishTvStandDemand.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate.tv_stand;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TvStandDelegate extends BaseViewDelegate<BaseViewDelegate.onInWallMoveDoorDemandCallBack> {
    // Join point of the method woven by hand below (login check aspect)
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs once at class load, so the static part exists before the first click builds a join
        // point from it.
        Factory factory = new Factory("TvStandDelegate.java", TvStandDelegate.class);
        // Describes the execution of the public method onViewClicked(View) returning void;
        // modifier "1" is Modifier.PUBLIC, and the signature must match the real method or the
        // aspect sees a different one.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "cn.tellazo.demand.ui.publish_demand.view_delegate.tv_stand.TvStandDelegate", "android.view.View", "view", "", "void"), 0);
    }


    /**
     * 需求标题
     */
    @BindView(R2.id.et_title)
    EditText mEtTitle;
    /**
     * 需求标题字数
     */
    @BindView(R2.id.tv_demand_title_num)
    TextView mTvDemandTitleNum;
    /**
     * 需求标题
     */
    @BindView(R2.id.tv_demand_title)
    TextView mTvDemandTitle;
    /**
     * 成本区间最小值
     */
    @BindView(R2.id.et_cost_min)
    EditText mEtCostMin;
    /**
     * 成本区间最大值
     */
    @BindView(R2.id.et_cost_max)
    EditText mEtCostMax;
    /**
     * 环境宽度
     */
    @BindView(R2.id.et_enviro_width)
    EditText mEtEnviroWidth;
    /**
     * 环境高度
     */
    @BindView(R2.id.et_enviro_height)
    EditText mEtEnviroHeight;

    /**
     * 需求描述
     */
    @BindView(R2.id.et_desc)
    EditText mEtDesc;
    /**
     * 需求描述字数
     */
    @BindView(R2.id.tv_demand_desc_num)
    TextView mTvDemandDescNum;

    /**
     * 需求描述说明
     */
    @BindView(R2.id.tv_explain)
    TextView mTvExplain;

    /**
     * 柜体宽、高、深
     */
    @BindView(R2.id.tv_cabinet_width)
    TextView mTvCabinetWidth;
    @BindView(R2.id.tv_cabinet_height)
    TextView mTvCabinetHeight;
    @BindView(R2.id.tv_cabinet_deep)
    TextView mTvCabinetDeep;

    @BindView(R2.id.tv_tv_size)
    TextView mTvTVSize;
    @BindView(R2.id.tv_tv_type)
    TextView mTvTVType;

    /**
     * 颜色
     */
    @BindView(R2.id.rv_colors)
    RecyclerView mRvColors;
    /**
     * 上传照片
     */
    @BindView(R2.id.rv_up_photoes)
    RecyclerView mRvUpPhotoes;


    private StyleAndMaterialAdapter2 mEnviroAdapter;
    /**
     * 颜色
     */
    private StyleAndMaterialAdapter2 mColorAdapter;

    /**
     * 需求标题：文字数量
     */
    private int titleCount = 40;
    /**
     * 需求描述：文字数量
     */
    private int cotentCount = 200;

    /**
     * Created at the end of setCustomModel, so updatePhotoes2 and the camera listener only work
     * after that call.
     */
    private PhotoPicker2 mPhotoPicker;

    private UpPhotoesAdapter upPhotoesAdapter;
    /**
     * The camera listener reads this field when it fires, not when it is registered, so assigning
     * it after setListener still works for any tap that comes later.
     */
    private RxPermissions rxPermissions;

    //以下数据需要传递
    private int mWidth;

    /**
     * mWidth and mHeight keep the cabinet width and height from the model and are sent as
     * scheme_width and scheme_height; both stay 0 if the model was null.
     */
    private int mHeight;


    /**
     * TV size and type from the model, sent unchanged as tv_size and tv_type; if no model was
     * given they stay 0 and null.
     */
    private int mTvSize;
    private String mTvType;

    @Override
    public int getLayoutRes() {
        return R.layout.demand_publish_demand_tv_stand;
    }


    /**
     * Fills the labels from the model when there is one, and always sets up the counters, the
     * color and photo grids, the permission helper and the photo picker, so it must be called
     * before any other method here.
     */
    @Override
    public void setCustomModel(CustomModel model) {
        Resources mResources = activity.getResources();
        if (model != null) {
            //设置数据
            mWidth = model.getCabinetWidth();
            mHeight = model.getCabinetHeight();
            mTvSize = model.getTv_size();
            mTvType = model.getTv_type();
            mTvCabinetWidth.setText(mResources.getString(R.string.unit, model.getCabinetWidth()));
            mTvCabinetHeight.setText(mResources.getString(R.string.unit, model.getCabinetHeight()));
            mTvCabinetDeep.setText(mResources.getString(R.string.unit, model.getCabinetThick()));
            mTvTVSize.setText(mResources.getString(R.string.zh_unit, model.getTv_size()));
            // A type of "GS" after trimming shows the first label; any other value shows the
            // second.
            mTvTVType.setText("GS".equals(model.getTv_type().trim()) ? "挂式" : "台式");
            // Read only when the map is built; with no model it stays null and String.valueOf
            // sends the text "null".
            scheme_s_type = model.getS_type();
        }


        //需求标题
        mTvDemandTitle.setText(Html.fromHtml(mResources.getString(R.string.demand_title)));
        // Returning null accepts the edit as typed, so the filter never limits input; it only
        // refreshes the counter. For example, with "abc" in the box, typing "d" gives dest "abc"
        // plus source "d", length 4, shown as "4/40". The length limit itself is enforced later in
        // checkValue.
        mEtTitle.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String s = String.valueOf(dest) + String.valueOf(source);
            int length = s.length();
            mTvDemandTitleNum.setText(String.valueOf(length + "/" + titleCount));
            return null;
        }});

        //需求描述
        mTvExplain.setText(Html.fromHtml(mResources.getString(R.string.demand_explain)));
        // Same counting filter as the title, against the 200-character description limit.
        mEtDesc.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String s = String.valueOf(dest) + String.valueOf(source);
            int length = s.length();
            mTvDemandDescNum.setText(String.valueOf(length + "/" + cotentCount));
            return null;
        }});


        // Three columns; the item decoration below assumes this count when it takes the position
        // modulo 3.
        mRvColors.setLayoutManager(new DKGridLayoutManager(activity, 3));
        mColorAdapter = new StyleAndMaterialAdapter2();
        mRvColors.setAdapter(mColorAdapter);

        /**
         * 设置mRvColors的距离
         */
        mRvColors.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Column index from the adapter position, e.g. position 4 gives 4 % 3 = 1, the
                // middle column. Each gap between columns gets 10 units from one side and 5 from
                // the other, so both gaps are the same width.
                final int position = parent.getChildAdapterPosition(view) % 3;
                if (position == 0) {
                    outRect.right = AutoUtils.getPercentWidthSize(10);
                } else if (position == 1) {
                    outRect.right = AutoUtils.getPercentWidthSize(5);
                    outRect.left = AutoUtils.getPercentWidthSize(5);
                } else if (position == 2) {
                    outRect.left = AutoUtils.getPercentWidthSize(10);
                }
            }
        });

        // Photo grid, also three columns; its data list is what img_src_list and the photo viewer
        // read.
        mRvUpPhotoes.setLayoutManager(new DKGridLayoutManager(activity, 3));
        upPhotoesAdapter = new UpPhotoesAdapter();
        mRvUpPhotoes.setAdapter(upPhotoesAdapter);

        //查看照片
        upPhotoesAdapter.setOnItemClickListener((holder, view, position) -> {
            // Opens the photo viewer with every current photo, not just the tapped one, and waits
            // for a result under the publish page's request code.
            ARouter.getInstance().build("/base/CheckPhotoActivity")
                    .withParcelable("photos", new PhotoModel().setPhotos(upPhotoesAdapter.getDataList()))
                    .navigation(activity, ArouterConstant.Demand.PublishDemandActivity.REQUEST_CODE);
        });

        // The add-photo action asks for the camera permission each time; on grant it opens the
        // picker dialog, on refusal it shows a toast and nothing else.
        upPhotoesAdapter.setListener(() -> rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        mPhotoPicker.showDialog(false);
                    } else {
                        DkToastUtil.toToast("相机权限获取失败");
                    }
                }));
        rxPermissions = new RxPermissions(activity);


        mPhotoPicker = new PhotoPicker2(activity);
        // A picked path starts a progress dialog and an upload through t; the photo list itself
        // changes only when updatePhotoes is called.
        mPhotoPicker.setPhotoPickerListener(path -> {
            //上传
            t.showProgressDialog();
            t.uploadQiniu(path);
        });
    }

    @Override
    public void updatePhotoes(List<String> data) {
        // Clearing first makes the grid show exactly the given list, not the old one plus the new.
        upPhotoesAdapter.clear();
        upPhotoesAdapter.loadMore(data);
    }


    @Override
    public void updatePhotoes2(int requestCode, int resultCode, Intent data) {
        // Forwards activity results to the picker so it can finish a camera or gallery pick; needs
        // mPhotoPicker from setCustomModel.
        mPhotoPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setMaterial(MaterialCase materialCase) {
        // Feeds the color grid; the selection made there is read in checkValue as scheme_color_no.
        mColorAdapter.loadMore(materialCase.getList());
    }

    /**
     * The click listener calls this method; the body below hands control to the login-check
     * aspect, which decides whether the form check runs at all.
     */
    @CheckLogin
    @onSingleClick
    @OnClick(R2.id.tv_next)
    public void onViewClicked(View view) {
        try {
            // Bundles the static part, this delegate and the clicked view into the join point the
            // aspect receives.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The closure carries this, the view and the join point so the aspect can run the
            // method body later by proceeding.
            ProceedingJoinPoint proceedingJoinPoint = new TvStandDelegate$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            // Reads the CheckLogin annotation from this method by reflection each time and passes
            // it to the aspect with the proceeding join point; if the aspect proceeds, checkValue
            // runs.
            CheckLoginAspect.aspectOf().CheckLoginProccess(proceedingJoinPoint, TvStandDelegate.class.getDeclaredMethod("onViewClicked", View.class).getAnnotation(CheckLogin.class));
        } catch (Throwable throwable) {
            // Anything the aspect or the body throws, checked or not, is rethrown as is rather
            // than wrapped.
            throw ajc$rethrow(throwable);
        }
    }

    // The original body, run by the closure once the aspect proceeds
    static final void onViewClicked_aroundBody0(TvStandDelegate target, View view, JoinPoint joinPoint) {
        target.checkValue();
    }

    private String scheme_s_type;


    /**
     * Checks in this order and stops at the first failure: title, cost minimum, cost maximum, cost
     * order, environment width and height, description. Each failure goes to t.error and returns
     * false; only a full pass builds the map, calls t.onPublishTvStandDemand and returns true.
     */
    protected boolean checkValue() {

        /**
         * 需求标题
         */
        String title = mEtTitle.getText().toString();
        // An empty title fails, but one made only of spaces passes, since no trimming is done.
        if (title.isEmpty()) {
            t.error(new LocalException("需求标题不能为空."));
            return false;
        }
        // Limit is titleCount, 40 characters, the same number the counter label shows.
        if (title.length() > titleCount) {
            t.error(new LocalException("需求标题字数不能超过" + titleCount + "字"));
            return false;
        }

        // A blank field counts as 0; text such as "12a" or a number beyond int range throws
        // NumberFormatException and fails.
        Integer min = 0;
        try {
            String value = mEtCostMin.getText().toString();
            if (!value.isEmpty()) {
                min = Integer.parseInt(value);
            }
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确定成本区间的最低值."));
            return false;
        }

        //成本最大值
        Integer max = 0;
        try {
            String value = mEtCostMax.getText().toString();
            if (!value.isEmpty()) {
                max = Integer.parseInt(value);
            }
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确定成本区间的最高值."));
            return false;
        }
        // Blank fields compare as 0, so min 100 with max 300 passes, min 300 with max 100 fails,
        // and min 100 with a blank max fails because max is 0.
        if (max < min) {
            t.error(new LocalException("成本区间的最大值不能小于最小值."));
            return false;
        }

        // A bad environment value reports an error and stops validation; blank counts as 0.
        int enviro_width = 0;
        try {
            String value = mEtEnviroWidth.getText().toString();
            if (!value.isEmpty()) {
                enviro_width = Integer.valueOf(value);
            }
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确认环境的宽度"));
            return false;
        }

        int enviro_height = 0;
        try {
            String value = mEtEnviroHeight.getText().toString();
            if (!value.isEmpty()) {
                enviro_height = Integer.valueOf(value);
            }
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确认环境的高度"));
            return false;
        }

        /**
         * 需求描述
         */
        String content = mEtDesc.getText().toString();
        // Same rules as the title: empty fails, at most cotentCount, 200 characters.
        if (content.isEmpty()) {
            t.error(new LocalException("需求描述不能为空."));
            return false;
        }

        if (content.length() > cotentCount) {
            t.error(new LocalException("需求描述字数不能超过" + cotentCount + "字"));
            return false;
        }

        // Every value goes in as a string; numbers are sent in their parsed form, so an input like
        // "0050" is sent as "50".
        Map<String, String> map = new HashMap<>();
        //标题
        map.put("title", title);
        //描述
        map.put("content", content);
        //成本区间的最小值
        map.put("cost_min", String.valueOf(min));
        //成本区间的最大值
        map.put("cost_max", String.valueOf(max));

        //图片
        map.put("img_src_list", upPhotoesAdapter.getDataString());

        //设置数据
        map.put("scheme_width", String.valueOf(mWidth));
        map.put("scheme_height", String.valueOf(mHeight));
        map.put("tv_size", String.valueOf(mTvSize));
        // May be null when no model was set, unlike the other entries, which pass through
        // String.valueOf.
        map.put("tv_type", mTvType);
        //颜色
        map.put("scheme_color_no", mColorAdapter.getSelectMaterialId());

        // Sends "null" as text when setCustomModel had no model.
        map.put("scheme_s_type", String.valueOf(scheme_s_type));

        //环境
        map.put("env_width", String.valueOf(enviro_width));
        //环境
        map.put("env_height", String.valueOf(enviro_height));

        // Validation passed; the map is handed off and the true result is not read by the click
        // path.
        t.onPublishTvStandDemand(map);
        return true;
    }

    @Override
    public String supportTitleType() {
        // Page title shown for this demand type.
        return "发布需求-客厅电视柜组合";
    }

    /**
     * The unchecked cast to the type parameter lets checked throwables leave a method with no
     * throws clause; the throw inside always happens, so the declared return value is never
     * produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
