// Stand-in for the ad-mediation SDK's sync response (not served by the registry): only the members this project calls.
package com.draviza.mediation.models;

public class SyncUserRes {
    private final String response;

    public SyncUserRes(String response) {
        this.response = response;
    }

    /** The response body as received. */
    public String getResponse() {
        return response;
    }
}
