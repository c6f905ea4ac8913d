/*
 * Reads a response whose JSON root is an object wrapping the real data under "body", and converts
 * only that inner object with the Gson adapter.
 */
package com.drareno.api.retrofit;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class DMGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final TypeAdapter<T> adapter;
    private final JsonParser parser;

    public DMGsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
        this.parser = new JsonParser();
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            JsonElement json = parser.parse(value.charStream());
            // pluck out the body and convert that only
            return adapter.fromJsonTree(json.getAsJsonObject().get("body").getAsJsonObject());
        } finally {
            // Runs whether parsing succeeds or throws, for example on a missing "body" key, so the
            // response stream is always released.
            value.close();
        }
    }
}
