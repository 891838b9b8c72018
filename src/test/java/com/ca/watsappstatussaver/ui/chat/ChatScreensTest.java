/*
 * Runs MainActivity with its chat tab and posts notifications through Capture to check what the
 * tab and the detail screen show. Posted notifications reach a shared database that the tab's view
 * model observes, and each check waits with Capture.waitFor until the visible rows match. The list
 * shows the newest message of each chat, newest chat first, while the detail lists one chat's
 * messages newest first and marks deleted ones with their own background.
 */
package com.ca.watsappstatussaver.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.ca.watsappstatussaver.R;
import com.ca.watsappstatussaver.ui.activity.MainActivity;
import com.ca.watsappstatussaver.ui.chat.detail.ChatDetailFragment;
import com.ca.watsappstatussaver.ui.chat.list.ChatListFragment;
import com.ca.watsappstatussaver.ui.services.Capture;
import com.ca.watsappstatussaver.ui.utils.UtilsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Notifications posted to the listener, as the chat tab and the chat detail show them. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {
    /**
     * Package name given to Capture.post for the plain app; the business app's package is passed
     * inline.
     */
    private static final String WA = "com.whatsapp";
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity startMain() throws InterruptedException {
        // Called before the activity is built, so the launch sees the intro as finished.
        UtilsKt.finishedIntro(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ViewPager2's fragment adapter tags its fragment for the first item "f0", so it exists
        // only once the pager has created the tab.
        Capture.waitFor(() -> chatList(main) != null);
        return main;
    }

    private static ChatListFragment chatList(MainActivity main) {
        return (ChatListFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /**
     * Reads one TextView from each attached row, so only rows already laid out are counted.
     */
    private static List<String> column(View screen, int id) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void chatTabListsTheNewestMessageOfEachChatNewestFirst() throws Exception {
        MainActivity main = startMain();
        ChatListFragment fragment = chatList(main);
        View tab = fragment.requireView();
        // The empty text must be visible before any post, so the later GONE checks show a real
        // change.
        Capture.waitFor(() -> tab.findViewById(R.id.emptyTv).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.emptyTv).getVisibility());
        // by viewModels() goes through the Hilt factory to the component's ChatViewModel.
        assertSame(ChatViewModel.class, new ViewModelProvider(fragment).get(ChatViewModel.class).getClass());

        // Captured after the tab observes: the rows arrive only if its view model reads the
        // same singleton database the receiver writes to.
        Capture.post(WA, "Team (2 messages): Bob", "hello", 1000);
        Capture.post(WA, "Alice", "hi", 2000);
        Capture.post("com.whatsapp.w4b", "Alice", "biz", 3000);
        Capture.post(WA, "Team: Carol", "hey", 4000);

        // Titles "Team (2 messages): Bob" and "Team: Carol" both reduce to chat Team, and the
        // sender is put before the newest text, giving "Carol: hey". The two Alice chats stay
        // apart because they come from different packages, ordered 4000, 3000, 2000.
        List<String> users = Arrays.asList("Team", "Alice", "Alice");
        Capture.waitFor(() -> column(tab, R.id.user).equals(users));
        assertEquals(users, column(tab, R.id.user));
        assertEquals(Arrays.asList("Carol: hey", "biz", "hi"), column(tab, R.id.last_message));
        assertEquals(Arrays.asList("WhatsApp", "WA Business", "WhatsApp"), column(tab, R.id.fromApp));
        assertEquals(View.GONE, tab.findViewById(R.id.emptyTv).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void selectedChatShowsItsMessagesNewestFirst() throws Exception {
        MainActivity main = startMain();
        View tab = chatList(main).requireView();
        String deleted = app.getString(R.string.deleted_message);
        // Timestamps make Bob (3000) newest, then plain-app Alice (2000), then business-app Alice
        // (500), so row 1 is plain-app Alice.
        Capture.post(WA, "Alice", "hi", 1000);
        Capture.post(WA, "Alice", deleted, 2000);
        Capture.post(WA, "Bob", "yo", 3000);
        Capture.post("com.whatsapp.w4b", "Alice", "biz", 500);
        Capture.waitFor(() -> column(tab, R.id.user).equals(Arrays.asList("Bob", "Alice", "Alice")));

        RecyclerView rows = tab.findViewById(R.id.recyclerView);
        rows.getChildAt(1).performClick();
        Capture.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof ChatDetailFragment);
        Fragment detail = main.getSupportFragmentManager().findFragmentById(R.id.frame);
        View screen = detail.requireView();
        // Only that chat's two messages appear, 2000 before 1000; the business-app message is
        // excluded.
        List<String> messages = Arrays.asList(deleted, "hi");
        // The notice is stored, then flagged by its own deleted-message check.
        Capture.waitFor(() -> column(screen, R.id.message).equals(messages)
                && app.getDrawable(R.drawable.deleted_message_background).getConstantState().equals(
                        bubble(screen, 0).getBackground().getConstantState()));

        assertEquals("Alice", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals(messages, column(screen, R.id.message));
        assertEquals(app.getDrawable(R.drawable.deleted_message_background).getConstantState(),
                bubble(screen, 0).getBackground().getConstantState());
        assertEquals(app.getDrawable(R.drawable.message_background).getConstantState(),
                bubble(screen, 1).getBackground().getConstantState());
        assertEquals(View.GONE, screen.findViewById(R.id.loading).getVisibility());
    }

    /**
     * Returns the message view of one attached row, whose background marks a deleted message.
     */
    private static View bubble(View screen, int row) {
        return ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(row).findViewById(R.id.message);
    }
}
