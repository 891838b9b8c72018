// Stand-in for the ad-mediation SDK (not served by the registry): only the members this project calls.
package com.draviza.sdk;

import android.content.Context;

public final class DisplayHelper {
    /** Images are loaded at most as wide as the screen. */
    public static int getImageWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
