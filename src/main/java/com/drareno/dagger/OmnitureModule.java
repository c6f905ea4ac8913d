/*
 * Builds the app's single Omniture instance. A JSON asset is parsed with Gson into a map keyed by
 * string and combined with the user id read from Datastore.
 */
package com.drareno.dagger;

import android.content.Context;
import android.content.res.AssetManager;

import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntology;
import com.drareno.persistence.Datastore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import dagger.Provides;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@dagger.Module
public class OmnitureModule {
    Omniture mOmniture;

    @Provides
    @Singleton
    Omniture provideOmnitureOntologyMap(Context context, Gson gson, Datastore datastore) {
        AssetManager am = context.getAssets();
        try {
            // ACCESS_BUFFER opens the asset for buffered reading. If the asset cannot be opened,
            // the IOException branch yields an Omniture with an empty map, while a Gson parse
            // error is not caught here and propagates.
            InputStream is = am.open("omniture/omniture_ontology.json", AssetManager.ACCESS_BUFFER);
            Type type = new TypeToken<Map<String, OmnitureOntology>>(){}.getType();
            Map<String, OmnitureOntology> ontology = gson.fromJson(new JsonReader(new InputStreamReader(is)), type);
            mOmniture = new Omniture(ontology, datastore.getCbsUserId());

        }catch(IOException ioE){
            mOmniture = new Omniture(new HashMap<String, OmnitureOntology>(), datastore.getCbsUserId());
        }

        return mOmniture;
    }
}
