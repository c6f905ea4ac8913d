package com.drareno.persistence;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatastoreTest {

    @Test
    public void clearSignsOutButKeepsThePushDeviceAndTooltipDefaults() {
        Datastore datastore = new Datastore(RuntimeEnvironment.getApplication()
                .getSharedPreferences(Datastore.PREFRENCES_NAME, Context.MODE_PRIVATE));
        datastore.setAccessToken("token");
        datastore.setDrareNoUserId(42);
        datastore.setGamerTagCreated(true);
        datastore.setShouldShowDraftTooltips(false);
        datastore.setUrbanAirshipDeviceId("channel-1");

        datastore.clear();

        assertNull(datastore.getAccessToken());
        assertEquals(-1, datastore.getDrareNoUserId());
        assertFalse(datastore.isGamerTagCreated());
        assertTrue(datastore.shouldShowDraftTooltips());
        assertEquals("channel-1", datastore.getUrbanAirshipDeviceId());
    }
}
