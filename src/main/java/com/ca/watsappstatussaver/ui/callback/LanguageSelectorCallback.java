package com.ca.watsappstatussaver.ui.callback;

/**
 * Fired when a language row is picked, with its position and name.
 */
public interface LanguageSelectorCallback {

    /**
     * position is the row in the shown list; name is that row's language.
     */
    void selectedLanguage(int position, String name);
}
