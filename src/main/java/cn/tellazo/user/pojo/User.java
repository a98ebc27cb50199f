/*
 * Holds the signed-in user's profile fields; token is not among them in user_info and is set
 * separately by Presenter's LoginSubscriber just before the object is saved.
 */
package cn.tellazo.user.pojo;

import java.io.Serializable;

/**
 * The signed-in user as the server returns it in user_info; the token is copied onto it before it
 * is saved.
 */
public class User implements Serializable {

    /**
     * Because the class is Serializable and declares no serialVersionUID, adding, removing or
     * retyping these fields changes its serialized form, and copies written by another build of
     * the class may fail to load.
     */
    private int user_id;
    private String token;
    private String username;
    private String avatar;
    /**
     * mobile decides the route after login: a null or empty value sends the user to bind a phone
     * instead of finishing the login.
     */
    private String mobile;
    private int designer_status;
    private int can_design;
    /**
     * money is text, so any sum needs parsing first.
     */
    private String money;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getDesigner_status() {
        return designer_status;
    }

    public void setDesigner_status(int designer_status) {
        this.designer_status = designer_status;
    }

    public int getCan_design() {
        return can_design;
    }

    public void setCan_design(int can_design) {
        this.can_design = can_design;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

}
