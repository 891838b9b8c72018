/*
 * Lets the user type a phone number, pick a calling code and one of three messaging-app variants,
 * then opens a chat with that number in the chosen app. The send button first checks the number
 * with libphonenumber through isPhoneNumberValidate, which also stores the parsed national number
 * in nationalNum. If ads are active, an interstitial may run first, and its onDismiss callback
 * carries on to OpenwhatsappAndSendMessage. That method maps selectedwhatsapp to a package and
 * calls openChatInApp. openChatInApp either launches the app's conversation screen with a jid
 * built from countryCode plus the number, or sends the user to download the missing app.
 */
package com.ca.watsappstatussaver.ui.dialogFragment

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.databinding.StartChatBinding
import com.ca.watsappstatussaver.ui.callback.InterstitialAdsCallback
import com.ca.watsappstatussaver.ui.helper.AdsLogic
import com.ca.watsappstatussaver.ui.helper.AllAds
import com.ca.watsappstatussaver.ui.model.PhoneValidateResponse
import com.ca.watsappstatussaver.ui.utils.AppUtils
import com.draviza.mediation.constants.PlaceholderName
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

class StartChatDiaog() : DialogFragment(), InterstitialAdsCallback {
    lateinit var binding: StartChatBinding

    /**
     * The radio group sets this variant key, and both OpenwhatsappAndSendMessage and openChatInApp
     * branch on it, so any other value makes both of them do nothing.
     */
    var selectedwhatsapp: String = "whatsapp"
    /**
     * This is the calling code as digits. It is converted with toInt for the region lookup and
     * also prefixed to the number in the jid.
     */
    var countryCode: String = "92"
    /**
     * Holds the national number from the last successful parse in isPhoneNumberValidate. While it
     * is null, the raw text of the input field is used instead.
     */
    var nationalNum: String? = null

    /**
     * Runs when the interstitial started from the send button closes, so the chat opens only after
     * the ad is gone.
     */
    override fun onDismiss() {
        OpenwhatsappAndSendMessage()
    }

    override fun onShown() {

    }

    override fun onFailedToShow() {

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The rounded background is set on the dialog's window before inflating, because a
        // DialogFragment shown as a dialog has already built it by now.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.round_cornor_dialog)
        binding = StartChatBinding.inflate(inflater, container, false)

        // The banner and interstitial are set up only while the ad-removal purchase is absent. The
        // interstitial is preloaded here with no callback, and this fragment is passed as the
        // callback later, in showInterstitial.
        if (!AdsLogic.getInstance(requireActivity().applicationContext).isRemovedAdPurchased()) {
            AllAds.newInstance().showBannerAd(
                PlaceholderName.MainMenu,
                requireActivity(),
                binding.consoliBannerView
            )
            AllAds.newInstance().loadInterstitial(PlaceholderName.Activity4, requireActivity(), null)

        }

        binding.ccp.setOnCountryChangeListener(CountryPickerCallbackWrapper(this))
        // Each radio id maps to an internal key, and an id that matches none of them leaves the
        // previous choice in place.
        binding.rgWhatsapp.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_whatsapp -> {
                    selectedwhatsapp = "whatsapp"
                }
                R.id.rb_gb_whatsapp -> {
                    selectedwhatsapp = "gb_whatsapp"
                }
                R.id.rb_business_whatsapp -> {
                    selectedwhatsapp = "bs_whatsapp"
                }
            }
        }

        // The typed number is validated with the chosen country code first; an invalid one opens
        // no chat. showInterstitial returning false means no ad was shown, so the chat opens at
        // once; otherwise onDismiss opens it later.
        binding.btnSendMessage.setOnClickListener {
            // isPhoneNumberValidate also refreshes nationalNum as a side effect, so this check
            // must run before any path that opens the chat.
            if (isPhoneNumberValidate(binding.phoneNumberEdt.text.toString(), countryCode)?.isValid != true) {
                AppUtils.showToast(requireActivity(), getString(R.string.start_chat_dialog_enter_number))
            } else if (!AllAds.newInstance().showInterstitial(
                    PlaceholderName.Activity4, requireActivity(),
                    this
                )
            ) {
                OpenwhatsappAndSendMessage()
            }

        }

        binding.close.setOnClickListener {
            dialog?.dismiss()
        }

        return binding.root
    }

    fun OpenwhatsappAndSendMessage() {
        // This can run from the ad callback after the fragment is detached, when requireActivity
        // would throw, so the isAdded check skips the work then.
        if (isAdded) {
            when (selectedwhatsapp) {
                "whatsapp" -> {
                    openChatInApp(
                        nationalNum ?: binding.phoneNumberEdt.text.toString(),
                        "com.whatsapp"
                    )
                }
                "bs_whatsapp" -> {
                    openChatInApp(
                        nationalNum ?: binding.phoneNumberEdt.text.toString(),
                        "com.whatsapp.w4b"
                    )
                }
                "gb_whatsapp" -> {
                    openChatInApp(
                        nationalNum ?: binding.phoneNumberEdt.text.toString(),
                        "com.gbwhatsapp"
                    )
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // The dialog is 85% of the screen width and wraps its content vertically, so a
        // 1080-pixel-wide screen gives a width of 918.
        val width: Int = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val height: Int = resources.displayMetrics.heightPixels
        dialog!!.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)

    }

    /**
     * The app argument decides only the install check. The launched component is picked again from
     * selectedwhatsapp, so the two must agree, as the calls in OpenwhatsappAndSendMessage keep
     * them.
     */
    fun openChatInApp(number: String?, app: String) {
        if (AppUtils.isAppInstalled(requireActivity(), app)) {
            when (selectedwhatsapp) {
                "whatsapp" -> {
                    try {
                        val sendIntent = Intent(Intent.ACTION_MAIN)
                        sendIntent.component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
                        sendIntent.putExtra(
                            "jid",
                            PhoneNumberUtils.stripSeparators(countryCode +number) + "@s.whatsapp.net"
                        )
                        startActivity(sendIntent)
                    } catch (e: ActivityNotFoundException) {
                        Log.d("StartChatDialog","$e")
                    }
                }
                "bs_whatsapp" -> {
                    try {
                        val sendIntent = Intent(Intent.ACTION_MAIN)
                        sendIntent.component = ComponentName("com.whatsapp.w4b", "com.whatsapp.Conversation")
                        sendIntent.putExtra(
                            "jid",
                            PhoneNumberUtils.stripSeparators(countryCode +number) + "@s.whatsapp.net"
                        )
                        startActivity(sendIntent)
                    } catch (e: ActivityNotFoundException) {
                        Log.d("StartChatDialog","$e")
                    }
                }
                "gb_whatsapp" -> {
                    try {
                        val sendIntent = Intent(Intent.ACTION_MAIN)
                        sendIntent.component = ComponentName("com.gbwhatsapp", "com.gbwhatsapp.Conversation")
                        sendIntent.putExtra(
                            "jid",
                            PhoneNumberUtils.stripSeparators(countryCode +number) + "@s.whatsapp.net"
                        )
                        startActivity(sendIntent)
                    } catch (e: ActivityNotFoundException) {
                        Log.d("StartChatDialog","$e")
                    }
                }
            }

        } else {
            // When the package isn't installed, the user is sent to download it instead of opening
            // a chat.
            when(selectedwhatsapp) {
                "whatsapp" -> {
                    AppUtils.gotoDownloadWhatsApp(requireActivity(),"com.whatsapp")
                }
                "bs_whatsapp" -> {
                    AppUtils.gotoDownloadWhatsApp(requireActivity(),"com.whatsapp.w4b")
                }
                "gb_whatsapp" -> {
                    AppUtils.gotoDownloadWhatsApp(requireActivity(),"com.gbwhatsapp")
                }
            }
        }
    }

    /**
     * Always returns a response object. isValid is true only when parsing succeeds, the number is
     * valid for the region, and its type is MOBILE or FIXED_LINE_OR_MOBILE, so a plain fixed-line
     * number is rejected.
     */
    fun isPhoneNumberValidate(mobNumber: String?, countryCode: String): PhoneValidateResponse? {
        // mobNumber!! throws before the try block if the argument is null, so callers must pass
        // the field text.
        var response =
            PhoneValidateResponse(mobNumber!!, countryCode, false)

        val phoneUtil = PhoneNumberUtil.createInstance(requireActivity())
        var phoneNumber: Phonenumber.PhoneNumber? = null
        var isValid = false
        var numberType: PhoneNumberUtil.PhoneNumberType? = null

        try {
            // The region comes from the calling code, so "1" yields "US". A non-numeric code
            // throws NumberFormatException and an unparseable number throws NumberParseException;
            // both are caught, and isValid stays false.
            phoneNumber = phoneUtil.parse(mobNumber, phoneUtil.getRegionCodeForCountryCode(countryCode.toInt()))
            isValid = phoneUtil.isValidNumber(phoneNumber)

            numberType = phoneUtil.getNumberType(phoneNumber)
            // Code, Phone and nationalNum are overwritten only when the parse succeeds, and
            // nationalNumber is numeric, so it has no separators or plus sign.
            response.Code = phoneNumber?.countryCode.toString()
            response.Phone = phoneNumber?.nationalNumber.toString()
               nationalNum = phoneNumber?.nationalNumber.toString()
            // The flag is cleared here and set only by the type check below, once the try block
            // has finished.
            response.isValid = false
        } catch (e: NumberParseException) {
            e.printStackTrace()
        } catch (x: NullPointerException) {
            x.printStackTrace()
        } catch (ex: NumberFormatException) {
            ex.printStackTrace()
        }
        if (isValid && (numberType == PhoneNumberUtil.PhoneNumberType.MOBILE
                    || numberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE)
        ) {
            response.isValid = true
        }
        return response

    }

}
