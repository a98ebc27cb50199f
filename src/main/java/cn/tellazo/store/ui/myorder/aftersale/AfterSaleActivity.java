/*
 * Collects an after-sale request for one order: a reason picked from a server-supplied grid, a
 * written description, and photos uploaded one by one to Qiniu. Order id and group arrive through
 * ARouter injection. The reason list loads as soon as the screen is built. Photos go from
 * PhotoPicker2 through uploadPic into imgList and the thumbnail adapter. The viewer screen can
 * hand back a replacement list through onActivityResult. Submitting validates the description and
 * then calls one of two endpoints, picked by order group, before moving on to the detail screen.
 */
package cn.tellazo.store.ui.myorder.aftersale;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellazo.dklibrary.ArouterConstant;
import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.check_photo.PhotoModel;
import cn.tellazo.dklibrary.check_photo.UpPhotoesAdapter;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkui.DKGridLayoutManager;
import cn.tellazo.dklibrary.dkui.DKTextWatcher;
import cn.tellazo.dklibrary.dkui.dialog.PhotoPicker2;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.QiniuUpload;
import cn.tellazo.dklibrary.dkutil.qiniu.UploadHelper2;
import cn.tellazo.dklibrary.pojo.store.remote.CanCelReason;
import cn.tellazo.store.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/store/AfterSaleActivity")
public class AfterSaleActivity extends BaseActivity implements BaseView {

    /**
     * Filled from the launching route's "order_id" extra by ARouter.inject in initComponents, and
     * passed to both submission endpoints.
     */
    @Autowired(name = "order_id")
    int orderId;
    /**
     * Picks the endpoint in afterSale: applyForMoney when it equals the literal there,
     * applyForMoney2 for any other value, null included.
     */
    @Autowired(name = "order_group")
    String orderGroup;

    TextView mTvShopState;
    TextView mTvReason;
    TextView mTvNum;
    TextView mTvDesc;
    EditText mEtPhone;
    EditText mEtInstructions;
    TextView mTvInstructionsNum;
    RecyclerView mRvReason;
    RecyclerView mRvUpPhotoes;

    /**
     * Used only as the denominator of the counter text; nothing in this class truncates the input.
     */
    private int instructionsNumCount = 200;

    private ApplyForMoneyAdapter reasonAdapter;
    private UpPhotoesAdapter upPhotoesAdapter;
    /**
     * Last reason tapped in the grid; it stays null until the user taps one and is submitted as it
     * stands.
     */
    private String reason;

    /**
     * URLs of uploaded photos in upload order; the whole list is replaced by the one the photo
     * viewer returns.
     */
    private List<String> imgList = new ArrayList<>();
    private PhotoPicker2 mPhotoPicker;
    RxPermissions rxPermissions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale;
    }

    @Override
    public void addTitleType() {
        addTextTitle("申请售后");
    }


    @Override
    public void initComponents() {
        // Injection runs first so orderId and orderGroup are set before any submission can happen.
        ARouter.getInstance().inject(this);
        initPhotos();
        initReasons();
        initText();
    }

    @Override
    protected void initViews() {
        mTvShopState = findViewById(R.id.tv_shop_state);
        mTvReason = findViewById(R.id.tv_reason);
        mTvNum = findViewById(R.id.tv_num);
        mTvDesc = findViewById(R.id.tv_desc);
        mEtPhone = findViewById(R.id.et_phone);
        mEtInstructions = findViewById(R.id.et_instructions);
        mTvInstructionsNum = findViewById(R.id.tv_instructions_num);
        mRvReason = findViewById(R.id.rv_reason);
        mRvUpPhotoes = findViewById(R.id.rv_pic);

        findViewById(R.id.bt_commit).setOnClickListener(this::onViewClicked);
    }

    private void initText() {
        // Each label's current text from the layout is put into the apply_title format and
        // rendered as HTML, so calling initText a second time would wrap the text again.
        mTvShopState.setText(StringUtil.fromHtml(getResources().getString(R.string.apply_title, mTvShopState.getText())));
        mTvReason.setText(StringUtil.fromHtml(getResources().getString(R.string.apply_title, mTvReason.getText())));
        mTvNum.setText(StringUtil.fromHtml(getResources().getString(R.string.apply_title, mTvNum.getText())));
        mTvDesc.setText(StringUtil.fromHtml(getResources().getString(R.string.apply_title, mTvDesc.getText())));
    }

    @Override
    public void initData() {

    }

    public void initReasons() {

        reasonAdapter = new ApplyForMoneyAdapter();
        reasonAdapter.setOnItemClickListener((holder, item, position) -> this.reason = item);
        mRvReason.setLayoutManager(new GridLayoutManager(this, 2));
        mRvReason.setAdapter(reasonAdapter);

        mEtInstructions.addTextChangedListener(new DKTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

                showEditNumber(editable);
            }
        });
        // Seeds the counter, e.g. "0/200" for an empty field, because the watcher only fires on
        // later edits.
        showEditNumber(mEtInstructions.getText());
        // Fetches the reasons for the "after-sales" category; a failed request goes to error(e)
        // and leaves the grid empty.
        StoreServiceFactory.configCancelReason("after-sales", this)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<CanCelReason>(this))
                .subscribe(new RxSubscriber<CanCelReason>() {
                    @Override
                    public void _next(CanCelReason reasons) {
                        reasonAdapter.bind(reasons.getCancel_reason());
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                    }
                });
    }

    private void showEditNumber(Editable editable) {
        mTvInstructionsNum.setText(editable.toString().length() + "/" + instructionsNumCount);
    }

    private void initPhotos() {
        mRvUpPhotoes.setLayoutManager(new DKGridLayoutManager(this, 3));
        upPhotoesAdapter = new UpPhotoesAdapter();
        mRvUpPhotoes.setAdapter(upPhotoesAdapter);

        // Tapping a thumbnail opens the viewer with the adapter's current list and waits for its
        // result under REQUEST_CODE, which onActivityResult handles.
        upPhotoesAdapter.setOnItemClickListener((holder, item, position) ->
                ARouter.getInstance().build("/base/CheckPhotoActivity")
                        .withParcelable("photos", new PhotoModel().setPhotos(upPhotoesAdapter.getDataList()))
                        .navigation(AfterSaleActivity.this, ArouterConstant.Store.REQUEST_CODE)

        );

        // This callback reads rxPermissions and mPhotoPicker only when it fires, so assigning them
        // a few lines below still works; without camera permission only a toast is shown.
        upPhotoesAdapter.setListener(() -> rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {

                        mPhotoPicker.showDialog(false);

                    } else {

                        DkToastUtil.toToast("相机权限获取失败");
                    }
                }));

        rxPermissions = new RxPermissions(this);
        mPhotoPicker = new PhotoPicker2(this);
        // Each picked image path goes straight to uploadPic, one upload per pick.
        mPhotoPicker.setPhotoPickerListener(path ->

                uploadPic(path)

        );


    }

    /**
     * Shows the progress dialog, uploads the file at path to Qiniu and reports progress into that
     * dialog; each of the three outcome callbacks hides the dialog again.
     */
    public void uploadPic(String path) {
        showProgressDialog();
        UploadHelper2 uh = new UploadHelper2();
        uh.uploadQiniuPic(new QiniuUpload.UploadPicListener() {
            @Override
            public void onSucess(String key, String url) {
                hideProgressDialog();
                // Only a successful upload adds to imgList, so a failed one leaves the thumbnails
                // unchanged.
                imgList.add(url);
                // The adapter is cleared and then rebound from imgList, so it mirrors the list
                // instead of showing only the new photo.
                upPhotoesAdapter.clear();
                upPhotoesAdapter.bind(imgList);
            }

            @Override
            public void onError() {
                hideProgressDialog();
            }

            @Override
            public void onUpload(double progress) {
                // Progress arrives as a fraction; e.g. 0.4567 becomes "45.67%".
                DecimalFormat df = new DecimalFormat("#0.00");
                normalDialog.setContent(df.format(progress * 100) + "%");
            }

            @Override
            public void onError(String msg) {
                hideProgressDialog();
            }
        }, path);
    }


    public void onViewClicked(View view) {
        afterSale();
    }

    public void afterSale() {
        String reason_description = mEtInstructions.getText().toString();
        // A description that fails StringUtil.isValid stops the submission with a toast, and no
        // request is sent.
        if (!StringUtil.isValid(reason_description)) {
            DkToastUtil.toToast("原因描述不为空");
            return;
        }
        ("商城订单".equals(orderGroup)
                ? StoreServiceFactory.applyForMoney(orderId, reason, reason_description, this)
                : StoreServiceFactory.applyForMoney2(orderId, reason, reason_description, this))
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc(this))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody o) {
                        // On success the detail screen opens and this form finishes, so pressing
                        // back skips it.
                        ARouter.getInstance()
                                .build("/store/AfterSaleDetailActivity")
                                .navigation();
                        finish();
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker handles its own results before the viewer's result is checked.
        mPhotoPicker.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && ArouterConstant.Store.REQUEST_CODE == requestCode) {
            // The viewer's returned list replaces imgList, so later uploads are appended to that
            // list.
            this.imgList = ((PhotoModel) data.getParcelableExtra("photos")).getPhotos();
            upPhotoesAdapter.bind(imgList);
        }


    }
}
