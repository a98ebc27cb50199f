package cn.tellazo.dklibrary.pojo;

/**
 * The answer of a check (joining an activity, the user's state...): a result code and its message.
 */
public class CheckUser {
    /**
     * Stays 0 if never set, and the message stays null.
     */
    private int result_code;
    private String result_message;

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
}
