package cn.tellazo.dklibrary.pojo.shop;

/**
 * The check before ordering the chosen cart lines: a result code (200 passes) with its message, and the activity type of the lines.
 */
public class PreShopCheckResult {
    /**
     * Stays 0 when never set, and 0 never equals 200, so an answer without a code reads as failed.
     */
    private int result_code;
    private String result_message;
    /**
     * Stays 0 when never set.
     */
    private int activity_type;

    public int getResult_code() {
        return result_code;
    }

    public void setResult_code(int result_code) {
        this.result_code = result_code;
    }

    public String getResult_message() {
        return result_message;
    }

    public void setResult_message(String result_message) {
        this.result_message = result_message;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }
}
