// Stand-in for the ad-mediation SDK's device helper (not served by the registry): only the members this project calls.
package com.draviza.mediation.helper;

public final class DeviceUtils {

    /** The name of the method that called this one. */
    public static String getMethodName() {
        return new Throwable().getStackTrace()[1].getMethodName();
    }
}
