package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail;

/**
 * One parameter of a goods, as a key and a value.
 */
public class ParameterBean {

    /**
     * A plain pair, not a map entry, so nothing here stops two beans from having the same key.
     */
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
