/*
 * Keeps one language selected across rows. A change flips the adapter's previously selected button
 * to the opposite state, records this button as selectedButton, stores the index through
 * LocaleHelper and reports the position and name to the adapter's callback.
 */
package com.ca.watsappstatussaver.ui.adapter

import android.widget.CompoundButton
import com.ca.watsappstatussaver.ui.helper.LocaleHelper

class LanguageCheckedChangeListener(
    private val adapter: LanguagePickerAdapter,
    private val languageList: List<String>,
    private val position: Int,
    private val name: String
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        adapter.selectedButton?.isChecked = !isChecked
        buttonView.isChecked = isChecked
        adapter.selectedButton = buttonView
        // indexOf returns the first match, so the stored value equals position unless the name
        // appears earlier; in ["A","B","A"], position 2 stores 0.
        LocaleHelper.setSelectedIndex(adapter.context, languageList.indexOf(languageList[position]))
        adapter.language.selectedLanguage(position, name)
    }
}
