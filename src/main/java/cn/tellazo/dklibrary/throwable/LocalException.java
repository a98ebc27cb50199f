package cn.tellazo.dklibrary.throwable;

/**
 * The error the screens show: a message for the user and a code. Code -1 is a plain message
 * (no retry page); other codes come from ExceptionHandle for failed requests.
 */
public class LocalException extends RuntimeException {
    /**
     * -1 unless the three-argument constructor sets it.
     */
    private int code = -1;
    /**
     * The same text as getMessage(), kept in its own field.
     */
    private String msg;

    public LocalException(String msg) {
        super(msg);
        this.msg = msg;
    }

    /**
     * Keeps the cause, but the code stays -1.
     */
    public LocalException(Throwable cause, String msg) {
        super(msg, cause);
        this.msg = msg;
    }

    public LocalException(Throwable cause, int code, String msg) {
        super(msg, cause);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
