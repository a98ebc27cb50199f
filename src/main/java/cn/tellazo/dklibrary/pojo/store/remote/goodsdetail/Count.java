package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail;

/**
 * Number of items in the shop cart.
 */
public class Count {

    /**
     * Boxed, so an absent count stays null; unbox it only after a null check.
     */
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
