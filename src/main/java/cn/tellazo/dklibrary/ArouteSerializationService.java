/*
 * Serializes and parses JSON for ARouter through Gson, published as the service at route path
 * "/service/json".
 */
package cn.tellazo.dklibrary;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

@Route(path = "/service/json")
public class ArouteSerializationService implements SerializationService {
    /**
     * Each of the three conversion methods builds a fresh Gson, so calls share no state and init
     * has nothing to prepare.
     */
    @Override
    public <T> T json2Object(String s, Class<T> aClass) {
        return new Gson().fromJson(s, aClass);
    }

    @Override
    public <T> T parseObject(String input, java.lang.reflect.Type clazz) {
        return new Gson().fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object o) {
        return new Gson().toJson(o);
    }

    @Override
    public void init(Context context) {
    }
}
