/*
 * Checks two string helpers: startBuilder returns a StringBuilder that already holds its text, and
 * concatenate appends its pieces to the builder it is given, returning the whole text and changing
 * that builder in place.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogMessageBuilderTest {

    @Test
    public void startBuilderStartsTheTextAndConcatenateAppendsInPlace() {
        assertEquals("Url formed is :file:/a.png",
                LogMessageBuilder.startBuilder("Url formed is :").append("file:/a.png").toString());

        StringBuilder builder = new StringBuilder("[");
        assertEquals("[Unity not initialized", LogMessageBuilder.concatenate(builder, "Unity", " not initialized"));
        assertEquals("[Unity not initialized", builder.toString());
    }
}
