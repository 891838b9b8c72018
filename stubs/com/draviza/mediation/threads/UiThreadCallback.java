// Stand-in for the ad-mediation SDK's UI thread callback (not served by the registry): only the members this project calls.
package com.draviza.mediation.threads;

import android.os.Message;

public interface UiThreadCallback {
    void publishToUiThread(Message message);
}
