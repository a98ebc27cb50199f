/*
 * Holds the integer share_id, which reads as 0 until a value is set.
 */
package cn.tellazo.customroom.pojo.remote;

/**
 *
 * 分享保存
 */
public class ShareSaveResult {

    /**
     * share_id : 28
     */

    private int share_id;

    public int getShare_id() {
        return share_id;
    }

    public void setShare_id(int share_id) {
        this.share_id = share_id;
    }
}
