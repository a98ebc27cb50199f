/*
 * Holds a login token, an auth type and user info; toString renders the object as Gson JSON.
 */
package cn.tellazo.user.pojo;

import com.google.gson.Gson;

/**
 * 登录返回token及用户信息
 */
public class TokenResult {

    public String token;
    public String oauth_type;
    public User user_info;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
