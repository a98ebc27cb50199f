package cn.tellazo.dklibrary.dknet.gsonconvert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a list field leniently: anything that is not a JSON array ("", null, {}) becomes an empty
 * list.
 */
public class ListTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only used through @JsonAdapter on fields, so getAdapter does not come back here (a
        // delegate lookup would skip to the reflective adapter).
        final TypeAdapter<T> delegate = gson.getAdapter(type);
        if (!List.class.isAssignableFrom(type.getRawType())) {
            return delegate;
        }
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // Only a real array is parsed. Any other token, including null, is skipped whole,
                // so {"items": ""} reads as an empty list.
                if (in.peek() == JsonToken.BEGIN_ARRAY) {
                    return delegate.read(in);
                }
                in.skipValue();
                // Always a fresh ArrayList, whatever List type the field declares.
                return (T) new ArrayList<>();
            }
        };
    }
}
