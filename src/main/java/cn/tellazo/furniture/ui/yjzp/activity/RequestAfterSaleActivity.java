/*
 * Screen for requesting after-sale service on one order item. The user toggles reason tags in a
 * flow layout, types a description and a contact phone, and adds photos. Each photo is uploaded
 * through AfterSaleSubmitPresenter as soon as it is picked, and the returned URL is appended to
 * the photo adapter. On submit, the inputs are checked in order, the chosen reasons are joined
 * with commas, and the presenter sends them with the adapter's photo list. The presenter is
 * attached in initComponents and detached in onDestroy, so initComponents must run before the
 * activity is destroyed.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.ArouterConstant;
import cn.tellazo.dklibrary.check_photo.PhotoModel;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.FlowLayout;
import cn.tellazo.dklibrary.dkui.dialog.PhotoPicker;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.adapter.UploadPhotoAdapter;
import cn.tellazo.furniture.presenter.aftersale.AfterSaleSubmitPresenter;
import cn.tellazo.furniture.presenter.aftersale.AfterSaleSubmitView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 申请售后
 */
@Route(path = "/app/YJZPRequestAfterSaleActivity")
public class RequestAfterSaleActivity extends BaseActivity implements AfterSaleSubmitView {

    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.flow_reason_list)
    FlowLayout flowReasonList;
    @BindView(R.id.et_input_question)
    EditText etInputQuestion;
    @BindView(R.id.tv_question_length)
    TextView tvQuestionLength;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.et_contract_phone)
    EditText etContractPhone;
    @BindView(R.id.tv_submit_request)
    TextView tvSubmitRequest;

    private RxPermissions rxPermissions;
    private PhotoPicker mPhotoPicker;
    private AfterSaleSubmitPresenter mPresenter;

    private UploadPhotoAdapter uploadPhotoAdapter;
    /**
     * Selected reason texts in the order they were tapped; flowSelect adds and removes entries,
     * and submit refuses to send while the list is empty.
     */
    private List<String> tagLists;
    /**
     * Scratch list that uploadSuccess rebuilds from the adapter on every upload; it is not what
     * submit sends.
     */
    private List<String> uploadImageList;
    /**
     * Set by the generated Autowired injector from the "order_detail_id" extra, and may be null.
     */
    @Autowired(name = "order_detail_id")
    String orderDetailId;

    @Override
    public void addTitleType() {
        rightTitle.setText(R.string.request_after_sale);
        ivRightIcon.setImageResource(R.drawable.ic_after_sale);
        CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_request_after_sale;
    }

    @Override
    public void initComponents() {
        // Created here rather than in initData, because the upload and submit callbacks and
        // onDestroy all use it.
        mPresenter = new AfterSaleSubmitPresenter();
        mPresenter.attachView(this);
        rxPermissions = new RxPermissions(this);
        tagLists = new ArrayList<>();
        uploadImageList = new ArrayList<>();
        //初始化图片列表
        rvPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        uploadPhotoAdapter = new UploadPhotoAdapter();
        rvPic.setAdapter(uploadPhotoAdapter);
        uploadPhotoAdapter = new UploadPhotoAdapter();
        rvPic.setAdapter(uploadPhotoAdapter);
        // Tapping a thumbnail opens the photo viewer with every photo the adapter currently holds,
        // for a result under the request code given in ArouterConstant.
        uploadPhotoAdapter.setOnItemClickListener((holder, photo, position) ->
                ARouter.getInstance()
                        .build("/base/CheckPhotoActivity")
                        .withParcelable("photos",
                                new PhotoModel().setPhotos(uploadPhotoAdapter.getDataList()))
                        .navigation(RequestAfterSaleActivity.this, ArouterConstant.Demand.PublishDemandActivity.REQUEST_CODE));
        // Camera permission is requested on every tap; the picker dialog opens only when it is
        // granted. mPhotoPicker is created later in this method, before any tap can reach this
        // listener.
        uploadPhotoAdapter.setListener(() -> {
            rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                if (granted) {
                    mPhotoPicker.showDialog(false);//显示图片选择对话框
                } else {
                    DkToastUtil.toToast("相机权限获取失败");
                }
            });
        });
        // The adapter keeps its own copy, which uploadSuccess refills this list from; a picture
        // deleted there is left out of what is sent.
        uploadPhotoAdapter.setNewData(uploadImageList);
        //初始化标签数据
        List<String> tags = new ArrayList<>();
        // One margin object with 30-pixel left and top margins is shared by all seven tag views.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(lp);
        layoutParams.leftMargin = 30;
        layoutParams.topMargin = 30;
        tags.add("材质不符");
        tags.add("颜色不符");
        tags.add("尺寸不符");
        tags.add("质量问题");
        tags.add("物流问题");
        tags.add("包装破损");
        tags.add("其它问题");
        // Removes any children already in the layout, so only these seven tags remain.
        flowReasonList.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(this);
        View.OnClickListener flowListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flowSelect((TextView) view);
            }
        };
        for (String messages : tags) {
            // The view is inflated without a parent, so the layout parameters are set on it
            // explicitly.
            TextView tv = (TextView) mInflater.inflate(R.layout.flow_item_text, null);
            tv.setLayoutParams(layoutParams);
            tv.setText(messages);
            tv.setTextColor(getResources().getColor(R.color.black33));
            tv.setOnClickListener(flowListener);
            flowReasonList.addView(tv);
        }
        //选择图片后上传
        mPhotoPicker = new PhotoPicker(RequestAfterSaleActivity.this);
        // Each picked file path goes straight to upload; the result arrives through uploadSuccess.
        mPhotoPicker.setPhotoPickerListener(picPath -> {
            mPresenter.uploadPic(picPath);
        });
        //问题描述长度
        etInputQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 200; for example, 15 typed characters show
                // "15/200".
                tvQuestionLength.setText(editable.length() + "/200");
            }
        });
    }

    /**
     * Rebuilds the list as the adapter's current photos plus the new URL. For example, if the
     * adapter holds 2 photos, the list then has 3 and the view scrolls to index 2.
     */
    @Override
    public void uploadSuccess(String picUrl) {
        uploadImageList.clear();
        uploadImageList.addAll(uploadPhotoAdapter.getDataList());
        uploadImageList.add(picUrl);
        for (String pic : uploadImageList) {
            Logger.e("pic = " + pic);
        }
        uploadPhotoAdapter.setNewData(uploadImageList);
        // getItemCount() - 1 is the index of the photo just appended.
        rvPic.smoothScrollToPosition(uploadPhotoAdapter.getItemCount() - 1);
    }

    @Override
    public void submitSuccess() {
        DkToastUtil.toToast("提交申请成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to the picker, whatever its request code, including results from
        // the photo viewer opened on a thumbnail tap.
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择回调
        mPhotoPicker.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks run in a fixed order: reason, description, empty phone, phone format. The first one
     * that fails shows a toast and stops without submitting.
     */
    @OnClick({R.id.iv_onback, R.id.tv_submit_request})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_onback) {
            finish();
        } else if (id == R.id.tv_submit_request) {
            if (tagLists.isEmpty()) {
                DkToastUtil.toToast("请选择申请原因");
                return;
            }
            if (etInputQuestion.getText().toString().trim().length() <= 0) {
                DkToastUtil.toToast("请输入问题描述");
                return;
            }
            String phone = etContractPhone.getText().toString().trim();
            if (phone.length() <= 0) {
                DkToastUtil.toToast("请输入手机号");
                return;
            }
            if (!StringUtil.checkPhone(phone)) {
                DkToastUtil.toToast("请输入正确的手机号");
                return;
            }
            // Joins the reasons with commas, adding a separator only once the builder is
            // non-empty. For example, 颜色不符 then 质量问题 gives "颜色不符,质量问题".
            StringBuilder sb = new StringBuilder();
            for (String tag : tagLists) {
                if (sb.toString().equals("")) {
                    sb.append(tag);
                } else {
                    sb.append(",");
                    sb.append(tag);
                }
            }
            // Sends the adapter's photo list, so photos removed in the adapter are left out.
            mPresenter.submitRequestAfterSale(orderDetailId, sb.toString(), etInputQuestion.getText().toString().trim(),
                    uploadPhotoAdapter.getDataList(), phone);
        }
    }

    /**
     * 标签选择
     */
    public void flowSelect(TextView textView) {
        // The tag text is the key for the selection. Because the seven texts are distinct, a
        // second tap on a tag removes it and restores the unselected style.
        String messages = textView.getText().toString();
        if (tagLists.contains(messages)) {
            tagLists.remove(messages);
            textView.setBackgroundResource(R.drawable.shape_tag_unselect_back);
            textView.setTextColor(getResources().getColor(R.color.color70));
        } else {
            tagLists.add(messages);
            textView.setBackgroundResource(R.drawable.shape_tag_select_back);
            textView.setTextColor(getResources().getColor(R.color.white));
        }
    }
}
