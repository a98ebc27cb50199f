package cn.tellazo.dklibrary.dkbase;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import cn.tellazo.ali.IUserManager;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.PakageUtil;
import cn.tellazo.dklibrary.dkutil.SPUtils;
import cn.tellazo.dklibrary.service.LocationService;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;

/**
 * The app's Application. The signed-in user is kept by the user module's IUserManager provider
 * (in SharedPreferences) and reached through ARouter. The API address is the setting "baseUrl"
 * (SharedPreferences), taken from the system property tellazo.base_url, else the code's own
 * address; the H5 and 3D page addresses follow tellazo.h5_url and tellazo.3d_url the same way.
 */
public class DKApplication extends Application {

    private static DKApplication instance;

    public static String SD_CARD_FILE;
    public static String SD_CARD_VIDEO_FILE;

    /** Product being customised from the E-zone page; empty when none. */
    public static String PRODUCT_ID = "";
    /** -1 none, 0 plain customising, 1 customising for a demand. */
    public static int IS_DEMAND = -1;

    public LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getContext returns this application for anything called below.
        instance = this;
        DkToastUtil.register(this);
        File base = getExternalFilesDir(null);
        // getExternalFilesDir is null when external storage is unavailable; internal files are
        // used then.
        if (base == null) base = getFilesDir();
        // Ends with a separator, and the video folder below becomes <base>/tellazo/Movies/.
        SD_CARD_FILE = base.getAbsolutePath() + File.separator + "tellazo" + File.separator;
        SD_CARD_VIDEO_FILE = SD_CARD_FILE + Environment.DIRECTORY_MOVIES + File.separator;
        // Written on every start, so an earlier saved baseUrl doesn't survive a restart.
        SPUtils.getInstance().put("baseUrl", System.getProperty("tellazo.base_url", BaseUrlApi.getBaseHttpApiUrl()));
        // Must come before userManager() or any other ARouter navigation.
        ARouter.init(this);
        String channel = PakageUtil.getAppMetaData(this, "UMENG_CHANNEL");
        // Outside the tencent channel the SDKs start at once; on it they wait for the stored
        // isAgree flag.
        if (!"tencent".equals(channel) || SPUtils.getInstance("app_info").getBoolean("isAgree")) {
            iniSDK();
        }
    }

    /**
     * Starts the outside SDKs; on the "tencent" channel only after the user agreed to the privacy
     * terms.
     */
    public void iniSDK() {
        // Guarded so that a second call doesn't create another LocationService.
        if (locationService == null) {
            locationService = new LocationService(getApplicationContext());
        }
    }

    public static Context getContext() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    private static IUserManager<Object> userManager() {
        // Looks up the provider on every call. The cast is unchecked because navigation returns
        // Object.
        return (IUserManager<Object>) ARouter.getInstance().build(IUserManager.PATH).navigation();
    }

    public static boolean isLogin() {
        return userManager().isLogin();
    }

    /** "" when logged out, since it goes into request headers and page URLs. */
    public static String getToken() {
        String token = userManager().getToken();
        return token == null ? "" : token;
    }

    public static int getUserIdI() {
        return userManager().getUserId();
    }

    public static String getUserId_2() {
        return String.valueOf(getUserIdI());
    }

    public static Object getUserInfo() {
        return userManager().getUserInfo();
    }

    public static void saveUserInfo(Object user) {
        userManager().saveUserInfo(user);
    }

    public static void resetUserInfo() {
        userManager().resetUserInfo();
    }

    /** Base of the E-zone H5 pages. */
    public static String getDomainEZONE_URL() {
        return System.getProperty("tellazo.h5_url", BaseUrlApi.getBaseH5Url());
    }

    /** Base of the 3D pages. */
    public static String getDomain3DUrl() {
        return System.getProperty("tellazo.3d_url", BaseUrlApi.getBase3DUrl());
    }

    public static boolean createDir(String path) {
        File dir = new File(path);
        // True if the folder already existed or was created now.
        return dir.exists() || dir.mkdirs();
    }
}
