package cn.tellazo.dklibrary.widget.popup;

/**
 * An entry of CaseShowPopupWindow: the code sent on as the filter and the title shown.
 */
public class CaseShowPopBean {
    /**
     * Both fields are final, so a bean cannot change after construction.
     */
    private final String code;
    private final String title;

    public CaseShowPopBean(String code, String title) {
        this.code = code;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
