package com.drareno.dagger;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * App-wide bindings: the Application as Context, and the one Gson shared by the Api, Omniture and
 * the socket request/response classes.
 */
@dagger.Module
public class MainModule {
    private final Application application;

    /**
     * Always the same Application, so holding this Context cannot leak an Activity.
     */
    public MainModule(Application application) {
        this.application = application;
    }

    @Provides
    Context providesContext() {
        return application;
    }

    @Provides
    @Singleton
    GsonBuilder providesGsonBuilder() {
        return new GsonBuilder();
    }

    @Provides
    @Singleton
    Gson providesGson(GsonBuilder gsonBuilder) {
        // Later changes to the shared builder do not reach this already built Gson.
        return gsonBuilder.create();
    }
}
