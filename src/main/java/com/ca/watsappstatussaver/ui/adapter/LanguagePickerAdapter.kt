/*
 * Shows language names as checkable rows and pre-checks the row whose position equals
 * LocaleHelper's stored index. setUpList supplies both the list and the Context, and until it runs
 * the item count is zero. Each bound row gets a LanguageCheckedChangeListener, which uses
 * selectedButton to change the earlier choice.
 */
package com.ca.watsappstatussaver.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.ca.watsappstatussaver.databinding.CountryItemBinding
import com.ca.watsappstatussaver.ui.callback.LanguageSelectorCallback
import com.ca.watsappstatussaver.ui.helper.LocaleHelper

class LanguagePickerAdapter(var language: LanguageSelectorCallback) :
    RecyclerView.Adapter<LanguagePickerAdapter.LanguageItemViewHolder>() {
    /**
     * The button of the current choice, set while binding a checked row and replaced by
     * LanguageCheckedChangeListener on each change.
     */
    var selectedButton: CompoundButton? = null

    var languageList: List<String>? = null

    var context: Context? = null

    fun setUpList(languageList: List<String>?, context: Context) {
        this.languageList = languageList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LanguageItemViewHolder, position: Int) {
        languageList?.also {
            val name = it[position]
            holder.binding.countryName.text = name
            // The row is checked before this bind attaches its listener, so on a row's first bind
            // the pre-check does not reach LanguageCheckedChangeListener. Rows that do not match
            // are left as they are rather than unchecked.
            if (LocaleHelper.getSelectedIndex(context) == position) holder.binding.countryName.isChecked =
                true
            holder.binding.countryName.setOnCheckedChangeListener(
                LanguageCheckedChangeListener(
                    this,
                    it,
                    position,
                    name
                )
            )
            // Recording the checked row here lets the first change elsewhere find the button it
            // has to flip.
            if (holder.binding.countryName.isChecked) selectedButton = holder.binding.countryName
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LanguageItemViewHolder {
        val binding = CountryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageItemViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return if (languageList == null)
            0
        else
            (languageList as List<String>).size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only hands a
     * holder back to the position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class LanguageItemViewHolder(val binding: CountryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
