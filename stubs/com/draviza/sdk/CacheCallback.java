// Stand-in for the ad-mediation SDK (not served by the registry): only the members this project calls.
package com.draviza.sdk;

public interface CacheCallback {
    void onCacheSucceeded();

    void onCacheFailed();
}
