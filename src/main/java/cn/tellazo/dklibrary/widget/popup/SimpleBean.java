package cn.tellazo.dklibrary.widget.popup;

/**
 * A choice of TypePopupWindow: the type code sent on and the name shown.
 */
public class SimpleBean {
    private String type;
    private String name;

    public SimpleBean(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters return this, so a bean can be changed in one chained expression.
     */
    public SimpleBean setType(String type) {
        this.type = type;
        return this;
    }

    public String getName() {
        return name;
    }

    public SimpleBean setName(String name) {
        this.name = name;
        return this;
    }
}
