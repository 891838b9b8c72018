// Stand-in for the ad-mediation SDK's initialisation listener (not served by the registry): only the members this project calls.
package com.draviza.mediation.listeners;

public interface AdNetworkInitializeListener {
    void onAdNetworkInitialized(boolean isInitialized);
}
