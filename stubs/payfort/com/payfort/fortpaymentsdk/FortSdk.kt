// A stand-in for the PayFort Android SDK's FortSdk, which is not served here. PayFort is a billing
// service: this stand-in declines every purchase unless test code sets FortSdk.approvesPayments.
package com.payfort.fortpaymentsdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces
import com.payfort.fortpaymentsdk.callbacks.PendingTransactions
import com.payfort.fortpaymentsdk.domain.model.FortRequest
import java.util.HashMap
import java.util.UUID

class FortSdk private constructor() {

    /**
     * Runs the purchase in request and answers, on the main thread, through callbackManager's
     * onActivityResult for requestCode, as the SDK's own payment screen would.
     */
    fun registerCallback(
        activity: Activity,
        request: FortRequest,
        environment: String,
        requestCode: Int,
        callbackManager: FortCallBackManager?,
        showLoading: Boolean,
        callback: FortInterfaces.OnTnxProcessed
    ) {
        val manager = callbackManager as PendingTransactions
        val params = request.requestMap
        manager.register(requestCode, params, callback)

        val response = HashMap<String, Any>(params)
        response.remove("sdk_token")
        response["fort_id"] = UUID.randomUUID().toString().replace("-", "").take(18)
        val missing = listOf("command", "amount", "currency", "customer_email", "sdk_token", "merchant_reference")
            .firstOrNull { (params[it] as? String).isNullOrEmpty() }
        if (missing != null) {
            response["status"] = PendingTransactions.STATUS_PURCHASE_FAILURE
            response["response_message"] = "Missing parameter $missing"
        } else if (approvesPayments) {
            response["status"] = PendingTransactions.STATUS_PURCHASE_SUCCESS
            response["response_message"] = "Success"
            response["token_name"] = (params["token_name"] as? String) ?: UUID.randomUUID().toString().replace("-", "")
            response["card_holder_name"] = params["customer_name"] ?: ""
            response["card_number"] = "400555******0001"
            response["payment_option"] = "VISA"
        } else {
            response["status"] = PendingTransactions.STATUS_PURCHASE_FAILURE
            response["response_message"] = "Transaction declined"
        }
        val data = Intent().putExtra(PendingTransactions.EXTRA_RESPONSE, response)
        Handler(Looper.getMainLooper()).post {
            manager.onActivityResult(requestCode, Activity.RESULT_OK, data)
        }
    }

    companion object {
        private val instance = FortSdk()

        /** Test code only: while false (always, in the app) every purchase is declined. */
        @JvmStatic
        @Volatile
        var approvesPayments = false

        @JvmStatic
        fun getInstance(): FortSdk = instance

        /** A stable id for this device and app, sent with the SDK token request. */
        @JvmStatic
        fun getDeviceId(context: Context): String? {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            return UUID.nameUUIDFromBytes((context.packageName + androidId).toByteArray()).toString()
        }
    }
}
