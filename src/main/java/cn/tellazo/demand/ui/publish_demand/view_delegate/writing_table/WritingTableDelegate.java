/*
 * Drives the desk-plus-writing-table demand form. setCustomModel fills the cabinet sizes from a
 * CustomModel and wires up the character counters, the color grid, the photo grid and the photo
 * picker. updatePhotoes and setMaterial later refresh those grids. A tap on next goes through
 * onViewClicked, then checkLoginBody and then checkValueBody, each step wrapped in a closure that
 * an aspect may or may not proceed with. checkValue reports the first invalid field through
 * t.error, or else hands a parameter map to t.onPublishWritingDemand. setCustomModel has to run
 * before the photo, material and click paths, because they use the adapters and picker it creates.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate.writing_table;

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
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.CheckLogin;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 发布需求—书桌+写字桌类型需求的描述 view
 *
 * @see WritingTableDelegate_ViewBinding   视图绑定类
 */
public class WritingTableDelegate extends BaseViewDelegate<BaseViewDelegate.onInWallMoveDoorDemandCallBack> {

    // a click on "next" runs through the single-click aspect, then the login check, then checkValue()
    private static Annotation checkLoginAnnotation;
    private static Annotation singleClickAnnotation;
    /**
     * This is built once by the static initializer and used by every call to onViewClicked to
     * create its join point.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart;

    private int mWidth;                                  //柜体宽
    private int mHeight;                                 //柜体高
    /**
     * The value "1" displays the parallel direction and any other value displays the vertical one.
     * With no model it stays null and is sent as the text "null".
     */
    private String scheme_s_type;
    private StyleAndMaterialAdapter2 mEnviroAdapter;     //环境适配器
    /**
     * This is created in setCustomModel. It receives activity results through updatePhotoes2 and
     * passes each chosen path to the upload step.
     */
    private PhotoPicker2 mPhotoPicker;
    private RxPermissions rxPermissions;
    /**
     * This holds the uploaded photo list. checkValue reads it as one string for img_src_list.
     */
    private UpPhotoesAdapter upPhotoesAdapter;
    private StyleAndMaterialAdapter2 mColorAdapter;      //颜色适配器
    //柜体宽
    @BindView(R.id.tv_cabinet_width)
    TextView mTvCabinetWidth;
    //柜体高
    @BindView(R.id.tv_cabinet_height)
    TextView mTvCabinetHeight;
    //柜体深
    @BindView(R.id.tv_cabinet_deep)
    TextView mTvCabinetDeep;
    //摆放方向
    @BindView(R.id.tv_writing_table_director)
    TextView mTvWritingTableDirector;
    //需求标题
    @BindView(R.id.et_title)
    EditText mEtTitle;
    //需求标题字数
    @BindView(R.id.tv_demand_title_num)
    TextView mTvDemandTitleNum;
    //需求标题文本标注
    @BindView(R.id.tv_demand_title)
    TextView mTvDemandTitle;
    //费用区间
    @BindView(R.id.et_cost_min)
    EditText mEtCostMin;
    @BindView(R.id.et_cost_max)
    EditText mEtCostMax;
    //环境参数
    @BindView(R.id.et_enviro_width)
    EditText mEtEnviroWidth;
    @BindView(R.id.et_enviro_height)
    EditText mEtEnviroHeight;

    //颜色列表
    @BindView(R.id.rv_colors)
    RecyclerView mRvColors;
    //上传环境
    @BindView(R.id.rv_up_photoes)
    RecyclerView mRvUpPhotoes;
    //需求描述
    @BindView(R.id.et_desc)
    EditText mEtDesc;
    //需求描述字数
    @BindView(R.id.tv_demand_desc_num)
    TextView mTvDemandDescNum;
    //填写说明
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    /**
     * This is the title length limit, shown in the counter and enforced only by checkValue (41
     * characters fails, 40 passes).
     */
    private int titleCount = 40;
    /**
     * This is the description length limit, shown in the counter and enforced only by checkValue.
     */
    private int cotentCount = 200;

    static {
        // This builds the onViewClicked join point description once, when the class is loaded.
        initStaticParts();
    }

    // join point description of onViewClicked handed to the aspects
    private static void initStaticParts() {
        Factory factory = new Factory("WritingTableDelegate.java", WritingTableDelegate.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "cn.tellazo.demand.ui.publish_demand.view_delegate.writing_table.WritingTableDelegate",
                        "android.view.View", "view", "", "void"), 217);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.demand_publish_demand_writing_table;
    }

    @Override
    public void setCustomModel(CustomModel model) {

        Resources mResources = activity.getResources();

        // With a null model the cabinet sizes stay 0 and the cabinet texts are left unchanged, but
        // all of the setup below still runs.
        if (model != null) {
            mWidth = model.getCabinetWidth();
            mHeight = model.getCabinetHeight();
            scheme_s_type = model.getS_type();
            scheme_s_type = model.getS_type();

            mTvCabinetWidth.setText(mResources.getString(R.string.unit, mWidth));
            mTvCabinetHeight.setText(mResources.getString(R.string.unit, mHeight));
            mTvCabinetDeep.setText(mResources.getString(R.string.unit, model.getCabinetThick()));

            mTvWritingTableDirector.setText("1".equals(scheme_s_type) ? "平行方向" : "垂直方向");
        }


        mTvDemandTitle.setText(Html.fromHtml(mResources.getString(R.string.demand_title)));
        // The filter only updates the counter and returns null, which accepts the typed text
        // unchanged. The counter shows the existing text length plus the inserted text length:
        // typing "d" after "abc" gives 4/40.
        mEtTitle.setFilters(new InputFilter[]{((source, start, end, dest, dstart1, dend) -> {
            String after = String.valueOf(dest) + String.valueOf(source);
            int inputLength = after.length();
            mTvDemandTitleNum.setText(String.valueOf(inputLength + "/" + titleCount));
            return null;
        })});
        // This shows the starting count, before any input reaches the filter.
        mTvDemandTitleNum.setText(String.valueOf("0/" + titleCount));


        mTvExplain.setText(Html.fromHtml(mResources.getString(R.string.demand_explain)));
        mEtDesc.setFilters(new InputFilter[]{(source, start, end, dest, dstart1, dend) -> {
            String after = String.valueOf(dest) + String.valueOf(source);
            int inputLength = after.length();
            mTvDemandDescNum.setText(String.valueOf(inputLength + "/" + cotentCount));
            return null;
        }});
        mTvDemandDescNum.setText(String.valueOf("0/" + cotentCount));


        mRvColors.setLayoutManager(new DKGridLayoutManager(activity, 3));
        mColorAdapter = new StyleAndMaterialAdapter2();
        mRvColors.setAdapter(mColorAdapter);
        mRvColors.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The column comes from position % 3. The left column gets 10 on the right, the
                // middle column 5 on each side, and the right column 10 on the left, so every
                // column loses the same 10 and the cells stay equal in width. For example,
                // position 4 gives loc 1, which is 5 on each side.
                int position = parent.getChildAdapterPosition(view);
                int loc = position % 3;
                if (loc == 0) {
                    outRect.right = AutoUtils.getPercentWidthSize(10);
                } else if (loc == 1) {
                    outRect.right = AutoUtils.getPercentWidthSize(5);
                    outRect.left = AutoUtils.getPercentWidthSize(5);
                } else if (loc == 2) {
                    outRect.left = AutoUtils.getPercentWidthSize(10);
                }
            }
        });


        mRvUpPhotoes.setLayoutManager(new DKGridLayoutManager(activity, 3));
        upPhotoesAdapter = new UpPhotoesAdapter();
        mRvUpPhotoes.setAdapter(upPhotoesAdapter);
        // Tapping a photo opens the photo viewer with the whole current list. Its result comes
        // back to the activity under the publish request code.
        upPhotoesAdapter.setOnItemClickListener((holder, value, position) -> {
            ARouter.getInstance().build("/base/CheckPhotoActivity")
                    .withParcelable("photos", new PhotoModel().setPhotos(upPhotoesAdapter.getDataList()))
                    .navigation(activity, ArouterConstant.Demand.PublishDemandActivity.REQUEST_CODE);
        });

        // The permission object is read when the add action fires, not when the listener is set.
        // It is assigned just below, before any tap can happen.
        upPhotoesAdapter.setListener(() -> rxPermissions.request("android.permission.CAMERA").subscribe(granted -> {
            if (granted) {
                mPhotoPicker.showDialog(false);
            } else {
                DkToastUtil.toToast("相机权限获取失败");
            }
        }));
        rxPermissions = new RxPermissions(activity);
        mPhotoPicker = new PhotoPicker2(activity);
        // Each picked path shows a progress dialog and is uploaded through t. The new list comes
        // back through updatePhotoes.
        mPhotoPicker.setPhotoPickerListener(path -> {
            t.showProgressDialog();
            t.uploadQiniu(path);
        });
    }

    @Override
    public void updatePhotoes(List<String> mData) {
        // The list is cleared first, so the adapter ends up holding exactly mData rather than an
        // appended copy.
        upPhotoesAdapter.clear();
        upPhotoesAdapter.loadMore(mData);
    }

    @Override
    public void updatePhotoes2(int requestCode, int resultCode, Intent data) {
        // 从本地相册选取完图片并处理后
        mPhotoPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setMaterial(MaterialCase mMaterialCase) {
        // Unlike updatePhotoes, the list is not cleared first, so each call adds to the colors
        // already loaded.
        mColorAdapter.loadMore(mMaterialCase.getList());
    }

    /**
     * This is the innermost step, reached only when the login aspect proceeds. The boolean that
     * checkValue returns is discarded.
     */
    static final void checkValueBody(WritingTableDelegate delegate, View view, JoinPoint joinPoint) {
        delegate.checkValue();
    }

    static final void checkLoginBody(WritingTableDelegate delegate, View view, JoinPoint joinPoint) {
        try {
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            Object[] state = {delegate, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new CheckValueClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = checkLoginAnnotation;
            if (annotation == null) {
                annotation = WritingTableDelegate.class.getDeclaredMethod("onViewClicked", View.class)
                        .getAnnotation(CheckLogin.class);
                checkLoginAnnotation = annotation;
            }
            aspect.CheckLoginProccess(proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable e) {
            // Any throwable, checked ones included, propagates unchanged to the caller.
            throw rethrow(e);
        }
    }

    @CheckLogin
    @onSingleClick
    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new CheckLoginClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = WritingTableDelegate.class.getDeclaredMethod("onViewClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Fields are checked in a fixed order (title, cost min, cost max, range, width, height,
     * description). Only the first failure is reported, and then it returns false.
     */
    protected boolean checkValue() {

        String title = this.mEtTitle.getText().toString();
        if (title.isEmpty()) {
            t.error(new LocalException("需求标题不能为空."));
            return false;
        } else if (title.length() > titleCount) {
            t.error(new LocalException("需求标题字数不能超过" + titleCount + "字"));
            return false;
        }

        // An empty cost field counts as 0, so leaving both fields empty yields 0 to 0, which
        // passes the range check.
        BigDecimal costMin;
        try {
            String costMinStr = this.mEtCostMin.getText().toString().trim();
            if (costMinStr.isEmpty()) {
                costMin = BigDecimal.ZERO;
            } else {
                // BigDecimal accepts forms such as "12.50" or "1E3". Any other text throws
                // NumberFormatException, which is reported as a bad minimum.
                costMin = new BigDecimal(costMinStr);
            }
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确定成本区间的最低值."));
            return false;
        }

        BigDecimal costMax;
        try {
            String costMaxStr = this.mEtCostMax.getText().toString().trim();
            if (costMaxStr.isEmpty()) {
                costMax = BigDecimal.ZERO;
            } else {
                costMax = new BigDecimal(costMaxStr);
            }
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确定成本区间的最高值."));
            return false;
        }

        // Only a max below min is rejected; an equal min and max, such as 100 and 100, passes.
        if (costMax.compareTo(costMin) < 0) {
            t.error(new LocalException("成本区间的最大值不能小于最小值."));
            return false;
        }

        // The width and height fields are not trimmed, so " 5" throws and is reported. So does a
        // value beyond the int range, such as "3000000000". An empty field sends 0.
        int width = 0;
        try {
            String envirWidth = this.mEtEnviroWidth.getText().toString();
            if (!envirWidth.isEmpty()) {
                // A non-numeric width reports an error and stops publishing. Height below works
                // the same way.
                width = Integer.valueOf(envirWidth);
            }
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确认环境的宽度"));
            return false;
        }

        int height = 0;
        try {
            String envirHeight = this.mEtEnviroHeight.getText().toString();
            if (!envirHeight.isEmpty()) {
                height = Integer.valueOf(envirHeight);
            }
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确认环境的高度"));
            return false;
        }


        // The description follows the same empty and length rules as the title, with a limit of
        // 200.
        String desc = this.mEtDesc.getText().toString();
        if (desc.isEmpty()) {
            t.error(new LocalException("需求描述不能为空."));
            return false;

        } else if (desc.length() > cotentCount) {
            t.error(new LocalException("需求描述字数不能超过" + cotentCount + "字"));
            return false;
        }

        // Every value is a string. Costs pass through BigDecimal.toString, so an input of "1E3" is
        // sent as "1E+3".
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("content", desc);

        params.put("cost_min", String.valueOf(costMin));
        params.put("cost_max", String.valueOf(costMax));
        params.put("img_src_list", upPhotoesAdapter.getDataString());

        // These are the cabinet sizes from the model, or 0 when setCustomModel received null.
        params.put("scheme_width", String.valueOf(mWidth));
        params.put("scheme_height", String.valueOf(mHeight));
        params.put("scheme_s_type", String.valueOf(scheme_s_type));

        params.put("scheme_color_no", mColorAdapter.getColorType());
        params.put("env_width", String.valueOf(width));
        params.put("env_height", String.valueOf(height));

        // The map is handed to the callback only after every check has passed.
        t.onPublishWritingDemand(params);
        return true;
    }
    @Override
    public String supportTitleType() {
        return "发布需求-书桌+写字桌";
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
