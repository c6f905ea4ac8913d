/*
 * Dagger bindings for the REST and websocket layers. One singleton OkHttpClient.Builder carries an
 * interceptor that adds the stored access token. The API client and the websocket client are each
 * built from that builder, and the websocket client also drops the read timeout. The Retrofit Api
 * uses the API client, the DMGsonConverterFactory for bodies, and an Rx call adapter that turns
 * HTTP errors into ApiException. The websocket request factories and response receivers share the
 * injected Gson.
 */
package com.drareno.dagger;

import android.text.TextUtils;

import com.drareno.BuildConfig;
import com.drareno.api.Api;
import com.drareno.api.ApiException;
import com.drareno.api.model.response.DMResponse;
import com.drareno.api.model.response.DMResponseBody;
import com.drareno.api.model.response.DMResponseTypeAdapterFactory;
import com.drareno.api.retrofit.DMGsonConverterFactory;
import com.drareno.api.ws.BaseWebSocket;
import com.drareno.api.ws.draftroom.DraftServerRequestFactory;
import com.drareno.api.ws.draftroom.DraftServerResponseReceiver;
import com.drareno.api.ws.livescoring.LiveScoresServerRequestFactory;
import com.drareno.api.ws.livescoring.LiveScoresServerResponseReceiver;
import com.drareno.persistence.Datastore;
import com.google.gson.Gson;

import dagger.Provides;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;

/**
 * HTTP and websocket bindings. Both OkHttp clients are built from the one shared builder, which
 * carries the access-token interceptor.
 */
@dagger.Module
public class ApiModule {

    public ApiModule() {
    }

    /**
     * The token is read from the Datastore on every request, so a sign-in or sign-out after the
     * builder was made is seen at once.
     */
    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpClientBuilder(final Datastore datastore) {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String token = datastore.getAccessToken();
            // When there is no token, for example before sign-in, the request goes out unchanged;
            // otherwise access_token is appended to the URL's query.
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder()
                        .url(request.url().newBuilder().addQueryParameter("access_token", token).build())
                        .build();
            }
            return chain.proceed(request);
        });
    }

    /** Sockets stay open and idle between messages, so this client has no read timeout. */
    @Provides
    @Singleton
    @Named("Websockets_client")
    OkHttpClient provideWebSocketsOkHttpClient(OkHttpClient.Builder builder) {
        // Building the shared builder first keeps its interceptor, and newBuilder then changes
        // only this client; in OkHttp a timeout of 0 means no limit.
        return builder.build().newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).build();
    }

    @Provides
    @Singleton
    @Named("Api_client")
    OkHttpClient provideApiOkHttpClient(OkHttpClient.Builder builder) {
        return builder.build();
    }

    @Provides
    @Named("base_url")
    String providesBaseUrl() {
        // A JVM system property drareno.baseUrl, when set, overrides the build's default base URL;
        // this method is not a singleton, so the property is read at each injection.
        return System.getProperty("drareno.baseUrl", BuildConfig.DM_BASE_URL);
    }

    /**
     * A non-2xx reply reaches subscribers as an ApiException carrying the exception types of the
     * error envelope's body.
     */
    @Provides
    @Singleton
    Api providesApi(@Named("Api_client") OkHttpClient client, Gson gson,
                    @Named("base_url") String baseUrl) {
        final CallAdapter.Factory rxFactory = RxJavaCallAdapterFactory.create();
        // A copy of the Gson that also reads DMResponseBody through DMResponseTypeAdapterFactory;
        // it is used only for error bodies, and the injected Gson is left unchanged.
        final Gson errorGson = gson.newBuilder()
                .registerTypeAdapterFactory(new DMResponseTypeAdapterFactory<>(DMResponseBody.class)).create();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(DMGsonConverterFactory.create(gson))
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                        final CallAdapter<?> rx = rxFactory.get(returnType, annotations, retrofit);
                        // Returning null when the RxJava factory cannot adapt the return type lets
                        // Retrofit try its other call adapter factories.
                        return rx == null ? null : new CallAdapter<Observable<?>>() {
                            @Override
                            public Type responseType() {
                                return rx.responseType();
                            }

                            @Override
                            public <R> Observable<?> adapt(Call<R> call) {
                                // Only errors are rewritten; emitted values pass through
                                // untouched.
                                return ((Observable<?>) rx.adapt(call)).onErrorResumeNext(
                                        t -> Observable.error(toApiException(t, errorGson)));
                            }
                        };
                    }
                })
                .build()
                .create(Api.class);
    }

    /**
     * Maps an HttpException to an ApiException that holds the status code and, when the error body
     * parses as a DMResponse, that body; any other throwable, such as a dropped connection, is
     * returned unchanged.
     */
    private static Throwable toApiException(Throwable t, Gson errorGson) {
        if (!(t instanceof HttpException)) {
            return t;
        }
        HttpException e = (HttpException) t;
        DMResponseBody body = null;
        try {
            // Any failure here, such as a missing error body or JSON that is not the envelope, is
            // caught below and leaves body null, and an empty body gives a null response and so a
            // null body. For example, a 502 with an HTML page becomes ApiException(502, null).
            DMResponse<?> response = errorGson.fromJson(e.response().errorBody().charStream(), DMResponse.class);
            body = response != null ? response.getBody() : null;
        } catch (Exception notTheEnvelope) {
            // Not the JSON error envelope: the ApiException carries the code only.
        }
        return new ApiException(e.code(), body);
    }

    @Provides
    BaseWebSocket providesBaseWebSocket(@Named("Websockets_client") OkHttpClient client) {
        // This binding is unscoped, so each injection gets a new BaseWebSocket over the one
        // websocket client.
        return new BaseWebSocket(client);
    }

    @Provides
    @Singleton
    DraftServerResponseReceiver providesDraftServerResponseParser(Gson gson) {
        // The receivers and request factories are singletons built on the injected Gson.
        return new DraftServerResponseReceiver(gson);
    }

    @Provides
    @Singleton
    LiveScoresServerResponseReceiver providesLiveScoresServerResponseReseiver(Gson gson) {
        return new LiveScoresServerResponseReceiver(gson);
    }

    @Provides
    @Singleton
    DraftServerRequestFactory providesDraftServerRequestFactory(Gson gson) {
        return new DraftServerRequestFactory(gson);
    }

    @Provides
    @Singleton
    LiveScoresServerRequestFactory providesLiveScoresRequestFactory(Gson gson) {
        return new LiveScoresServerRequestFactory(gson);
    }
}
