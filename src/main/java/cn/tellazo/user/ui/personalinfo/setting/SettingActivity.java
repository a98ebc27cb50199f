/*
 * Settings screen where the user can see and clear the image cache, open the help, advice and
 * privacy pages, check for an app update, start the 3D download and log out. initData builds the
 * cache folder path that both the size label and the clear action use, so it must run before the
 * clear row is clicked. Clicks come in through onViewClicked, which switches on view id, and
 * through onCheck3dClicked. Downloads report back through DownloadCallback instances that drive
 * the normalDialog inherited from BaseActivity.
 */
package cn.tellazo.user.ui.personalinfo.setting;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.dklibrary.cache.CacheManager;
import cn.tellazo.dklibrary.dkbase.AppController;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.DKCallBack;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_LogOut;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.PakageUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.download.DownloadCallback;
import cn.tellazo.dklibrary.dkutil.download.DownloadHelper;
import cn.tellazo.dklibrary.throwable.LocalException;
import cn.tellazo.dklibrary.widget.SystemBuildDialog;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
import cn.tellazo.user.api.UserServiceFactory;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;

@Route(path = "/user/SettingActivity")
public class SettingActivity extends BaseActivity implements BaseView {
    /**
     * Bound by SettingActivity_ViewBinding; null again after unbind.
     */
    @BindView(R2.id.tv_cache_value)
    TextView tvCacheValue;
    @BindView(R2.id.tv_logout)
    TextView mTvLogout;
    @BindView(R2.id.current_version_tv)
    TextView mCuurentVersionTV;

    public SettingActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Built on the first clear-cache click and then reused, so every later click shows the same
     * confirmation dialog.
     */
    private AlertDialog.Builder clearCacheSize;
    /**
     * The Picasso cache folder. It is set in initData and is null before that, which getCacheSize
     * and the clear action both depend on.
     */
    private String path;

    @Override
    public void initComponents() {
    }

    @Override
    public void addTitleType() {
        addTextTitle("设置");
    }

    @Override
    public void initData() {
        // Concatenates the cache directory's string form with the separator, giving
        // <cacheDir>/picasso-cache.
        path = getCacheDir() + File.separator + "picasso-cache";
        getCacheSize();
        // The logout row is hidden for guests, so its click branch can't be reached without a
        // login.
        mTvLogout.setVisibility(DKApplication.isLogin() ? View.VISIBLE : View.GONE);
        // The version string resource is formatted with the package's version name and then parsed
        // as HTML by StringUtil.fromHtml.
        mCuurentVersionTV.setText(StringUtil.fromHtml(getString(R.string.version, PakageUtil.getVersionName())));
    }

    /**
     * Writes the formatted size of the folder at path into the label. Any exception is logged and
     * reported through error() and does not crash the screen; the label then keeps its previous
     * text.
     */
    private void getCacheSize() {
        try {
            tvCacheValue.setText(CacheManager.getFolderSizeTxt(new File(path)));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("图片缓存大小获取失败");
            error(new LocalException("图片缓存大小获取失败"));
        }
    }

    /**
     * One handler serves six rows and dispatches on the view id. SettingActivity_ViewBinding
     * routes clicks here for exactly these ids.
     */
    @onSingleClick
    @OnClick({R2.id.ll_clear,
            R2.id.ll_help,
            R2.id.tv_logout,
            R2.id.ll_advice,
            R2.id.ll_version_check,
            R2.id.privacy_check})
    public void onViewClicked(View view) {


        // Compared against R.id rather than R2.id, because the annotation needs the R2 constants
        // while the runtime view ids are the R values.
        int i = view.getId();
        if (i == R.id.ll_clear) {
            // Its confirm action deletes the folder and only then rereads the size. Reversed, the
            // label would keep showing the old size.
            if (clearCacheSize == null) {
                clearCacheSize = new AlertDialog.Builder(this)
                        .setTitle("是否要清除图片缓存？")
                        .setNegativeButton("确定", (dialogInterface, which) -> {
                            CacheManager.deleteFolderFile(path);
                            getCacheSize();
                            dialogInterface.dismiss();
                        })
                        .setNeutralButton("取消", (dialogInterface, which) -> dialogInterface.dismiss());
            }
            clearCacheSize.show();
        } else if (i == R.id.ll_help) {
            ARouter.getInstance().build("/user/HelpActivity")
                    .navigation();
        } else if (i == R.id.tv_logout) {
            // Only which == 1 triggers logout; any other value does nothing here.
            SystemBuildDialog systemBuildDialog = new SystemBuildDialog(this, (which) -> {
                if (which == 1) {
                    logout();
                }
            });
            systemBuildDialog.setDataView("系统提示", "确定退出当前登录用户?", "取消", "退出");
            systemBuildDialog.show();
        } else if (i == R.id.ll_advice) {
            ARouter.getInstance().build("/user/AdviceActivity")
                    .navigation();
        } else if (i == R.id.privacy_check) {
            // Passes the integer extra type = 1 to the shared /base/LawActivity route.
            ARouter.getInstance()
                    .build("/base/LawActivity")
                    .withInt("type", 1)
                    .navigation();
        } else if (i == R.id.ll_version_check) {
            // For the update check, only onStart and onDownloadComplete have bodies.
            DownloadCallback downloadCallback = new DownloadCallback() {
                @Override
                public void onStart() {
                    showProgressDialog();
                }

                @Override
                public void onUpdate(String progress) {
                }

                @Override
                public void onDownloadComplete(String path) {
                    // Sends an ACTION_VIEW intent whose data is the downloaded path, leaving the
                    // system to open that file.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse(path);
                    intent.setData(uri);
                    startActivity(intent);//自动安装方法
                }

                @Override
                public void onDownloadError(String message) {
                }

                @Override
                public void unZipStart() {
                }

                @Override
                public void unZipUpdate(String message) {
                }

                @Override
                public void unZipComplete(String message) {
                }

                @Override
                public void unZipError(String message) {
                }
            };
            // Shows a toast saying the app is already the latest version; DownloadHelper decides
            // when it runs.
            DKCallBack dkCallBack = () -> DkToastUtil.toToast("当前应用已是最新版本");
            DownloadHelper.downloadSoftVersion(this, downloadCallback, dkCallBack, this);
        }
    }

    /**
     * Local session state is cleared only in _next, after the server accepts the logout. A failed
     * request leaves the user logged in locally and reports the failure through error().
     */
    private void logout() {
        UserServiceFactory.logOut(this)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<>(this))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    // The user info is reset before E_LogOut is posted, so any subscriber that
                    // reads it while handling the event already sees it cleared. Finishing the
                    // other screens and refreshing the cart come last.
                    @Override
                    public void _next(BaseResponseBody baseResponseBody) {

                        // 清除user 信息缓存
                        DKApplication.resetUserInfo();
                        // 发送退出
                        AppBus.getInstance().post(new E_LogOut());
                        // 关闭除栈顶外的所有界面
                        ActivityManager.getAppManager().finishAllWithoutTopActivity();
                        // 刷新购物车
                        AppController.getInstance().postOnRefreshShopCarListener(false);


                    }

                    @Override
                    public void _error(Throwable e) {
                        e.printStackTrace();
                        error(e);
                    }
                });
    }

    /**
     * Bound separately from onViewClicked. Every callback except onStart and onDownloadComplete
     * reaches normalDialog through runOnUiThread, so those callbacks can be invoked from a worker
     * thread.
     */
    @OnClick(R2.id.ll_check3d)
    public void onCheck3dClicked() {
        DownloadHelper.downloadThreeD(this, new DownloadCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
                // Relies on showProgressDialog having created normalDialog. It touches the dialog
                // directly, so onStart has to be called on the main thread.
                normalDialog.setContent("开始下载");
            }

            @Override
            public void onUpdate(String progress) {
                // Each progress string replaces the dialog text.
                runOnUiThread(() -> normalDialog.setContent(progress));
            }

            @Override
            public void onDownloadComplete(String path) {

            }

            @Override
            public void onDownloadError(String message) {
                // A download error ends the flow: the message is set and the dialog is dismissed
                // straight after.
                runOnUiThread(() -> {
                    normalDialog.setContent(message);
                    normalDialog.dismiss();
                });
            }

            @Override
            public void unZipStart() {
                runOnUiThread(() -> normalDialog.setContent("开始解压"));
            }

            @Override
            public void unZipUpdate(String message) {
                runOnUiThread(() -> normalDialog.setContent(message));
            }

            @Override
            public void unZipComplete(String message) {
                // Either unzip outcome closes the dialog, while onDownloadComplete leaves it open
                // for the unzip updates that follow.
                runOnUiThread(() -> {
                    normalDialog.setContent(message);
                    normalDialog.dismiss();
                });
            }

            @Override
            public void unZipError(String message) {
                runOnUiThread(() -> {
                    normalDialog.setContent(message);
                    normalDialog.dismiss();
                });
            }
        }, new DKCallBack() {
            @Override
            public void action() {
                DkToastUtil.toToast("已是最新版本");
            }
        }, this);
    }

    /**
     * Only defers to BaseActivity; no extra cleanup is done here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
