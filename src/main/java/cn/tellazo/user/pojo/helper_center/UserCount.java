/*
 * Wraps one UserCountDetail, which stays null until setDetail is called.
 */
package cn.tellazo.user.pojo.helper_center;

import cn.tellazo.user.pojo.UserCountDetail;

public class UserCount {

    private UserCountDetail detail;

    public UserCountDetail getDetail() {
        return detail;
    }

    public void setDetail(UserCountDetail detail) {
        this.detail = detail;
    }


}
