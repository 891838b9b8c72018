// Stand-in for the logger that the ad-mediation SDK ships (not served by the registry): only the members this project calls.
package logging;

import android.util.Log;

/**
 * Writes to the device log. Scope ALL would also send the line to the SDK's remote log, which is
 * not available here.
 */
public final class Logger {

    public enum LogLevel { INFO, WARNING }

    public enum LogScope { LOCAL, ALL }

    private static Logger instance;

    private Logger() {
    }

    public static synchronized Logger getInstance() {
        if (instance == null)
            instance = new Logger();
        return instance;
    }

    public void logMessage(String tag, String message) {
        log(tag, message, LogLevel.INFO, LogScope.LOCAL);
    }

    public void log(String tag, String message, LogLevel level, LogScope scope) {
        if (level == LogLevel.WARNING)
            Log.w(tag, message);
        else
            Log.i(tag, message);
    }
}
