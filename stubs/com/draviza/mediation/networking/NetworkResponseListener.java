// Stand-in for the ad-mediation SDK's network response listener (not served by the registry): only the members this project and ResponseManager call.
package com.draviza.mediation.networking;

public interface NetworkResponseListener {
    void onSyncUserDeviceError(String error);

    void onAdRequestFailed(String placeholderName, String adFormat, int errorCode, String error);
}
