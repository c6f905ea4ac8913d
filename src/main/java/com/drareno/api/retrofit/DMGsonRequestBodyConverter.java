/*
 * Turns a request object into a form-encoded body with a single field, "payload", whose value is
 * the object serialized to JSON by the given Gson adapter.
 */
package com.drareno.api.retrofit;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class DMGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private final TypeAdapter<T> adapter;

    public DMGsonRequestBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        return new FormBody.Builder()
                .add("payload", adapter.toJson(value))
                .build();
    }
}
