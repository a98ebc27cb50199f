/*
 * Drives the bookcase and combined-cabinet publish form. setCustomModel fills in the cabinet sizes
 * from the model, sets up live character counters and two three-column grids (colours and photos),
 * and routes a picked photo to the parent's upload. A tap on tv_next goes through a single-click
 * aspect, then a login-check aspect, and only then runs checkValue. checkValue validates the form
 * and hands a parameter map to the parent's onPublishBookCabinet. The activity and parent callback
 * t must be attached, and the views bound, before setCustomModel runs.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate.book_cabinet;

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
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.CheckLogin;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BookCabinetDelegate extends BaseViewDelegate<BaseViewDelegate.onInWallMoveDoorDemandCallBack> {
    /**
     * Both annotations are looked up by reflection on the first click and cached in these statics
     * for later clicks.
     */
    private static Annotation checkLoginAnnotation;
    private static Annotation singleClickAnnotation;
    /**
     * Static description of the execution of onViewClicked, built once in preClinit and used to
     * make a fresh join point on each click.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart;

    @BindView(R2.id.et_title)
    EditText mEtTitle;
    @BindView(R2.id.tv_demand_title_num)
    TextView mTvDemandTitleNum;
    @BindView(R2.id.tv_demand_title)
    TextView mTvDemandTitle;
    @BindView(R2.id.tv_explain)
    TextView mTvExplain;
    @BindView(R2.id.tv_cabinet_width)
    TextView mTvCabinetWidth;
    @BindView(R2.id.tv_cabinet_height)
    TextView mTvCabinetHeight;
    @BindView(R2.id.tv_cabinet_deep)
    TextView mTvCabinetDeep;
    @BindView(R2.id.et_cost_min)
    EditText mEtCostMin;
    @BindView(R2.id.et_cost_max)
    EditText mEtCostMax;
    @BindView(R2.id.et_enviro_width)
    EditText mEtEnviroWidth;
    @BindView(R2.id.et_enviro_height)
    EditText mEtEnviroHeight;
    @BindView(R2.id.rv_colors)
    RecyclerView mRvColors;//颜色
    @BindView(R2.id.rv_up_photoes)
    RecyclerView mRvUpPhotoes;//图片展示
    @BindView(R2.id.et_desc)
    EditText mEtDesc;//需求描述
    @BindView(R2.id.tv_demand_desc_num)
    TextView mTvDemandDescNum;


    /**
     * Title limit, used both by the live counter and by checkValue.
     */
    private int titleCount = 40;
    /**
     * Description limit, shown in the counter and enforced in checkValue.
     */
    private int cotentCount = 200;
    /**
     * Stays at its previous value, initially 0, when setCustomModel gets a null model; it is then
     * sent as "0".
     */
    private int mWidth;//书柜的宽度
    private int mHeight;//书柜的高度
    private StyleAndMaterialAdapter2 mColorAdapter;
    /**
     * Assigned after the photo adapter's listener that reads it has been set; this works because
     * the lambda reads the field only when the listener fires.
     */
    private RxPermissions rxPermissions;

    private StyleAndMaterialAdapter2 mEnviroAdapter;
    private UpPhotoesAdapter upPhotoesAdapter;

    private PhotoPicker2 mPhotoPicker;

    static {
        // Runs once at class load, so every click reuses the same static join-point part.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("BookCabinetDelegate.java", BookCabinetDelegate.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "cn.tellazo.demand.ui.publish_demand.view_delegate.book_cabinet.BookCabinetDelegate",
                        "android.view.View", "view", "", "void"), 207);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.demand_publish_demand_book_cabinet;
    }

    @Override
    public String supportTitleType() {
        return "发布需求-书柜及综合柜类";
    }


    /**
     * Needs attachActivity and view binding first, because it reads activity resources and bound
     * views. A null model leaves the size labels and the stored sizes unchanged.
     */
    @Override
    public void setCustomModel(CustomModel model) {
        Resources resources = activity.getResources();
        if (model != null) {
            mWidth = model.getCabinetWidth();
            mHeight = model.getCabinetHeight();
            // R.string.unit is formatted with the size as its argument.
            mTvCabinetWidth.setText(resources.getString(R.string.unit, model.getCabinetWidth()));
            mTvCabinetHeight.setText(resources.getString(R.string.unit, model.getCabinetHeight()));
            mTvCabinetDeep.setText(resources.getString(R.string.unit, model.getCabinetThick()));
        }

        mTvDemandTitle.setText(Html.fromHtml(resources.getString(R.string.demand_title)));

        // setFilters replaces any filters already on the field. This filter only updates the
        // counter, and returning null accepts every edit unchanged. The count is the old text
        // length plus the inserted text: 12 existing characters plus one typed gives "13/40".
        mEtTitle.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            int number = String.valueOf(dest).concat(String.valueOf(source)).length();
            mTvDemandTitleNum.setText(String.valueOf(number + "/" + titleCount));
            return null;
        }});

        mTvExplain.setText(Html.fromHtml(resources.getString(R.string.demand_explain)));

        // Counts the same way as the title, against the 200-character description limit.
        mEtDesc.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            int number = String.valueOf(dest).concat(String.valueOf(source)).length();
            mTvDemandDescNum.setText(String.valueOf(number + "/" + cotentCount));
            return null;
        }});

        mRvColors.setLayoutManager(new DKGridLayoutManager(activity, 3));
        mColorAdapter = new StyleAndMaterialAdapter2();
        mRvColors.setAdapter(mColorAdapter);
        mRvColors.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The column is the adapter position mod 3. Position 4 gives 1, the middle column,
                // which gets 5 on each side. The outer columns get 10 on their inner side only, so
                // every cell has the same total inset and the same width.
                switch (parent.getChildAdapterPosition(view) % 3) {
                    case 0:
                        outRect.right = AutoUtils.getPercentWidthSize(10);
                        break;
                    case 1:
                        outRect.right = AutoUtils.getPercentWidthSize(5);
                        outRect.left = AutoUtils.getPercentWidthSize(5);
                        break;
                    case 2:
                        outRect.left = AutoUtils.getPercentWidthSize(10);
                        break;
                }
            }
        });

        mRvUpPhotoes.setLayoutManager(new DKGridLayoutManager(activity, 3));
        upPhotoesAdapter = new UpPhotoesAdapter();
        mRvUpPhotoes.setAdapter(upPhotoesAdapter);
        // Tapping a photo opens /base/CheckPhotoActivity with the current list; its result returns
        // to the activity under PublishDemandActivity.REQUEST_CODE.
        upPhotoesAdapter.setOnItemClickListener((holder, s, position) -> {
            ARouter.getInstance().build("/base/CheckPhotoActivity")
                    .withParcelable("photos", new PhotoModel().setPhotos(upPhotoesAdapter.getDataList()))
                    .navigation(activity, ArouterConstant.Demand.PublishDemandActivity.REQUEST_CODE);
        });
        // The add action asks for the camera permission each time and opens the picker only when
        // the permission is granted.
        upPhotoesAdapter.setListener(() -> rxPermissions.request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
            if (aBoolean) {
                mPhotoPicker.showDialog(false);
            } else {
                DkToastUtil.toToast("相机权限获取失败");
            }
        }));

        rxPermissions = new RxPermissions(activity);
        mPhotoPicker = new PhotoPicker2(activity);
        // A picked path first shows the parent's progress dialog and then asks the parent to
        // upload that path.
        mPhotoPicker.setPhotoPickerListener(path -> {
            t.showProgressDialog();
            t.uploadQiniu(path);
        });
    }

    @Override
    public void updatePhotoes(List<String> photoes) {
        upPhotoesAdapter.clear();
        upPhotoesAdapter.loadMore(photoes);
    }

    @Override
    public void updatePhotoes2(int requestCode, int resultCode, Intent data) {
        mPhotoPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setMaterial(MaterialCase materialCase) {
        mColorAdapter.loadMore(materialCase.getList());
    }

    /**
     * Innermost step of the click chain, reached only after both aspects proceed; the boolean from
     * checkValue is dropped.
     */
    static final void onViewClickedBody(BookCabinetDelegate delegate, View view, JoinPoint joinPoint) {
        delegate.checkValue();
    }

    // Runs the click body through the login check aspect
    static final void onViewClickedCheckLoginBody(BookCabinetDelegate delegate, View view, JoinPoint joinPoint) {
        try {
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            Object[] args = {delegate, view, joinPoint};
            // closure flags as set by the AspectJ weaver
            ProceedingJoinPoint proceedingJoinPoint = new BookCabinetDelegateBodyClosure(args).linkClosureAndJoinPoint(69648);
            // Read from onViewClicked, the method that carries @CheckLogin, and cached in a static
            // after the first click.
            Annotation annotation = checkLoginAnnotation;
            if (annotation == null) {
                annotation = BookCabinetDelegate.class.getDeclaredMethod("onViewClicked", View.class)
                        .getAnnotation(CheckLogin.class);
                checkLoginAnnotation = annotation;
            }
            // The aspect decides whether to proceed into BookCabinetDelegateBodyClosure, which
            // calls onViewClickedBody.
            aspect.CheckLoginProccess(proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown as it is; the throw keyword is there only
            // for the compiler, because sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The body only builds the outer link of the chain: single-click aspect, then login check,
     * then checkValue.
     */
    @CheckLogin
    @onSingleClick
    @OnClick(R2.id.tv_next)
    public void onViewClicked(View view) {
        try {
            // A new join point for each click carries this and the view.
            JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            // Proceeding this closure runs onViewClickedCheckLoginBody with the same delegate,
            // view and join point.
            ProceedingJoinPoint proceedingJoinPoint = new BookCabinetDelegateCheckLoginClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = BookCabinetDelegate.class.getDeclaredMethod("onViewClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Reports only the first failing check through t.error, returns false and publishes nothing.
     * The checks run in this order: title, both costs, cost order, environment sizes, description.
     * Only when all pass does it build the map, call onPublishBookCabinet and return true.
     */
    protected boolean checkValue() {
        String title = mEtTitle.getText().toString();
        if (title.isEmpty()) {
            t.error(new LocalException("需求标题不能为空."));
            return false;
        } else if (title.length() > titleCount) {
            t.error(new LocalException("需求标题字数不能超过" + titleCount + "字"));
            return false;
        }

        Integer costMin;
        try {
            String temp = mEtCostMin.getText().toString();
            // Empty means 0. Text such as "12a", or a number beyond int range, throws and stops
            // validation here.
            costMin = temp.isEmpty() ? 0 : Integer.parseInt(temp);
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确定成本区间的最低值."));
            return false;
        }

        Integer costMax;
        try {
            String temp = mEtCostMax.getText().toString();
            costMax = temp.isEmpty() ? 0 : Integer.parseInt(temp);
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确定成本区间的最高值."));
            return false;
        }

        // Example: min 500 with max 300 fails, while two empty fields pass as 0 and 0.
        if (costMax < costMin) {
            t.error(new LocalException("成本区间的最大值不能小于最小值."));
            return false;
        }

        /**
         * 判断环境的长度和宽度是否为正确的格式
         */
        int width = 0;
        // Like the cost fields, a bad environment value is reported and stops validation.
        try {
            String temp = mEtEnviroWidth.getText().toString();
            // Empty text keeps width at 0; otherwise the parsed Integer is unboxed into the int.
            if (!temp.isEmpty())
                width = Integer.valueOf(temp);
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确认环境的宽度"));
            return false;
        }
        int height = 0;
        try {
            String temp = mEtEnviroHeight.getText().toString();
            if (!temp.isEmpty())
                height = Integer.valueOf(temp);
        } catch (NumberFormatException e) {
            t.error(new LocalException("请输入正确的数据以便确认环境的高度"));
            return false;
        }

        String desc = mEtDesc.getText().toString();
        if (desc.isEmpty()) {
            t.error(new LocalException("需求描述不能为空."));
            return false;
        } else if (desc.length() > cotentCount) {
            t.error(new LocalException("需求描述字数不能超过" + cotentCount + "字"));
            return false;
        }


        // Every value is sent as a string; numbers use their decimal form, so empty cost fields
        // send "0".
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("content", desc);
        params.put("cost_min", String.valueOf(costMin));
        params.put("cost_max", String.valueOf(costMax));
        params.put("img_src_list", upPhotoesAdapter.getDataString());
        params.put("scheme_width", String.valueOf(mWidth));
        params.put("scheme_height", String.valueOf(mHeight));
        params.put("scheme_color_no", mColorAdapter.getSelectMaterialId());
        params.put("env_width", String.valueOf(width));
        params.put("env_height", String.valueOf(height));
        t.onPublishBookCabinet(params);
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

}
