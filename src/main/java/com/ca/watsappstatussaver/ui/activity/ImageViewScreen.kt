package com.ca.watsappstatussaver.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.ca.watsappstatussaver.databinding.ActivityImageViewScreenBinding
import com.ca.watsappstatussaver.ui.callback.AdsCallback
import com.ca.watsappstatussaver.ui.helper.AdsLogic
import com.ca.watsappstatussaver.ui.helper.AllAds
import com.ca.watsappstatussaver.ui.helper.LocaleHelper
import com.draviza.mediation.constants.PlaceholderName

/**
 * This screen shows one image passed in the intent extras, with an interstitial and a banner for
 * the same placement.
 */
class ImageViewScreen : AppCompatActivity(), AdsCallback {

    lateinit var binding: ActivityImageViewScreenBinding

    fun init() {
        // This activity is the AdsCallback here, so the interstitial is shown from onLoaded rather
        // than right after this call.
        AllAds.newInstance().loadInterstitial(PlaceholderName.Activity5, this, this)
        if (!AdsLogic.getInstance(applicationContext).isRemovedAdPurchased())
            AllAds.newInstance().showBannerAd(PlaceholderName.Activity5, this, binding.consoliBannerView)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // With no extras nothing is loaded; the "image" value goes to Glide untyped, as whatever
        // model it accepts.
        intent.extras?.let { bundle ->
            Glide.with(this).asBitmap().load(bundle["image"]).into(binding.photoView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImageViewScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    override fun onLoaded() {
        AllAds.newInstance().showInterstitial(this, null, PlaceholderName.Activity5)
    }

    override fun onDismiss() {

    }

    override fun onFailedToShow() {

    }

    /**
     * The context is wrapped before any resources are read, so layouts and strings use the chosen
     * locale.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

}
