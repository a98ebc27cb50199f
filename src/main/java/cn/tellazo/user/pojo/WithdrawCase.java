/*
 * Holds one amount as a string, readable only, since no setter exists.
 */
package cn.tellazo.user.pojo;

public class WithdrawCase {
    /**
     * money : 1632
     */

    private String money;

    public String getMoney() {
        return money;
    }
}
