package com.ca.watsappstatussaver.ui.services;

import android.app.Notification;
import android.content.Context;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import com.ca.watsappstatussaver.ui.activity.DaggerWhatsappApplication_HiltComponents_SingletonC.SingletonComponentImpl;
import com.ca.watsappstatussaver.ui.activity.WhatsappApplication;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The system's side of message capture in the tests, and waiting for the app's background work. */
public final class Capture {
    private Capture() {
    }

    /** Posts a notification of package app to the app's listener, as the system does. */
    public static void post(String app, String title, String text, long time) {
        Context context = RuntimeEnvironment.getApplication();
        Notification n = new Notification.Builder(context, "c")
                .setContentTitle(title).setContentText(text).build();
        // A fresh listener is created for each post. The StatusBarNotification uses app as both
        // package and op package, id 1 with no tag, and time as the post time.
        Robolectric.buildService(NotificationListener.class).create().get().onNotificationPosted(
                new StatusBarNotification(app, app, 1, null, 0, 0, n, Process.myUserHandle(), null, time));
    }

    /** The application's singleton component. */
    public static SingletonComponentImpl component() {
        // The cast to the generated Hilt implementation exposes its provider fields to the tests.
        return (SingletonComponentImpl) ((WhatsappApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /**
     * Runs the main looper (broadcasts, the receiver's coroutines, LiveData, layout) while Room
     * works on its own threads, until done holds or about 5 s have passed.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 250 rounds of 20 ms, about 5 s. The sleep gives Room's threads
        // real time, which idling the looper does not. On timeout it returns silently and the
        // caller's assertions fail.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The value of live once done holds for it (or its last value when time runs out). */
    public static <T> T await(LiveData<T> live, Predicate<T> done) throws InterruptedException {
        // A LiveData only updates while it has an active observer, so a no-op one is attached for
        // the wait.
        Observer<T> observer = value -> { };
        live.observeForever(observer);
        waitFor(() -> live.getValue() != null && done.test(live.getValue()));
        // Removing the observer stops it from keeping the query active after the wait.
        live.removeObserver(observer);
        return live.getValue();
    }
}
