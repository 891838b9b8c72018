// Stand-in for Firebase Cloud Messaging (push service not available here): only the members this project calls.
package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * A push message read from a Bundle; it carries a notification when the Bundle holds
 * "gcm.notification.title" or "gcm.notification.body".
 */
public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Notification getNotification() {
        if (!bundle.containsKey("gcm.notification.title") && !bundle.containsKey("gcm.notification.body"))
            return null;
        return new Notification(bundle.getString("gcm.notification.title"), bundle.getString("gcm.notification.body"));
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
