/*
 * Inflates the two full-screen view bindings from the app's layouts and checks how their views
 * nest. It also checks the error bind gives for a view tree without the expected child.
 */
package com.ca.watsappstatussaver.databinding;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bindings no screen uses, over the layouts that ship. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenViewBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void viewImageFullScreenBindsItsImage() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attachToParent true, the inflated root is added to the parent as its only child.
        ViewImageFullScreenBinding binding = ViewImageFullScreenBinding.inflate(inflater, parent, true);
        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertSame(binding.getRoot(), binding.img.getParent());

        // An empty LinearLayout has no child with the img id, so bind is expected to throw a
        // message with that id's resource name. Returning from the catch is the pass, and falling
        // through fails the test.
        try {
            ViewImageFullScreenBinding.bind(new LinearLayout(RuntimeEnvironment.getApplication()));
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.ca.watsappstatussaver:id/img", e.getMessage());
            return;
        }
        throw new AssertionError("bind accepted a view without img");
    }

    @Test
    public void viewVideoFullScreenBindsTheVideoInItsWrapper() {
        // Inflated without a parent: the video view sits inside a wrapper that is itself a direct
        // child of the root.
        ViewVideoFullScreenBinding binding = ViewVideoFullScreenBinding.inflate(inflater);
        assertSame(binding.getRoot(), binding.videoViewWrapper.getParent());
        assertSame(binding.videoViewWrapper, binding.videoFull.getParent());
    }
}
