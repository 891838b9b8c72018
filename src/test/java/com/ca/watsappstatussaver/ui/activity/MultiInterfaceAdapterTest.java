/*
 * Checks each role of MultiInterfaceAdapter on its own by building it around one collaborator and
 * calling the method for that role. Each constructor overload takes the object the tested method
 * works on: an event store for execute, a subtitle Format for createExtractors, audio attributes
 * for invoke and an animator for onAnimationEnd.
 */
package com.ca.watsappstatussaver.ui.activity;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory.UnsupportedSubtitleExtractor;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory.MimeTypeDecoder;
import com.google.android.exoplayer2.text.SubtitleExtractor;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library roles of MultiInterfaceAdapter (its update role is MainActivity's). */
@RunWith(RobolectricTestRunner.class)
public class MultiInterfaceAdapterTest {

    @Test
    public void executeReturnsWhatTheEventStoresCleanUpRemoved() {
        // The lambda returns 3 from the store's single abstract method, so execute must hand back
        // that count unchanged.
        EventStore store = () -> 3;
        assertEquals(3, new MultiInterfaceAdapter(store).execute());
    }

    @Test
    public void createExtractorsDecodesASupportedSubtitleFormat() {
        Format vtt = new Format("text/vtt");
        // One extractor is expected for a supported format, and the extractor must carry a decoder
        // chosen by the format's MIME type.
        Extractor[] extractors = new MultiInterfaceAdapter(vtt).createExtractors();
        assertEquals(1, extractors.length);
        SubtitleExtractor extractor = (SubtitleExtractor) extractors[0];
        assertSame(vtt, extractor.format);
        assertEquals("text/vtt", ((MimeTypeDecoder) extractor.subtitleDecoder).mimeType);
    }

    @Test
    public void createExtractorsFallsBackForAnUnsupportedSubtitleFormat() {
        Format pgs = new Format("application/pgs");
        // For a MIME type with no decoder, the adapter must still return one extractor, of the
        // fallback kind, that keeps the original Format.
        Extractor[] extractors = new MultiInterfaceAdapter(pgs).createExtractors();
        assertEquals(1, extractors.length);
        assertSame(pgs, ((UnsupportedSubtitleExtractor) extractors[0]).format);
    }

    @Test
    public void invokeSendsTheAudioAttributes() {
        AudioAttributes attributes = new AudioAttributes(2, 1);
        List<Object> got = new ArrayList<>();
        // The listener records every attributes object it receives, so the list equality proves
        // exactly one call with the same instance.
        new MultiInterfaceAdapter(attributes).invoke(new Player.Listener() {
            @Override public void onAudioAttributesChanged(AudioAttributes a) { got.add(a); }
        });
        assertEquals(Arrays.asList(attributes), got);
    }

    @Test
    public void onAnimationEndStartsTheAnimatorAgain() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        new MultiInterfaceAdapter(animator).onAnimationEnd();
        // Cancelling afterwards stops the restarted animator so it does not keep running on the
        // test looper.
        assertTrue(animator.isStarted());
        animator.cancel();
    }
}
