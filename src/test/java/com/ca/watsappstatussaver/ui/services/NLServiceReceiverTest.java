/*
 * Feeds NLServiceReceiver intents in the shape NotificationListener sends and checks what ends up
 * in the chat repository and the notification manager. The first test calls onReceive directly and
 * checks that its repository and notifications are the singleton component's instances. The other
 * tests use sendBroadcast. Saving is asynchronous, so results are read by polling repository
 * LiveData through Capture.await until an expected state appears. The cases are a plain message
 * being stored, system notices being dropped, and a deleted notice flagging one message and
 * notifying once.
 */
package com.ca.watsappstatussaver.ui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import com.ca.watsappstatussaver.R;
import com.ca.watsappstatussaver.ui.activity.DaggerWhatsappApplication_HiltComponents_SingletonC.SingletonComponentImpl;
import com.ca.watsappstatussaver.ui.activity.MainActivity;
import com.ca.watsappstatussaver.ui.data.model.Chat;
import com.ca.watsappstatussaver.ui.data.repository.ChatRepository;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NLServiceReceiverTest {
    /**
     * Every intent claims this package, and rows queries by the same value.
     */
    private static final String WA = "com.whatsapp";
    private final Application app = RuntimeEnvironment.getApplication();

    /** The intent NotificationListener sends for a notification. */
    private Intent intent(String title, String text, long time, boolean deleted) {
        // An explicit component sends the broadcast straight to the receiver. The extras use the
        // keys title, text, time, app and isDeleted.
        return new Intent(app, NLServiceReceiver.class).putExtra("title", title).putExtra("text", text)
                .putExtra("time", time).putExtra("app", WA).putExtra("isDeleted", deleted);
    }

    /**
     * Observes the user's chats until done holds, or returns the last value when time runs out, so
     * the asserts see the real state.
     */
    private static List<Chat> rows(String user, Predicate<List<Chat>> done) throws InterruptedException {
        return Capture.await(Capture.component().chatRepositoryProvider.get().getChatByUser(user, WA), done);
    }

    @Test
    public void receivedIntentIsInjectedFromTheSingletonComponentAndSaved() throws Exception {
        NLServiceReceiver receiver = new NLServiceReceiver();
        receiver.onReceive(app, intent("Alice", "hi", 1000, false));

        SingletonComponentImpl component = Capture.component();
        // assertSame shows the receiver was injected with the singleton-scoped instances, not
        // fresh ones.
        assertSame(component.chatRepositoryProvider.get(), receiver.getRepository());
        assertSame(component.notificationsProvider.get(), receiver.getNotifications());
        List<Chat> rows = rows("Alice", r -> !r.isEmpty());
        assertEquals(1, rows.size());
        assertEquals("hi", rows.get(0).getMessage());
        // The time extra is stored unchanged: 1000 in, 1000 out.
        assertEquals(1000, rows.get(0).getTime());
        assertFalse(rows.get(0).isGroup());
    }

    @Test
    public void systemNoticesAreNotStored() throws Exception {
        // A one-to-one entry is checked on its title, a grouped one on its text.
        app.sendBroadcast(intent("WhatsApp", "Checking for new messages", 1000, false));
        // This carries the deleted-message text with isDeleted false. It must be dropped as a
        // notice rather than saved as a message.
        app.sendBroadcast(intent("Team (2 messages): Bob", app.getString(R.string.deleted_message), 2000, false));
        // Saved after the two above, so once it shows they have been decided.
        app.sendBroadcast(intent("Alice", "hi", 3000, false));

        ChatRepository repository = Capture.component().chatRepositoryProvider.get();
        List<Chat> chats = Capture.await(repository.getChatList(), c -> !c.isEmpty());
        // A single row, Alice's, means neither notice produced a row.
        assertEquals(1, chats.size());
        assertEquals("Alice", chats.get(0).getUser());
    }

    @Test
    public void deletedNoticeNotifiesOnceAndFlagsTheNewestMessage() throws Exception {
        app.sendBroadcast(intent("Alice", "hi", 1000, false));
        // Waiting for the first save ensures a stored message exists before the deleted notice
        // arrives.
        rows("Alice", r -> r.size() == 1);
        app.sendBroadcast(intent("Alice", app.getString(R.string.deleted_message), 2000, true));
        // Waits until the notice has also been stored, giving two rows, and the first row is
        // flagged.
        List<Chat> rows = rows("Alice", r -> r.size() == 2 && r.get(0).isDeleted());

        assertTrue(rows.get(0).isDeleted());
        assertFalse(rows.get(1).isDeleted());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ShadowNotificationManager shadow = shadowOf(manager);
        // Exactly one notification was posted for the deletion.
        assertEquals(1, shadow.size());
        Notification posted = shadow.getAllNotifications().get(0);
        assertEquals("Alice deleted a message", posted.extras.getString(Notification.EXTRA_TITLE));
        // The notification's tap intent opens MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        // A late repeat of the notice finds Alice's newest message already flagged: no second
        // notification (the sentinel after it is saved once its check has run).
        manager.cancelAll();
        // The repeat carries time 1500, earlier than the first notice's 2000.
        app.sendBroadcast(intent("Alice", app.getString(R.string.deleted_message), 1500, true));
        app.sendBroadcast(intent("Zed", "x", 3000, false));
        rows("Zed", r -> !r.isEmpty());
        // Three rows means the repeat was stored. Only one row is flagged and nothing was posted.
        rows = rows("Alice", r -> r.size() == 3);
        assertEquals(0, shadow.size());
        assertEquals(1, rows.stream().filter(Chat::isDeleted).count());
    }
}
