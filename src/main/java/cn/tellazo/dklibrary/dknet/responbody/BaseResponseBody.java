/*
 * Generic response envelope holding a status code, a message and a typed payload; toString renders
 * it as JSON with Gson.
 */
package cn.tellazo.dklibrary.dknet.responbody;

import com.google.gson.Gson;

public class BaseResponseBody<T> {
    public int code;
    public String message;
    public T data;


    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
