/*
 * Holds seven int counters: four keyed by order status number 1 to 4, plus scheme, message and
 * gift counts. They are named after the snake-case keys in the sample comment.
 */
package cn.tellazo.user.pojo;

public class UserCountDetail {

    /**
     * order_status_1 : 1
     * order_status_2 : 0
     * order_status_3 : 0
     * order_status_4 : 0
     * my_scheme : 1
     * my_message : 0
     * my_gift : 0
     */

    private int order_status_1;
    /**
     * A counter that is never assigned reads as 0, the same as a real zero, so callers cannot tell
     * a missing value from an empty one.
     */
    private int order_status_2;
    private int order_status_3;
    private int order_status_4;
    private int my_scheme;
    private int my_message;
    private int my_gift;

    public int getOrder_status_1() {
        return order_status_1;
    }

    public void setOrder_status_1(int order_status_1) {
        this.order_status_1 = order_status_1;
    }

    public int getOrder_status_2() {
        return order_status_2;
    }

    public void setOrder_status_2(int order_status_2) {
        this.order_status_2 = order_status_2;
    }

    public int getOrder_status_3() {
        return order_status_3;
    }

    public void setOrder_status_3(int order_status_3) {
        this.order_status_3 = order_status_3;
    }

    public int getOrder_status_4() {
        return order_status_4;
    }

    public void setOrder_status_4(int order_status_4) {
        this.order_status_4 = order_status_4;
    }

    /**
     * my_scheme, my_message and my_gift follow the same plain get/set pattern, with no range
     * check.
     */
    public int getMy_scheme() {
        return my_scheme;
    }

    public void setMy_scheme(int my_scheme) {
        this.my_scheme = my_scheme;
    }

    public int getMy_message() {
        return my_message;
    }

    public void setMy_message(int my_message) {
        this.my_message = my_message;
    }

    public int getMy_gift() {
        return my_gift;
    }

    public void setMy_gift(int my_gift) {
        this.my_gift = my_gift;
    }
}
