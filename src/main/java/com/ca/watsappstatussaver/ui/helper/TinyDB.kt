package com.ca.watsappstatussaver.ui.helper

import android.content.Context
import android.content.SharedPreferences

/**
 * Small key-value store over the app's default SharedPreferences file. A key never written reads
 * as "" or false.
 */
class TinyDB(context: Context) {
    /**
     * Same file name as LocaleHelper uses, so keys here must not clash with its Locale.Helper
     * keys.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(
        context.packageName + "_preferences",
        Context.MODE_PRIVATE
    )

    fun getString(key: String): String {
        // getString can return null for a stored null; the elvis keeps the result non-null.
        return preferences.getString(key, "") ?: ""
    }

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
