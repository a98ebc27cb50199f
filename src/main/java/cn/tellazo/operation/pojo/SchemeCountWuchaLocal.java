package cn.tellazo.operation.pojo;

/**
 * One tolerance band (type, in mm: 50, 100, 150) with the number of schemes (value) that fit the
 * entered width within it.
 */
public class SchemeCountWuchaLocal {
    private int type;
    private int value;

    /**
     * There are no setters; type and value are fixed once constructed.
     */
    public SchemeCountWuchaLocal(int type, int value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }
}
