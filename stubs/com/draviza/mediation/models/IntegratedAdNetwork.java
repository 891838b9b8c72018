// Stand-in for the ad-mediation SDK's integrated network entry (not served by the registry): only the members this project calls.
package com.draviza.mediation.models;

public class IntegratedAdNetwork {
    public final String name;
    public final String version;

    public IntegratedAdNetwork(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
