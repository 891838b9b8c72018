package com.draviza.mediation.networking;

import static org.junit.Assert.*;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.draviza.mediation.DraviZa;
import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.models.SyncUserRes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NetworkListenersTest {
    private final List<String> reported = new ArrayList<>();
    private final NetworkResponseListener listener = new NetworkResponseListener() {
        @Override public void onSyncUserDeviceError(String error) { reported.add("sync " + error); }
        @Override public void onAdRequestFailed(String placeholder, String format, int code, String error) {
            reported.add(placeholder + " " + format + " " + code + " " + error);
        }
    };

    @After
    public void tearDown() {
        DraviZa.instance = null;
        ResponseManager.instance = null;
    }

    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(item -> messages.add(item.msg));
        return messages;
    }

    @Test
    public void syncResponseLogListenerLogsTheMessageFieldOrTheBodysFirstPart() {
        SyncResponseLogListener logListener = new SyncResponseLogListener();
        logListener.onResponse(new SyncUserRes("{\"status\":1,\"message\":\"User synced\"}"));
        logListener.onResponse(new SyncUserRes("{\"status\":1}"));
        logListener.onResponse(null);
        assertEquals(Arrays.asList("onResponse: response: User synced", "onResponse: response: {"),
                logged("SyncResponseLogListener"));
    }

    @Test
    public void syncUserSuccessListenerKeepsTheResponseAndType3EndsTheStats() {
        DraviZa.Instance().isStatsInProcess = true;
        new SyncUserSuccessListener(2).onResponse(new SyncUserRes("{\"user\":7}"));
        assertTrue(DraviZa.Instance().isStatsInProcess);
        new SyncUserSuccessListener(3).onResponse(new SyncUserRes("{\"stats\":1}"));
        assertFalse(DraviZa.Instance().isStatsInProcess);
        assertEquals("{\"user\":7}", ResponseManager.getInstance().responses.get(2));
        assertEquals("{\"stats\":1}", ResponseManager.getInstance().responses.get(3));
    }

    @Test
    public void syncUserErrorListenerReportsType2AndEndsTheStatsOnType3() {
        DraviZa.Instance().isStatsInProcess = true;
        VolleyError serverError = new VolleyError(new NetworkResponse(503));
        new SyncUserErrorListener(2, listener).onErrorResponse(serverError);
        assertEquals(Arrays.asList("sync " + serverError), reported);
        assertTrue(DraviZa.Instance().isStatsInProcess);
        assertTrue(logged("SyncUserErrorListener").get(0).endsWith("503"));
        // A timeout has no HTTP reply.
        new SyncUserErrorListener(3, null).onErrorResponse(new VolleyError("timeout"));
        assertFalse(DraviZa.Instance().isStatsInProcess);
        assertEquals(1, reported.size());
    }

    @Test
    public void processErrorListenerReportsCode4EvenWithoutAMessage() {
        VolleyError noMessage = new VolleyError();
        new ProcessErrorListener(PlaceholderName.MainMenu, AdFormat.STATICINTERSTITIAL, listener).onErrorResponse(noMessage);
        new ProcessErrorListener(PlaceholderName.Default, AdFormat.STATICINTERSTITIAL, listener).onErrorResponse(new VolleyError("no fill"));
        assertEquals(Arrays.asList("MainMenu STATICINTERSTITIAL 4 " + noMessage,
                "Default STATICINTERSTITIAL 4 com.android.volley.VolleyError: no fill"), reported);
        assertEquals(Arrays.asList("no fill"), logged("onErrorResponse"));
    }
}
