/*
 * Static helpers that start log messages in a StringBuilder or append two strings to an existing
 * one.
 */
package app.util;

public final class LogMessageBuilder {

    public static StringBuilder startBuilder(String message) {
        return new StringBuilder().append(message);
    }

    public static String concatenate(StringBuilder builder, String message, String string) {
        builder.append(message);
        builder.append(string);
        return builder.toString();
    }
}
