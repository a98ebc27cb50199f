/*
 * Lets the user rate an ordered product on four star bars, write a comment and attach photos, then
 * hands everything to SubmitCommentPresenter. The product arrives through ARouter injection and
 * supplies both the image shown and the id sent with the comment. A tap on add-photo requests the
 * camera permission and then opens PhotoPicker, and the chosen path goes to the presenter for
 * upload. Each returned address is appended to the adapter's list through uploadSuccess. The
 * adapter's list is what submit sends, and submitSuccess sets a flag that blocks any further
 * submit before leaving the screen.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.ArouterConstant;
import cn.tellazo.dklibrary.check_photo.PhotoModel;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.RatingBarView;
import cn.tellazo.dklibrary.dkui.RoundRectImageView;
import cn.tellazo.dklibrary.dkui.dialog.PhotoPicker;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.OrderUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderDetailProductBean;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.adapter.UploadPhotoAdapter;
import cn.tellazo.furniture.presenter.ordercomment.SubmitCommentPresenter;
import cn.tellazo.furniture.presenter.ordercomment.SubmitCommentView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route. Callers must supply the "order_detail" extra as JSON for the
 * injector to read.
 */
@Route(path = "/app/YJZPSubmitCommentActivity")
public class SubmitCommentActivity extends BaseActivity implements SubmitCommentView {
    @BindView(R.id.iv_onback)
    ImageView ivOnback;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rela_header)
    RelativeLayout relaHeader;
    @BindView(R.id.iv_product_img)
    RoundRectImageView ivProductImg;
    @BindView(R.id.rb_material)
    RatingBarView rbMaterial;
    @BindView(R.id.tv_rate_desc)
    TextView tvRateDesc;
    @BindView(R.id.linear_question)
    LinearLayout linearQuestion;
    @BindView(R.id.et_input_question)
    EditText etInputQuestion;
    @BindView(R.id.tv_question_length)
    TextView tvQuestionLength;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.rating_package)
    RatingBarView ratingPackage;
    @BindView(R.id.rating_package_desc)
    TextView ratingPackageDesc;
    @BindView(R.id.rating_speed)
    RatingBarView ratingSpeed;
    @BindView(R.id.rating_speed_desc)
    TextView ratingSpeedDesc;
    @BindView(R.id.rating_service)
    RatingBarView ratingService;
    @BindView(R.id.rating_service_desc)
    TextView ratingServiceDesc;
    @BindView(R.id.tv_submit_request)
    TextView tvSubmitRequest;

    /**
     * 产品信息
     */
    @Autowired(name = "order_detail")
    OrderDetailProductBean productInfoBean;

    /**
     * 上传作品
     */
    private List<String> uploadImageList;
    /**
     * Shows the uploaded photo addresses, and its data list is what gets submitted with the
     * comment.
     */
    private UploadPhotoAdapter uploadPhotoAdapter;

    /**
     * Set only by submitSuccess; once it is true, the submit button does nothing.
     */
    private boolean submitEvaluateSuccess = false;


    /**
     * Created in initComponents after the adapter's add-photo listener. That ordering works
     * because the listener reads this field only when tapped.
     */
    private PhotoPicker mPhotoPicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order_comment;
    }


    @Override
    public void addTitleType() {
        rightTitle.setText(R.string.submit_comment);
        ivRightIcon.setImageResource(R.drawable.ic_evaluate);
        CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
    }


    @Override
    public void initData() {
        // Reads the injected product, so productInfoBean must already have been filled by the time
        // this runs.
        PicUtil.setNormalPhoto(productInfoBean.getImg(), ivProductImg);
    }

    private SubmitCommentPresenter mPresenter;
    private RxPermissions rxPermissions;

    @Override
    public void initComponents() {
        // The presenter is attached to this view here and detached again in onDestroy.
        mPresenter = new SubmitCommentPresenter();
        mPresenter.attachView(this);
        rxPermissions = new RxPermissions(this);

        // Holds the addresses returned by uploads, in upload order.
        uploadImageList = new ArrayList<>();
        rvPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        uploadPhotoAdapter = new UploadPhotoAdapter();
        rvPic.setAdapter(uploadPhotoAdapter);

        //添加、查看作品
        uploadPhotoAdapter = new UploadPhotoAdapter();
        rvPic.setAdapter(uploadPhotoAdapter);
        // Tapping any photo opens the photo viewer with the adapter's full current list, passing
        // the request code given to navigation.
        uploadPhotoAdapter.setOnItemClickListener((holder, item, position) ->
                ARouter.getInstance()
                        .build("/base/CheckPhotoActivity")
                        .withParcelable("photos", new PhotoModel().setPhotos(uploadPhotoAdapter.getDataList()))
                        .navigation(SubmitCommentActivity.this, ArouterConstant.Demand.PublishDemandActivity.REQUEST_CODE));
        // The add-photo action asks for the camera permission on every tap. A grant opens the
        // picker dialog, and a denial shows a toast instead.
        uploadPhotoAdapter.setListener(() -> rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                mPhotoPicker.showDialog(false);
            } else {
                DkToastUtil.toToast("相机权限获取失败");
            }
        }));
        // The adapter copies the list; a photo deleted there is left out of what is sent.
        uploadPhotoAdapter.setNewData(uploadImageList);
        //添加图片选择器
        mPhotoPicker = new PhotoPicker(this);
        // A picked local path is passed straight to the presenter for upload. The view callback
        // for a finished upload is uploadSuccess.
        mPhotoPicker.setPhotoPickerListener(path -> SubmitCommentActivity.this.mPresenter.uploadPic(path));


        etInputQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 200; for example, 35 typed characters display
                // "35/200". This watcher only displays the count and does not trim the text.
                tvQuestionLength.setText(editable.length() + "/200");
            }
        });


        /**
         * 五角星评分条
         */
        rbMaterial.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(RatingBarView view, int rating) {
                // Updates the material label whenever the star count changes. The other three bars
                // below follow the same pattern, each with its own label.
                tvRateDesc.setText(OrderUtil.getRatingLevelDesc(rating));

            }
        });
        ratingPackage.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(RatingBarView view, int rating) {
                ratingPackageDesc.setText(OrderUtil.getRatingLevelDesc(rating));

            }
        });
        ratingSpeed.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(RatingBarView view, int rating) {
                ratingSpeedDesc.setText(OrderUtil.getRatingLevelDesc(rating));

            }
        });
        ratingService.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(RatingBarView view, int rating) {
                ratingServiceDesc.setText(OrderUtil.getRatingLevelDesc(rating));

            }
        });
    }

    @OnClick({R.id.iv_onback, R.id.tv_submit_request})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_onback:
                finish();
                break;
            case R.id.tv_submit_request:
                // Blocks a resubmit once the comment has been accepted; until then, every tap
                // sends again.
                if (submitEvaluateSuccess == false) {
                    // Sends the product id as a string, then the four star counts in material,
                    // package, speed and service order, then the adapter's photo addresses and the
                    // trimmed comment text.
                    mPresenter.submitComment(
                            String.valueOf(productInfoBean.getId()),
                            rbMaterial.getStarCount(),
                            ratingPackage.getStarCount(),
                            ratingSpeed.getStarCount(),
                            ratingService.getStarCount(),
                            uploadPhotoAdapter.getDataList(),
                            etInputQuestion.getText().toString().trim()
                    );
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void submitSuccess() {
        DkToastUtil.toToast("评价提交成功");
        // The flag is set before leaving, so a click still queued cannot submit a second time.
        submitEvaluateSuccess = true;
        onBackPressed();
    }

    @Override
    public void uploadSuccess(String data) {
        // Rebuilds the list from the adapter's current contents plus the new address. With two
        // photos shown and a third uploaded, the list becomes three items and the view scrolls to
        // position 2.
        uploadImageList.clear();
        uploadImageList.addAll(uploadPhotoAdapter.getDataList());
        uploadImageList.add(data);
        uploadPhotoAdapter.setNewData(uploadImageList);
        rvPic.smoothScrollToPosition(uploadPhotoAdapter.getItemCount() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, whatever its request code, to the photo picker.
        mPhotoPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter attached in initComponents before the activity itself is torn
        // down.
        mPresenter.detachView();
        super.onDestroy();
    }
}
