package androidx.constraintlayout.core.state

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.ca.watsappstatussaver.ui.InAppPurchase.InAppPurchase

/**
 * The purchase listener that InAppPurchase gives its billing client. A purchased "remove_ads" is
 * acknowledged and reported as bought; a failed or cancelled flow is reported as not bought.
 */
class b_2 : PurchasesUpdatedListener {
    /**
     * The billing client calls this for every purchase flow result. An OK result with a null list
     * falls to the else branch and reports false.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // A pending purchase, or one of another product, is not reported.
                if (purchase.products.contains("remove_ads")
                    && purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    // An unacknowledged purchase is refunded by the store after three days.
                    if (!purchase.isAcknowledged) {
                        val params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                        // This is asynchronous. IsAppPurchased(true) below runs before this result
                        // arrives, and it runs whether or not acknowledgement succeeds.
                        InAppPurchase.billingClient.acknowledgePurchase(params) { result ->
                            Log.v("TAG_INAPP", "Acknowledge result: ${result.responseCode}")
                        }
                    }
                    // Called once per matching purchase. An OK result with no matching purchase
                    // reports nothing at all.
                    InAppPurchase.inAppPurchaseCallBack.IsAppPurchased(true)
                }
            }
        } else {
            // USER_CANCELED or any error code: nothing was bought.
            Log.v("TAG_INAPP", "Purchase flow ended: ${billingResult.responseCode}")
            InAppPurchase.inAppPurchaseCallBack.IsAppPurchased(false)
        }
    }

    companion object {
        /**
         * The single listener instance the billing client is built with.
         */
        @JvmField
        val b = b_2()
    }
}
