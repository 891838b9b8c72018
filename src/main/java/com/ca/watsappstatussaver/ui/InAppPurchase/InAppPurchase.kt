/*
 * Holds one shared BillingClient and purchase callback for the app. startBillingFlow must run
 * first: it stores the callback, builds the client with purchaseUpdateListener and connects. When
 * setup reports OK it queries details for the in-app SKU remove_ads, and BillingResponseCallback
 * then launches the purchase flow. Reading billingClient or inAppPurchaseCallBack before that
 * throws UninitializedPropertyAccessException.
 */
package com.ca.watsappstatussaver.ui.InAppPurchase

import android.content.Context
import android.util.Log
import androidx.constraintlayout.core.state.b_2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import com.ca.watsappstatussaver.ui.callback.InAppPurchaseCallBack

object InAppPurchase   {

    lateinit var billingClient: BillingClient
    lateinit var inAppPurchaseCallBack: InAppPurchaseCallBack
    fun startBillingFlow(context: Context, inAppPurchaseCallBack: InAppPurchaseCallBack){
        this.inAppPurchaseCallBack = inAppPurchaseCallBack
        // Each call builds a new client that replaces the previous one, and the !! throws if
        // purchaseUpdateListener is null.
        billingClient = BillingClient.newBuilder(context).setListener(  purchaseUpdateListener!!).enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode: Int = billingResult.responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.v("TAG_INAPP", "Setup Billing Done")
                    // A non-OK setup result is dropped with no log and no retry.
                    queryAvaliableProducts(context)
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.v("TAG_INAPP", "Billing client Disconnected")
            }
        })
    }

    val purchaseUpdateListener = b_2.b

    private fun queryAvaliableProducts(c: Context) {
        val skuList: MutableList<String> = ArrayList()
        skuList.add("remove_ads")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        // The callback casts c to Activity, so the Context given to startBillingFlow must be an
        // Activity.
        billingClient.querySkuDetailsAsync(
            params.build(),
            BillingResponseCallback(this, c, 0)
        )
    }
}
