/*
 * Gson adapter for Long values that maps the strings "", "null" and "NULL" to 0 instead of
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

public class LongDefault0Adapter implements JsonSerializer<Long>,
        JsonDeserializer<Long> {


    @Override
    public Long deserialize(JsonElement json, Type typeOfT,
                            JsonDeserializationContext context) throws JsonParseException {
        try {


            // getAsString throws for JSON objects; the catch lets them fall through to getAsLong,
            // which raises its own error.
            if (json.getAsString().equals("") || json.getAsString().equals("null") || json.getAsString().equals("NULL")) {//定义为long类型,如果后台返回""或者null,则返回0
                return 0L;
            }
        } catch (Exception ignore) {
        }
        try {
            // A string primitive goes through Long.parseLong, so "12" gives 12 while "12.5" or
            // "abc" throws NumberFormatException, rethrown as JsonSyntaxException.
            return json.getAsLong();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }


    @Override
    public JsonElement serialize(Long src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
