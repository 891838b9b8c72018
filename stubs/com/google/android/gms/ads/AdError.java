// Stand-in for Google Mobile Ads (the served versions lack this API): only the members this project calls.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
