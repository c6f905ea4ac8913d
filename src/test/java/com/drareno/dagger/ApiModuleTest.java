package com.drareno.dagger;

import android.app.Application;

import com.drareno.api.Api;
import com.drareno.api.ApiException;
import com.drareno.api.model.request.LoginRequest;
import com.drareno.api.model.response.LoginResponse;
import com.drareno.persistence.Datastore;
import com.drareno.stubs.server.StubServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The app's Api as ApiModule builds it, against the stand-in service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiModuleTest {

    private StubServer server;
    private Datastore datastore;
    private Api api;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("drareno.baseUrl", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        MainModule main = new MainModule(app);
        PersistenceModule persistence = new PersistenceModule();
        datastore = persistence.providesDatastore(persistence.providesSharedPreferences(app));
        ApiModule module = new ApiModule();
        Gson gson = main.providesGson(main.providesGsonBuilder());
        api = module.providesApi(module.provideApiOkHttpClient(module.provideOkHttpClientBuilder(datastore)),
                gson, module.providesBaseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("drareno.baseUrl");
        server.stop();
    }

    @Test
    public void signInThenSignedInCallKnowsTheUser() {
        LoginResponse login = api.login(new LoginRequest("alice", "alice123")).toBlocking().single();
        assertTrue(login.hasGamerTag());
        datastore.setAccessToken(login.getAccessToken());

        assertEquals(login.user.getDrareNoUserId(), api.getUser(null).toBlocking().single().userModel.getDrareNoUserId());
    }

    @Test
    public void wrongPasswordIsAnInvalidLoginServerError() {
        try {
            api.login(new LoginRequest("alice", "wrong")).toBlocking().single();
            fail();
        } catch (RuntimeException e) {
            ApiException error = (ApiException) e.getCause();
            assertTrue(error.isServerError());
            assertEquals(ApiException.TYPE_INVALID_LOGIN, error.getMessage());
        }
    }
}
