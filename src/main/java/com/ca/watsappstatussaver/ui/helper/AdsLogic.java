package com.ca.watsappstatussaver.ui.helper;

import android.content.Context;

/**
 * Answers whether the user bought ad removal. It reads and writes the same "adPurchased" flag that
 * AppUtils keeps, through a TinyDB over the application context.
 */
public class AdsLogic {
    private static AdsLogic instance;

    private final Context context;

    private final TinyDB tinyDB;

    private AdsLogic(Context context) {
        this.context = context;
        this.tinyDB = new TinyDB(context);
    }

    /**
     * One instance per application context; a new application (as in a fresh process) gets a new
     * instance reading its own preferences.
     */
    public static AdsLogic getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Compared by identity: a different application context replaces the instance and its
        // TinyDB.
        if (instance == null || instance.context != appContext) {
            instance = new AdsLogic(appContext);
        }
        return instance;
    }

    public boolean isRemovedAdPurchased() {
        return tinyDB.getBoolean("adPurchased");
    }

    public void removeAdPurchased() {
        // Only ever set to true here; nothing in this class clears the flag.
        tinyDB.putBoolean("adPurchased", true);
    }
}
