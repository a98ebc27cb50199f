/*
 * Shows the current user's avatar and lets them replace it. The more button asks for camera
 * permission, then opens a photo picker whose chosen file path goes to the presenter for upload.
 * The presenter reports progress and the final URL back through the UploadPicContract.View
 * callbacks. On success, both the stored user info and the displayed image are updated. The
 * presenter is attached in initComponents and detached in onDestroy.
 */
package cn.tellazo.user.ui.personalinfo.avatar;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.uploadpic.UploadPicContract;
import cn.tellazo.dklibrary.dkui.dialog.PhotoPicker2;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIStatusBarHelper;
import cn.tellazo.dklibrary.dkutil.statubar.StatusBarUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
import cn.tellazo.user.pojo.User;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tbruyelle.rxpermissions.RxPermissions;

@Route(path = "/user/PersonalAvatarActivity")
public class PersonalAvatarActivity extends BaseActivity implements UploadPicContract.View {
    @BindView(R2.id.iv_onback)
    ImageView mIvOnback;
    @BindView(R2.id.iv_more)
    ImageView mIvMore;
    @BindView(R2.id.iv_avatar)
    ImageView mIvAvatar;
    private Presenter mPresenter;
    private PhotoPicker2 mPhotoPicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_avatar;
    }

    @Override
    public void addTitleType() {

    }

    @Override
    public void initComponents() {
        StatusBarUtil.setColor(this, R.color.black);

        // Must exist before any click reaches onViewClicked, which reads this field.
        rxPermissions = new RxPermissions(this);

        mPhotoPicker = new PhotoPicker2(this);
        // The listener runs only once a photo is picked, by which time mPresenter below has been
        // assigned.
        mPhotoPicker.setPhotoPickerListener(filepath -> {
            showProgressDialog();//显示加载框
            mPresenter.uploadQiniu(filepath);
        });
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initStatusBar() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker sees every result before the base class does.
        mPhotoPicker.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {
        User userInfo = (User) DKApplication.getUserInfo();
        PicUtil.setNormalPhoto(mIvAvatar, userInfo.getAvatar());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Drops the view reference and cancels pending upload work so late callbacks do not
            // reach a destroyed screen.
            mPresenter.detachView();
        }
    }

    @OnClick({R2.id.iv_onback, R2.id.iv_more})
    public void onViewClicked(View view) {
        super.onClick(view);
        // The back icon gets only what super.onClick does. The more button opens the picker only
        // when camera permission is granted, otherwise a toast reports the failure.
        if (view.getId() == R.id.iv_more) {
            //打开相机
            rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                if (granted) {
                    mPhotoPicker.showDialog(true);
                } else {
                    DkToastUtil.toToast("相机权限获取失败");
                }
            });
        }
    }

    @Override
    public void uploadPicSuccess(String url) {
        hideProgressDialog();
        User userInfo = (User) DKApplication.getUserInfo();
        // Updating the cached user makes later getUserInfo calls, such as the one in initData,
        // return the new avatar.
        userInfo.setAvatar(url);
        DKApplication.saveUserInfo(userInfo);
        PicUtil.setNormalPhoto(mIvAvatar, url);
    }

    @Override
    public void updateProgress(double progress) {
        // Progress is a fraction, so 0.5 becomes "50.0%"; the null check skips the update when no
        // dialog exists.
        if (normalDialog != null) {
            normalDialog.setContent(progress * 100 + "%");
        }
    }

    RxPermissions rxPermissions;
}
