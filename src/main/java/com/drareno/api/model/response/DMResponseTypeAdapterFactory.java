/*
 * Gson factory that sends requests for the base DMResponseBody type to the adapter of one concrete
 * subclass given at construction. A field declared as DMResponseBody, such as the body in
 * DMResponse, is then read and written as that subclass. For any other type create returns null,
 * which tells Gson to try its other factories. getDelegateAdapter skips this factory when it looks
 * up the subclass adapter, so the lookup does not loop back here.
 */
package com.drareno.api.model.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("unchecked")
public class DMResponseTypeAdapterFactory<T extends DMResponseBody> implements TypeAdapterFactory {

    private final Class<T> responseClass;

    public DMResponseTypeAdapterFactory(Class<T> responseClass) {
        this.responseClass = responseClass;
    }

    @Override
    public <A> TypeAdapter<A> create(final Gson gson, final TypeToken<A> type) {
        Type rawType = type.getType();

        TypeAdapter<A> result = null;

        // Exact type match only: a request for a subclass or a parameterized type does not take
        // this path.
        if (DMResponseBody.class == rawType) {
            final TypeAdapter<DMResponseBody> delegateAdapter = (TypeAdapter<DMResponseBody>)
                    gson.getDelegateAdapter(this, TypeToken.get(responseClass));

            result = (TypeAdapter<A>) new TypeAdapter<DMResponseBody>() {
                @Override
                public void write(JsonWriter out, DMResponseBody value) throws IOException {
                    delegateAdapter.write(out, value);
                }

                @Override
                public DMResponseBody read(JsonReader in) throws IOException {
                    return delegateAdapter.read(in);
                }
            };
        }

        return result;
    }

}
