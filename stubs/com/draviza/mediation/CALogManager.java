// Stand-in for the ad-mediation SDK's log manager (not served by the registry): only the members this project calls.
package com.draviza.mediation;

import android.util.Log;

/**
 * Writes the SDK's log lines to the device log, tagged with the reporting class.
 */
public class CALogManager {

    public enum LogType { INFO }

    public static CALogManager instance;

    public static CALogManager Instance() {
        if (instance == null)
            instance = new CALogManager();
        return instance;
    }

    public void Log(LogType logType, String className, String methodName, String message, String value) {
        Log.i(className, methodName + ": " + message + value);
    }

    /** As Log, but a failure to log is swallowed. */
    public void SafeLog(LogType logType, String className, String methodName, String message, String value) {
        try {
            Log(logType, className, methodName, message, value);
        } catch (RuntimeException ignored) {
        }
    }

    public static void printWarningMessage(String message) {
        Log.w("CALogManager", String.valueOf(message));
    }
}
