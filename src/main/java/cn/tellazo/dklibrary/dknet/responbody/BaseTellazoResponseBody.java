/*
 * Generic response envelope holding a code, a payload, a body size, elapsed milliseconds and a
 * message; toString serialises it with Gson.
 */
package cn.tellazo.dklibrary.dknet.responbody;

import com.google.gson.Gson;

public class BaseTellazoResponseBody<T> {
    public int code;
    public T t;
    public String bodySize;
    public int tookMs;
    public String message;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
