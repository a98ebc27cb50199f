/*
 * Gson adapter for Float values that maps the strings "", "null" and "NULL" to 0.0f instead of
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

public class FloatDefault0Adapter implements JsonSerializer<Float>,
        JsonDeserializer<Float> {


    @Override
    public Float deserialize(JsonElement json, Type typeOfT,
                             JsonDeserializationContext context) throws JsonParseException {
        try {


            // getAsString throws for JSON objects; the catch lets them fall through to getAsFloat,
            // which raises its own error.
            if (json.getAsString().equals("") || json.getAsString().equals("null") || json.getAsString().equals("NULL")) {//定义为float类型,如果后台返回""或者null,则返回0.00
                return 0.00f;
            }
        } catch (Exception ignore) {
        }
        try {
            // Numbers and numeric strings parse here, so "1.5" gives 1.5f. A string like "abc"
            // raises NumberFormatException, rethrown as JsonSyntaxException.
            return json.getAsFloat();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }


    @Override
    public JsonElement serialize(Float src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
