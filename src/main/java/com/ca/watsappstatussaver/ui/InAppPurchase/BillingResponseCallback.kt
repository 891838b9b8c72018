/*
 * Serves two listener roles, depending on which interface method is called. As an ExoPlayer
 * ListenerSet event, invoke passes first as the event time and second as a playback error (kind 1)
 * or as playlist metadata (any other kind) to an AnalyticsListener. As a
 * SkuDetailsResponseListener, built by InAppPurchase with kind 0, it expects first to be
 * InAppPurchase and second a Context, and it launches a billing flow for each returned SKU.
 */
package com.ca.watsappstatussaver.ui.InAppPurchase

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails

class BillingResponseCallback(val first: Any, val second: Any, val kind: kotlin.Int) : com.android.billingclient.api.SkuDetailsResponseListener, com.google.android.exoplayer2.util.ListenerSet.Event<Any> {
    override fun invoke(listener: Any) {
        when (kind)
        {
            1 -> {
                val eventTime = first as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
                val error = second as com.google.android.exoplayer2.PlaybackException
                (listener as com.google.android.exoplayer2.analytics.AnalyticsListener).onPlayerErrorChanged(eventTime, error)
            }
            else -> {
                val eventTime = first as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
                val mediaMetadata = second as com.google.android.exoplayer2.MediaMetadata
                (listener as com.google.android.exoplayer2.analytics.AnalyticsListener).onPlaylistMetadataChanged(eventTime, mediaMetadata)
            }
        }
    }

    override fun onSkuDetailsResponse(result: BillingResult, list: MutableList<SkuDetails>?) {
        val owner = first as InAppPurchase
        val context = second as Context
        val purchase = InAppPurchase
        // Nothing happens unless the query succeeded and returned at least one SKU, so a failed or
        // empty query is ignored without a log entry.
        if (result.responseCode==BillingClient.BillingResponseCode.OK && list != null && list!!.isNotEmpty()) {
            for (skuDetails in list!!) {
                // The whole list is logged once per SKU, not only the current item.
                Log.v("TAG_INAPP", "skuDetailsList : $list")
                val purchase1 = InAppPurchase
                if (skuDetails != null) {
                    val billingParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build()
                    // context must be an Activity or the cast throws. With the single SKU
                    // remove_ads the loop launches one flow, and N SKUs would launch N flows in
                    // turn.
                    InAppPurchase.billingClient.launchBillingFlow(
                        context as Activity,
                        billingParams
                    ).responseCode
                }
            }
        }
    }
}
