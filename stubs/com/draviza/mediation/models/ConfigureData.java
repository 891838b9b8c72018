// Stand-in for the ad-mediation SDK's configuration data (not served by the registry): only the members this project calls.
package com.draviza.mediation.models;

public class ConfigureData {
    /** JSON list of the ad network adapters present in the build. */
    public static String integratedAdNetworks;
}
