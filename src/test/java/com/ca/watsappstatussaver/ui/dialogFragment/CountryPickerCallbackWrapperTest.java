/*
 * Checks two roles of one CountryPickerCallbackWrapper class, each chosen by the constructor
 * argument. Built around an a1, it forwards a suppression reason to a Player.Listener. Built
 * around a SearchView, it acts as the insets listener that sizes the view's first child to the
 * status bar height. Robolectric supplies a real Android context, so the SearchView can be built
 * and laid out.
 */
package com.ca.watsappstatussaver.ui.dialogFragment;

import static org.junit.Assert.*;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.a1;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.material.search.SearchView;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player and insets roles of CountryPickerCallbackWrapper (its country role is StartChatDiaog's). */
@RunWith(RobolectricTestRunner.class)
public class CountryPickerCallbackWrapperTest {

    @Test
    public void invokeSendsThePlaybackSuppressionReason() {
        List<Integer> got = new ArrayList<>();
        // The listener overrides only onPlaybackSuppressionReasonChanged, so the list records just
        // what invoke passes there; the 3 given to the constructor must arrive once and unchanged.
        new CountryPickerCallbackWrapper(new a1(new TrackGroupArray(), 3)).invoke(new Player.Listener() {
            @Override public void onPlaybackSuppressionReasonChanged(int reason) { got.add(reason); }
        });
        assertEquals(Arrays.asList(3), got);
    }

    @Test
    public void onApplyWindowInsetsSizesTheSearchViewsStatusBarSpacer() {
        SearchView searchView = new SearchView(RuntimeEnvironment.getApplication());
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 48, 0, 0)).build();
        // With a 48-pixel top status-bar inset, the wrapper must hand back the very same insets
        // object and set child 0's layout height to that top value, 48.
        assertSame(insets, new CountryPickerCallbackWrapper(searchView).onApplyWindowInsets(searchView, insets));
        assertEquals(48, searchView.getChildAt(0).getLayoutParams().height);
    }
}
