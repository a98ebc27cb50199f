/*
 * Collects a designer verification request: a name, an ID number, photos of both sides of an ID
 * card, a free-text comment and optional certificate photos. Each picked image is uploaded through
 * the presenter straight away. uploadQiniuSuccess then stores the returned remote URL as one of
 * the two ID-card paths, or adds it to the certificate list, depending on whether the local path
 * was tagged in the types map. The commit button checks the fields in a fixed order and only then
 * hands the stored URLs to the presenter. A server success ends in uploadMsgSuccess.
 */
package cn.tellazo.user.ui.personalinfo.becomedesigner;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.dklibrary.ArouterConstant;
import cn.tellazo.dklibrary.check_photo.PhotoModel;
import cn.tellazo.dklibrary.check_photo.UpPhotoesAdapter;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.DKGridLayoutManager;
import cn.tellazo.dklibrary.dkui.dialog.PhotoPicker;
import cn.tellazo.dklibrary.dkui.dialog.PhotoPicker2;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.DkVerifyUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/user/VerifyDesignerActivity")
public class VerifyDesignerActivity extends BaseActivity implements VerifyContract.View {

    /**
     * These two strings serve only as tags in the types map, so uploadQiniuSuccess can tell
     * which picker started an upload.
     */
    private static final String FRONT = "正面身份证";
    private static final String OPPOSITE = "背面身份证";
    @BindView(R2.id.et_name)
    EditText mEtName;
    @BindView(R2.id.et_idnumber)
    EditText mEtIdnumber;
    @BindView(R2.id.iv_id_frontal)
    ImageView mIvIdFrontal;
    @BindView(R2.id.iv_id_opposite)
    ImageView mIvIdOpposite;
    @BindView(R2.id.et_comment)
    EditText mEtComment;
    @BindView(R2.id.tv_text_count)
    TextView mTvTextCount;
    @BindView(R2.id.rv_pic)
    RecyclerView mRvUpPhotoes;
    @BindView(R2.id.bt_commit)
    Button mBtCommit;
    /**
     * Picker for the two ID-card images. Its listener is replaced on every tap, so the chosen path
     * gets the tag of the image view that was tapped.
     */
    PhotoPicker photoPicker;
    /**
     * Picker for certificate photos. Its paths are never tagged in types, so their upload results
     * land in certificate_srcs.
     */
    private PhotoPicker2 mPhotoPicker;
    private UpPhotoesAdapter upPhotoesAdapter;
    /**
     * Remote URLs of uploaded certificate photos, in the order their uploads succeeded. Only the
     * first one is sent on commit.
     */
    private List<String> certificate_srcs = new ArrayList<>();
    // 正面身份证
    private String frontQiuniuPath;
    // 反面身份证
    private String oppositeQiuniuPath;

    private VerifyContract.Presenter mPresenter;
    private RxPermissions rxPermissions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_designer;
    }

    @Override
    public void initData() {

    }

    @Override
    public void addTitleType() {
        addTextTitle("设计师认证");
    }

    @Override
    public void initComponents() {
        photoPicker = new PhotoPicker(this);

        // The presenter is attached here, before any picker can deliver a path, because both
        // picker listeners call into it.
        mPresenter = new VerifyPersenter();
        mPresenter.attachView(this);

        mRvUpPhotoes.setLayoutManager(new DKGridLayoutManager(this, 3));
        upPhotoesAdapter = new UpPhotoesAdapter();
        mRvUpPhotoes.setAdapter(upPhotoesAdapter);
        // Tapping a thumbnail opens the photo viewer with the adapter's current list of URLs.
        upPhotoesAdapter.setOnItemClickListener((holder, item, position) ->
                ARouter.getInstance().build("/base/CheckPhotoActivity").withParcelable("photos", new PhotoModel().setPhotos(upPhotoesAdapter.getDataList()))
                        .navigation(this, ArouterConstant.Demand.PublishDemandActivity.REQUEST_CODE));

        // The lambda reads rxPermissions only when the add action fires, by which time the
        // assignment below has run. The picker opens only if camera permission is granted.
        upPhotoesAdapter.setListener(() -> rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                mPhotoPicker.showDialog(false);
            } else {
                DkToastUtil.toToast("相机权限获取失败");
            }
        }));

        rxPermissions = new RxPermissions(this);

        mPhotoPicker = new PhotoPicker2(this);
        mPhotoPicker.setPhotoPickerListener(path -> mPresenter.uploadQiniu(path));
    }

    /**
     * Replaces the grid contents with the whole list instead of appending, so passing
     * certificate_srcs after each success shows every uploaded certificate exactly once.
     */
    public void updatePhotoes(List<String> photoes) {
        upPhotoesAdapter.clear();
        upPhotoesAdapter.loadMore(photoes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching makes the presenter skip upload and submit callbacks that arrive after the
        // screen is gone.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Holds FRONT or OPPOSITE by the local path of each ID-card upload and is read when the upload
     * callback arrives; a path not in it sends the result to the certificate list.
     */
    private Map<String, String> types = new HashMap<>();

    @OnClick({R2.id.iv_id_frontal, R2.id.iv_id_opposite, R2.id.bt_commit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_id_frontal) {
            // 正面身份证照片
            photoPicker.setPhotoPickerListener(path -> {
                types.put(path, FRONT);
                mPresenter.uploadQiniu(path);
                PicUtil.setLocalPhoto(mIvIdFrontal, path);
            });
            photoPicker.showDialog(false);
        } else if (id == R.id.iv_id_opposite) {
            // 反面身份证照片
            photoPicker.setPhotoPickerListener(path -> {
                types.put(path, OPPOSITE);
                mPresenter.uploadQiniu(path);
                PicUtil.setLocalPhoto(mIvIdOpposite, path);
            });
            photoPicker.showDialog(false);
        } else if (id == R.id.bt_commit) {
            // 提交
            String idNumber = mEtIdnumber.getText().toString().trim();
            String name = mEtName.getText().toString().trim();
            String comment = mEtComment.getText().toString().trim();

            if (!StringUtil.isValid(name)) {
                DkToastUtil.toToast("名字不能为空");
                return;
            }

            // 判断身份证是否有效
            if (!StringUtil.isIDCard(idNumber)) {
                DkToastUtil.toToast("无效身份证");
                return;
            }

            if (!StringUtil.isValid(frontQiuniuPath)) {
                DkToastUtil.toToast("请完善正面身份证照片");
                return;
            }

            if (!StringUtil.isValid(oppositeQiuniuPath)) {
                DkToastUtil.toToast("请完善反面身份证照片");
                return;
            }

            if (!StringUtil.isValid(comment)) {
                DkToastUtil.toToast("请完善内容");
                return;
            }

            // Only the first certificate is sent, and an empty string when none was uploaded. With
            // certificate_srcs holding [a, b], a is sent and b is not.
            String certificate_src;
            if (!certificate_srcs.isEmpty() && DkVerifyUtil.isNotNull(certificate_srcs.get(0))) {
                certificate_src = certificate_srcs.get(0);
            } else {
                certificate_src = "";
            }
            mPresenter.uploadVerifyMsg(name, idNumber, frontQiuniuPath, oppositeQiuniuPath, certificate_src, comment);
        }
    }

    /**
     * Both pickers get every result; each one acts only on its own request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        photoPicker.onActivityResult(requestCode, resultCode, data);
        mPhotoPicker.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadQiniuSuccess(String imageLocalUrl, String qiniuUrl) {
        // The result is matched by its local path, so a certificate upload can't be taken for an
        // ID card.
        String type = types.remove(imageLocalUrl);
        if (FRONT.equals(type)) {
            frontQiuniuPath = qiniuUrl;
        } else if (OPPOSITE.equals(type)) {
            oppositeQiuniuPath = qiniuUrl;
        } else {
            certificate_srcs.add(qiniuUrl);
            updatePhotoes(certificate_srcs);
        }
    }

    @Override
    public void uploadMsgSuccess(String message) {
        // Shows the server's message, then calls ActivityManager's finishAllWithoutTopActivity.
        DkToastUtil.toToast(message);
        ActivityManager.getAppManager().finishAllWithoutTopActivity();
    }
}
