/*
 * A single-method listener that is handed the selected Chat.
 */
package com.ca.watsappstatussaver.ui.callback;

import com.ca.watsappstatussaver.ui.data.model.Chat;

public interface OnChatSelected {
    void onChatSelected(Chat chat);
}
