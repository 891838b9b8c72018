/*
 * Posts three notifications as the system would, using Capture.post. Only the two watched packages
 * may become broadcasts to NLServiceReceiver, in posting order. Each broadcast carries the title,
 * text, post time and package. It also carries isDeleted, which is set when the text equals the
 * deleted_message string.
 */
package com.ca.watsappstatussaver.ui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.ca.watsappstatussaver.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationListenerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void whatsAppNotificationsBecomeReceiverBroadcasts() {
        String deleted = app.getString(R.string.deleted_message);
        // A package outside the watched pair, which must produce no broadcast.
        Capture.post("org.telegram.messenger", "Eve", "ignored", 500);
        Capture.post("com.whatsapp", "Alice", "hi", 1000);
        Capture.post("com.whatsapp.w4b", "Bob", deleted, 2000);

        // Robolectric records every sendBroadcast in call order, so index 0 is the first accepted
        // post.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(2, sent.size());
        Intent first = sent.get(0);
        assertEquals(NLServiceReceiver.class.getName(), first.getComponent().getClassName());
        assertEquals("Alice", first.getStringExtra("title"));
        assertEquals("hi", first.getStringExtra("text"));
        assertEquals(1000, first.getLongExtra("time", 0));
        assertEquals("com.whatsapp", first.getStringExtra("app"));
        // The default is true, so a false result shows the extra was really set.
        assertFalse(first.getBooleanExtra("isDeleted", true));
        Intent second = sent.get(1);
        assertEquals("com.whatsapp.w4b", second.getStringExtra("app"));
        assertEquals(deleted, second.getStringExtra("text"));
        // The text matches deleted_message, so the flag is set. The default here is false for the
        // same reason.
        assertTrue(second.getBooleanExtra("isDeleted", false));
    }
}
