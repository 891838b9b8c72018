package com.ca.watsappstatussaver.ui.helper

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the chosen language and its row in the language list, and gives contexts that use it.
 * Both are stored in the app's preferences file, so they last across restarts.
 */
object LocaleHelper {
    /**
     * Both keys live in the same preferences file TinyDB uses, so no TinyDB key may take these
     * names.
     */
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"
    private const val SELECTED_INDEX = "Locale.Helper.Selected.Index"

    /**
     * Wraps the context in the stored language; with none stored the context is returned as it
     * is, so the device language stays.
     */
    fun onAttach(context: Context?): Context? {
        if (context == null) return null
        // With no stored language the context comes back unchanged, and the default locale is left
        // alone.
        val language = preferences(context).getString(SELECTED_LANGUAGE, null) ?: return context
        return context.createConfigurationContext(configurationFor(context, language))
    }

    /**
     * Stores the language code, for onAttach to apply from now on, and applies it to this
     * context's resources at once.
     */
    fun setLocale(context: Context, language: String) {
        // apply() writes to disk later, but the value can be read back at once, so a following
        // onAttach already sees it.
        preferences(context).edit().putString(SELECTED_LANGUAGE, language).apply()
        val configuration = configurationFor(context, language)
        // Only this context's resources change; other contexts keep their current ones.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    /**
     * Row of the language list that was last picked; 0 (the first row) when none was.
     */
    fun getSelectedIndex(context: Context?): Int {
        // The context must not be null; a null throws here.
        return preferences(context!!).getInt(SELECTED_INDEX, 0)
    }

    fun setSelectedIndex(context: Context?, index: Int) {
        preferences(context!!).edit().putInt(SELECTED_INDEX, index).apply()
    }

    private fun preferences(context: Context) =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * The context's configuration with the language set; the language also becomes the default
     * locale of the process.
     */
    private fun configurationFor(context: Context, language: String): Configuration {
        val locale = Locale(language)
        // Setting the default changes number and date formatting across the process, including
        // getTime in Utils.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // Layout direction follows the language, so right-to-left languages mirror the layout.
        configuration.setLayoutDirection(locale)
        return configuration
    }
}
