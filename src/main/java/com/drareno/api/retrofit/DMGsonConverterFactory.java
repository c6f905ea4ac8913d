/*
 * Retrofit converter factory that builds a Gson TypeAdapter for any body type and wraps it in a
 * request or response converter; the shared Gson instance is taken once, at create.
 */
package com.drareno.api.retrofit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory for the DM API: request bodies go out as a "payload" form field, replies are
 * read from the envelope's "body".
 */
public final class DMGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    public static DMGsonConverterFactory create(Gson gson) {
        return new DMGsonConverterFactory(gson);
    }

    private DMGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returns a converter for every type and never null, so Retrofit never falls through to a
        // converter factory added after this one.
        return new DMGsonResponseBodyConverter<>(gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new DMGsonRequestBodyConverter<>(gson.getAdapter(TypeToken.get(type)));
    }
}
