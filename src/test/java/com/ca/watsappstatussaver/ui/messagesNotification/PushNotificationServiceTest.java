/*
 * Starts PushNotificationService with intents shaped like incoming push messages and reads what it
 * posts. One controller is started three times, so a single service instance handles every
 * message. The first message is posted as notification id 1 on the app's channel. Later messages
 * replace it rather than adding a second one. A message without a title still shows its body.
 */
package com.ca.watsappstatussaver.ui.messagesNotification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Push: a message with a notification is posted; the next one replaces it. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationServiceTest {

    /**
     * Puts title and body under the extra keys Firebase Cloud Messaging uses for a notification
     * payload.
     */
    private static Intent message(String title, String body) {
        return new Intent().putExtra("gcm.notification.title", title).putExtra("gcm.notification.body", body);
    }

    @Test
    public void messagePostsItsNotification() {
        ServiceController<PushNotificationService> service =
                Robolectric.buildService(PushNotificationService.class, message("Sale", "Half price today")).create();
        // Passes flags 0 and startId 1. The notification itself is read under id 1.
        service.startCommand(0, 1);
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("WhatsApp_NOTIFICATION", shown.getChannelId());
        assertEquals("Sale", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Half price today", shown.extras.getString(Notification.EXTRA_TEXT));

        // withIntent swaps the intent on the same controller, so the running service receives the
        // second message.
        service.withIntent(message("News", "Version 2")).startCommand(0, 2);
        // One notification in total proves the second message replaced the first under the same
        // id.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("News", shadowOf(manager).getNotification(1).extras.getString(Notification.EXTRA_TITLE));

        // Only a body is given, and its text must still reach the notification.
        service.withIntent(new Intent().putExtra("gcm.notification.body", "No title")).startCommand(0, 3);
        assertEquals("No title", shadowOf(manager).getNotification(1).extras.getString(Notification.EXTRA_TEXT));
    }
}
