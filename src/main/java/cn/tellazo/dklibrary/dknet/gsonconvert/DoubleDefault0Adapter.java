/*
 * Gson adapter for Double values that maps the strings "", "null" and "NULL" to 0.0 instead of
 * failing, and otherwise parses numbers as usual. Serialization writes the value unchanged as a
 * JSON number.
 */
package cn.tellazo.dklibrary.dknet.gsonconvert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class DoubleDefault0Adapter implements JsonSerializer<Double>,
        JsonDeserializer<Double> {


    @Override
    public Double deserialize(JsonElement json, Type typeOfT,
                              JsonDeserializationContext context) throws JsonParseException {
        try {


            // getAsString throws for JSON objects; the catch lets them fall through to
            // getAsDouble, which raises its own error.
            if (json.getAsString().equals("") || json.getAsString().equals("null") || json.getAsString().equals("NULL")) {//定义为double类型,如果后台返回""或者null,则返回0.00
                return 0.00;
            }
        } catch (Exception ignore) {
        }
        try {
            // Numbers and numeric strings parse here, so "12.5" gives 12.5. A string like "abc"
            // raises NumberFormatException, which is rethrown as JsonSyntaxException so Gson
            // reports a parse error.
            return json.getAsDouble();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }


    @Override
    public JsonElement serialize(Double src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
