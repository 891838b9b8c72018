package com.iab.omid.library.vungle.b;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Singleton that turns activity stop/start callbacks into a single backgrounded flag and pushes
 * the derived "app active" state to every ad session.
 */
public class b_2 implements Application.ActivityLifecycleCallbacks {

    /**
     * The static singleton instance
     */
    @SuppressLint("StaticFieldLeak")
    public static b_2 d = new b_2();

    /**
     * Indicates if activities are not in the foreground
     */
    public boolean b;

    /**
     * Indicates state tracker is active
     */
    public boolean a;

    /**
     * Listener to receive state change notifications
     */
    public a_2 c;

    /**
     * Get the singleton instance
     *
     * @return the singleton instance
     */
    public static b_2 a() {
        return d;
    }

    /**
     * Register with a {@link Context} object so that activity state changes
     * can be responded to.
     *
     * @param context A {@link Context} object
     */
    public void a(@NonNull Context context) {
        // Only an Application can register lifecycle callbacks; any other context is silently
        // ignored, so no state changes will ever arrive.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * Set a listener to receive state change notifications
     *
     * @param listener A {@link a_2} object
     */
    public void a(a_2 listener) {
        this.c = listener;
    }

    /**
     * Start tracking activity state changes
     */
    public void b() {
        // Starting resets to foreground and immediately publishes "active" to all sessions, even
        // if the app is actually in the background at this moment.
        this.a = true;
        b = false;
        d();
    }

    /**
     * Stop tracking activity state changes
     */
    public void c() {
        // Stopping drops the listener, so a later b() needs a new call to a(listener) before
        // changes are reported again.
        this.a = false;
        b = false;
        c = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Any activity start means the app is visible again.
        b(false);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Asks the platform for this process's importance rather than counting activities, since
        // one activity stopping while another starts is normal during transitions.
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);

        boolean backgrounded = appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;

        boolean noAdViewHasFocus = true;

        // A session whose view still has window focus keeps the app counted as active, even when
        // the process is not reported as foreground.
        for (com.iab.omid.library.vungle.adsession.a_2 session :
                com.iab.omid.library.vungle.b.a_2.a().c()) {
            if (session.e()) {
                View view = session.d();

                if (view != null && view.hasWindowFocus()) {
                    noAdViewHasFocus = false;
                }
            }
        }

        // Backgrounded only when the process is not in the foreground and no ad view has window focus
        b(backgrounded && noAdViewHasFocus);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Update the backgrounded state
     *
     * @param backgrounded If the app is now in the background or not
     */
    public final void b(boolean backgrounded) {
        // Repeated reports of the same state do nothing, so sessions and the listener only hear
        // about real changes.
        if (this.b != backgrounded) {
            this.b = backgrounded;

            // While tracking is off the flag is still updated, but nothing is published; b()
            // republishes the current state when tracking resumes.
            if (this.a) {
                d();

                if (c != null) {
                    // The listener receives "active", the inverse of backgrounded.
                    c.a(!backgrounded);
                }
            }
        }
    }

    /**
     * Notify all sessions that the app has changed states
     */
    public final void d() {
        // Sessions are told whether the app is active, which is the negation of the backgrounded
        // flag.
        boolean appActive = !b;

        for (com.iab.omid.library.vungle.adsession.a_2 session :
                com.iab.omid.library.vungle.b.a_2.a().b()) {
            session.getAdSessionStatePublisher().a(appActive);
        }
    }

    /**
     * Interface to be notified of state changes
     */
    public interface a_2 {

        /**
         * Called when app visible state changes.
         *
         * @param isActive If the app is now in the foreground
         */
        void a(boolean isActive);

    }
}
