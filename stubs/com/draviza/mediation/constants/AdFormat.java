// Stand-in for the ad-mediation SDK's ad formats (not served by the registry): only the members this project calls.
package com.draviza.mediation.constants;

public enum AdFormat {
    STATICINTERSTITIAL;

    public String getValue() {
        return name();
    }
}
