package cn.tellazo.dklibrary.throwable;

/**
 * A response whose envelope code is not success; code and message are the server's.
 */
public class ApiException extends RuntimeException {
    private final int code;

    /**
     * The server's message goes to super, so getMessage() returns it; ExceptionHandle passes it on
     * unchanged.
     */
    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
