/*
 * Shows a centred dialog that lists fixed language names, applies the locale for a chosen name,
 * and restarts the host activity on confirmation. The fragment passes itself to
 * LanguagePickerAdapter as the LanguageSelectorCallback, so selectedLanguage receives each choice.
 * That method calls LocaleHelper.setLocale on the activity's base context at once. The OK button
 * then finishes the activity and restarts it with its own intent, while Cancel only closes the
 * dialog.
 */
package com.ca.watsappstatussaver.ui.dialogFragment

import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.databinding.ChangeLanguageDialogBinding
import com.ca.watsappstatussaver.ui.adapter.LanguagePickerAdapter
import com.ca.watsappstatussaver.ui.callback.LanguageSelectorCallback
import com.ca.watsappstatussaver.ui.helper.LocaleHelper

class ChangeLanguage : DialogFragment(), LanguageSelectorCallback {

    lateinit var binding: ChangeLanguageDialogBinding

    /**
     * These display names are shown in the picker, and each must match a branch in
     * selectedLanguage exactly, because a name with no branch sets no locale.
     */
    var languages = arrayListOf(
        "English",
        "Arabic",
        "Croatian",
        "Danish",
        "Dutch",
        "French",
        "Hebrew",
        "Hungarian",
        "Indonesian",
        "Japanese",
        "Polish",
        "Portuguese (Brazil)",
        "Spanish (Spain)",
        "Turkish"
    )

    /**
     * It is created in onCreateView with this fragment as its callback, so it must not be read
     * before that method runs.
     */
    lateinit var adapter: LanguagePickerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dialog!! relies on DialogFragment having built its dialog before onCreateView, and the
        // rounded background is applied to that dialog's window.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.round_cornor_dialog)
        binding = ChangeLanguageDialogBinding.inflate(inflater, container, false)

        // Cancel leaves any locale already set by selectedLanguage in place and only closes the
        // dialog.
        binding.twCancel.setOnClickListener {
            dialog?.dismiss()
        }
        // Restart the activity so the selected locale is applied
        binding.twOk.setOnClickListener {
            // finish runs before startActivity, and overridePendingTransition(0, 0) follows each
            // call, so the old screen closes and the same intent reopens without animation.
            requireActivity().finish()
            requireActivity().overridePendingTransition(0, 0)
            startActivity(requireActivity().intent)
            requireActivity().overridePendingTransition(0, 0)
            dialog?.dismiss()
        }
        binding.rcCountrySelector.layoutManager = LinearLayoutManager(requireActivity(),RecyclerView.VERTICAL,false)
        adapter = LanguagePickerAdapter(this)
        adapter.setUpList(languages,requireActivity())
        binding.rcCountrySelector.adapter = adapter

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window: Window? = dialog!!.window
        val size = Point()

        // Store dimensions of the screen in `size`
        var display: Display? = null
        // If there is no window or window manager, size stays at 0 by 0 and the dialog width set
        // below becomes 0.
        if (window != null && window.windowManager != null) {
            display = window.windowManager.defaultDisplay
        }
        display?.getSize(size)
        // For example, a screen 1080 pixels wide gives width 1080, so the dialog gets 918 pixels.
        val width: Int = size.x

        // Set the width of the dialog proportional to 85% of the screen width
        window?.setLayout((width * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    /**
     * Maps the chosen display name to a language code. Hebrew and Indonesian use the older codes
     * iw and in, which Java's Locale has long accepted for those languages.
     */
    override fun selectedLanguage(position: Int, name: String) {
        when(name){
            "Japanese" ->{
                LocaleHelper.setLocale(requireActivity().baseContext,"ja")
            }
            "Arabic" ->{
                LocaleHelper.setLocale(requireActivity().baseContext,"ar")

            }
            "English" ->{
                LocaleHelper.setLocale(requireActivity().baseContext,"en")
            }
            "Croatian" ->{
                LocaleHelper.setLocale(requireActivity().baseContext,"hr")
            }
            "Danish" ->{
                LocaleHelper.setLocale(requireActivity().baseContext,"da")
            }
            "French" ->{
                LocaleHelper.setLocale(requireActivity().baseContext,"fr")
            }
            "Hebrew" ->{
                LocaleHelper.setLocale(requireActivity().baseContext,"iw")
            }
            "Dutch" ->{
                LocaleHelper.setLocale(requireActivity().baseContext,"nl")
            }
            "Hungarian" ->{
                LocaleHelper.setLocale(requireActivity().baseContext,"hu")
            }
            "Indonesian" ->{
                LocaleHelper.setLocale(requireActivity().baseContext,"in")
            }
            "Polish" ->{
                LocaleHelper.setLocale(requireActivity().baseContext,"pl")
            }
            "Portuguese (Brazil)" ->{
                LocaleHelper.setLocale(requireActivity().baseContext,"pt")
            }
            "Spanish (Spain)" ->{
                LocaleHelper.setLocale(requireActivity().baseContext,"es")
            }
            "Turkish" ->{
                LocaleHelper.setLocale(requireActivity().baseContext,"tr")
            }

        }


    }
}
