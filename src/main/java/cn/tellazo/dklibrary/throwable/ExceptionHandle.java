/*
 * Maps any Throwable from a request onto a LocalException with a code and a message for the user,
 * testing types from most to least specific and returning at the first match. A LocalException
 * passes through unchanged, server errors keep their own code and HTTP errors their status, and
 * the local codes 1000 to 1003 cover parsing, timeouts, connection failures and everything else.
 */
package cn.tellazo.dklibrary.throwable;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns any error of a request into a LocalException with a message for the user.
 */
public class ExceptionHandle {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    public static LocalException handleException(Throwable e) {
        if (e instanceof LocalException) {
            return (LocalException) e;
        }
        if (e instanceof ApiException) {
            return new LocalException(e, ((ApiException) e).getCode(), e.getMessage());
        }
        // The HTTP status itself, such as 500, becomes the code.
        if (e instanceof HttpException) {
            return new LocalException(e, ((HttpException) e).code(), "网络错误");
        }
        if (e instanceof JsonParseException) {
            return new LocalException(e, PARSE_ERROR, "解析错误");
        }
        // Must stay before the IOException test below, since SocketTimeoutException is an
        // IOException and would otherwise be reported as a connection failure.
        if (e instanceof SocketTimeoutException) {
            return new LocalException(e, TIMEOUT_ERROR, "连接超时");
        }
        // IOException already covers the two classes before it, so any other I/O failure also ends
        // here.
        if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof IOException) {
            return new LocalException(e, NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        return new LocalException(e, UNKNOWN, "未知错误");
    }
}
