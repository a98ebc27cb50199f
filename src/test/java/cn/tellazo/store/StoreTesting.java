package cn.tellazo.store;

import cn.tellazo.ali.IUserManager;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.testing.AppTest;
import cn.tellazo.user.api.UserService;
import cn.tellazo.user.pojo.TokenResult;
import cn.tellazo.user.pojo.User;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

/** The store part's tests: logging in as the app does, through index/login and the user manager. */
public abstract class StoreTesting extends AppTest {
    /** Logs seed user id in: the server issues its token, the user module keeps it. */
    @SuppressWarnings("unchecked")
    protected static User login(int id) {
        JsonObject row = server.store.find("users", "id", id);
        TokenResult result = BaseApi.getRetrofitInstance().create(UserService.class)
                .appLogin(row.get("mobile").getAsString(), row.get("password").getAsString()).toBlocking().first().data;
        User user = result.user_info;
        user.setToken(result.token);
        ((IUserManager<User>) ARouter.getInstance().build(IUserManager.PATH).navigation()).saveUserInfo(user);
        return user;
    }
}
