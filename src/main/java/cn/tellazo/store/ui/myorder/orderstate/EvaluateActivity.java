/*
 * Order evaluation screen with a single rating. It shows the product from the order object passed
 * in through ARouter and lets the user pick a 1–5 star rating, write a comment, mark the review
 * anonymous and attach photos, then sends them all in one evaluateOrder call. Each picked photo is
 * first uploaded to Qiniu, and the returned URL is kept in imgList. The photo grid adapter shows
 * that list, and at submit it is joined into one "|"-separated string. CheckPhotoActivity can send
 * back an edited photo list that replaces imgList. After a successful submit the screen closes one
 * second after a toast.
 */
package cn.tellazo.store.ui.myorder.orderstate;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.ArouterConstant;
import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.check_photo.PhotoModel;
import cn.tellazo.dklibrary.check_photo.UpPhotoesAdapter;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkui.DKGridLayoutManager;
import cn.tellazo.dklibrary.dkui.DKTextWatcher;
import cn.tellazo.dklibrary.dkui.RatingBarView;
import cn.tellazo.dklibrary.dkui.dialog.PhotoPicker2;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.QiniuUpload;
import cn.tellazo.dklibrary.dkutil.qiniu.UploadHelper2;
import cn.tellazo.dklibrary.pojo.store.remote.CustomOrderDetailResult;
import cn.tellazo.store.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * des:评价
 */
@Route(path = "/store/EvaluateActivity")
public class EvaluateActivity extends BaseActivity implements RatingBarView.OnRatingListener, BaseView {

    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_standard)
    TextView mTvStandard;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.rb_material)
    RatingBarView mRbMaterial;
    @BindView(R.id.et_comment)
    EditText mEtComment;

    @BindView(R.id.tv_text_count)
    TextView mTvTextCount;
    @BindView(R.id.rv_pic)
    RecyclerView mRvUpPhotoes;
    @BindView(R.id.tb_check)
    ToggleButton mTbCheck;
    /**
     * Star rating sent on submit; it stays 5 unless onRating reports another value.
     */
    private int rate = 5;

    private RxPermissions rxPermissions;
    private PhotoPicker2 mPhotoPicker;
    private UpPhotoesAdapter upPhotoesAdapter;
    /**
     * URLs of uploaded photos, in upload order. uploadPic appends to it, onActivityResult replaces
     * it and the submit joins it; the adapter is rebound after every change.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Set by ARouter injection from the "order" extra. initData dereferences it, so it must be
     * non-null by then or a NullPointerException follows.
     */
    @Autowired(name = "order")
    CustomOrderDetailResult.OrderDetailBean ordersBean;
    /**
     * Copied from ordersBean in initData and sent as the order being evaluated.
     */
    private int orderId;
    /**
     * 1 when the anonymity toggle is checked and 0 when it is not; it holds 0 until the toggle
     * first fires.
     */
    private int is_anonymous;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void addTitleType() {
        addTextTitle("评价");
    }

    @Override
    public void initData() {

        orderId = ordersBean.getOrder_id();
        PicUtil.setNormalPhoto(mIvPic, ordersBean.getImg_src());
        mTvTitle.setText(ordersBean.getProduct_name());
        mTvStandard.setText(ordersBean.getStandard_name());


    }

    @Override
    public void initComponents() {
        // Runs the ARouter injection that fills ordersBean from the intent extras.
        ARouter.getInstance().inject(this);
        // Keeps is_anonymous and the toggle's background image in step with its checked state.
        mTbCheck.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isChecked) {
                is_anonymous = 1;
                mTbCheck.setBackgroundResource(R.mipmap.ic_selected_pressed);
            } else {
                is_anonymous = 0;
                mTbCheck.setBackgroundResource(R.mipmap.ic_selected_normal);
            }
        }));
        mEtComment.addTextChangedListener(new DKTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the running length, for example "37/200". Above 200 characters only a
                // toast appears; the text is kept as typed.
                mTvTextCount.setText(s.length() + "/200");
                if (s.length() > 200) {
                    DkToastUtil.toToast("最多200字");
                }
            }
        });
        mRbMaterial.setOnRatingListener(this);
        initPhotos();
    }

    //初始化图片
    private void initPhotos() {
        // Photo thumbnails are laid out four to a row.
        mRvUpPhotoes.setLayoutManager(new DKGridLayoutManager(this, 4));
        upPhotoesAdapter = new UpPhotoesAdapter();
        mRvUpPhotoes.setAdapter(upPhotoesAdapter);
        // Tapping a photo opens CheckPhotoActivity with the adapter's current list. The edited
        // list comes back in onActivityResult under the same request code.
        upPhotoesAdapter.setOnItemClickListener((holder, item, position) -> {
            ARouter.getInstance().build("/base/CheckPhotoActivity")
                    .withParcelable("photos", new PhotoModel().setPhotos(upPhotoesAdapter.getDataList()))
                    .navigation(EvaluateActivity.this, ArouterConstant.Store.REQUEST_CODE);
        });

        // The add-photo action asks for camera permission and shows the picker only when it is
        // granted. rxPermissions is read when the action fires, so creating it a few lines below
        // is enough.
        upPhotoesAdapter.setListener(() -> rxPermissions.request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
            if (aBoolean) {
                mPhotoPicker.showDialog(false);
            } else {
                DkToastUtil.toToast("相机权限获取失败");
            }
        }));

        rxPermissions = new RxPermissions(this);
        mPhotoPicker = new PhotoPicker2(this);
        // Every path the picker returns is uploaded through uploadPic.
        mPhotoPicker.setPhotoPickerListener(path -> uploadPic(path));

    }


    /**
     * Uploads one local image to Qiniu while the progress dialog is shown. On success the returned
     * URL is appended to imgList and the grid is rebound. Both error callbacks only close the
     * dialog, so a failed photo is simply not added.
     */
    public void uploadPic(String path) {
        showProgressDialog();
        UploadHelper2 uploadHelper2 = new UploadHelper2();
        uploadHelper2.uploadQiniuPic(new QiniuUpload.UploadPicListener() {
            @Override
            public void onSucess(String key, String qiniuUrl) {
                hideProgressDialog();
                imgList.add(qiniuUrl);
                upPhotoesAdapter.bind(imgList);

            }

            @Override
            public void onError() {
                hideProgressDialog();
            }

            @Override
            public void onUpload(double percent) {
                // Turns the progress fraction into a percentage with two decimals; for example,
                // 0.4567 becomes "45.67%".
                DecimalFormat df = new DecimalFormat("#0.00");
                normalDialog.setContent(df.format(100 * percent) + "%");//percent 进度
            }

            @Override
            public void onError(String message) {
                hideProgressDialog();

            }
        }, path);
    }


    @OnClick(R.id.bt_commit)
    public void onViewClicked(View view) {
        // Trims the comment and joins the photo URLs, then sends them with the order id, rating
        // and anonymity flag. The response goes through HttpResultFunc2 before the subscriber sees
        // it.
        if (view.getId() == R.id.bt_commit) {
            String comment = mEtComment.getText().toString().trim();
            String imgString = getImgString(imgList);
            subscription = StoreServiceFactory.evaluateOrder(orderId, rate, comment, imgString, is_anonymous)
                    .map(new HttpResultFunc2())
                    .compose(new DialogShowFunc<>(this))
                    .subscribe(new RxSubscriber<BaseResponseBody>() {
                        @Override
                        public void _next(BaseResponseBody baseResponseBody) {
                            DkToastUtil.toToast("评价完成");
                            // The one-second delay keeps the toast visible before the screen
                            // closes.
                            view.postDelayed(() -> EvaluateActivity.this.finish(), 1000);

                        }

                        @Override
                        public void _error(Throwable e) {
                            // Failures go to the inherited error handler. The form is left as it
                            // was, so the user can submit again.
                            error(e);

                        }
                    });
        }
    }

    /**
     * Appends "|" after every URL, so ["a", "b"] gives "a|b|" and an empty list gives an empty
     * string.
     */
    private String getImgString(List<String> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i) + "|");
        }
        return stringBuilder.toString();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to the picker first, whatever its request code.
        mPhotoPicker.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result under the photo-viewer request code replaces imgList with the returned
        // list. Photos removed in the viewer are therefore also left out of the submission.
        if (resultCode == RESULT_OK && ArouterConstant.Store.REQUEST_CODE == requestCode) {
            PhotoModel photoModel = data.getParcelableExtra("photos");
            imgList = photoModel.getPhotos();
            upPhotoesAdapter.bind(imgList);
        }
    }

    @Override
    public void onRating(RatingBarView bar, int rate) {
        // Stores the new rating and shows its label. A value outside 1–5 is still stored, but the
        // label text stays as it was.
        this.rate = rate;
        switch (rate) {
            case 1:
                mTvStatus.setText("非常差");
                break;
            case 2:
                mTvStatus.setText("差");
                break;
            case 3:
                mTvStatus.setText("一般");
                break;
            case 4:
                mTvStatus.setText("好");
                break;
            case 5:
                mTvStatus.setText("非常好");
                break;
            default:
                break;
        }

    }
}
