package com.draviza.mediation.threads;

import static org.junit.Assert.*;

import android.os.Message;
import com.draviza.mediation.models.ConfigureData;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's only adapter module is the Unity one, com.draviza.mediation.unityads.CAUnityAds. */
@RunWith(RobolectricTestRunner.class)
public class ConfigureTaskTest {
    private final List<Message> published = new ArrayList<>();
    /** Held here: the task keeps its callback only weakly. */
    private final UiThreadCallback callback = published::add;
    private final ConfigureTask task = new ConfigureTask();

    @After
    public void tearDown() {
        ConfigureData.integratedAdNetworks = null;
    }

    @Test
    public void callStoresTheAdaptersThatLoadAndPublishesMessage1() throws Exception {
        task.setUiThreadCallback(callback);
        assertNull(task.call());
        assertEquals(1, published.size());
        assertEquals(1, published.get(0).what);
        JSONArray networks = new JSONArray(ConfigureData.integratedAdNetworks);
        String[] names = {"UNITYADS", "UNITYADSREWARDEDVIDEO", "UNITYADSBANNER", "UNITYADSSTATICINTERSTITIAL"};
        assertEquals(names.length, networks.length());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], networks.getJSONObject(i).getString("name"));
            assertFalse(networks.getJSONObject(i).has("version"));
        }
    }

    @Test
    public void anInterruptedCallStoresAndPublishesNothing() throws Exception {
        task.setUiThreadCallback(callback);
        Thread.currentThread().interrupt();
        task.call();
        assertTrue(published.isEmpty());
        assertNull(ConfigureData.integratedAdNetworks);
        assertFalse(Thread.interrupted());
    }
}
