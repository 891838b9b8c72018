/*
 * Routes three unrelated callbacks onto one stored target object: a country-code change, a player
 * listener event and a window-insets change. Each callback casts target to the type it needs, so
 * an instance works only for the callback that matches its target, and any other throws
 * ClassCastException.
 */
package com.ca.watsappstatussaver.ui.dialogFragment

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.a1
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.search.SearchView
import com.rilixtech.widget.countrycodepicker.Country
import com.rilixtech.widget.countrycodepicker.CountryCodePicker

class CountryPickerCallbackWrapper(val target: Any) :
    CountryCodePicker.OnCountryChangeListener,
    ListenerSet.Event<Player.Listener>, OnApplyWindowInsetsListener {
    override fun onCountrySelected(selectedCountry: Country) {
        val instance = target as StartChatDiaog

        // Clears the typed number before storing the new phone code, so the field starts empty
        // under the newly chosen country.
        instance.binding.phoneNumberEdt.setText("")
        instance.countryCode = selectedCountry.phoneCode
    }

    override fun invoke(listener: Player.Listener) {
        val player = target as a1
        val playbackSuppressionReason = player.m
        listener.onPlaybackSuppressionReasonChanged(
            playbackSuppressionReason
        )
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        SearchView.a(
            target as SearchView,
            insets
        )
        // Returns the insets unchanged, so they are not consumed here.
        return insets
    }
}
