// A stand-in for the PayFort Android SDK's FortCallBackManager, which is not served here.
package com.payfort.fortpaymentsdk.callbacks

import android.app.Activity
import android.content.Intent

/**
 * Holds the transactions started with FortSdk.registerCallback and hands each answer, which comes
 * back as an activity result, to the transaction's callback.
 */
interface FortCallBackManager {
    /** Returns true when the result belonged to a transaction of this manager. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): FortCallBackManager = PendingTransactions()
    }
}

internal class PendingTransactions : FortCallBackManager {
    private class Pending(val request: Map<String, Any>, val callback: FortInterfaces.OnTnxProcessed)

    private val pending = HashMap<Int, Pending>()

    fun register(requestCode: Int, request: Map<String, Any>, callback: FortInterfaces.OnTnxProcessed) {
        pending[requestCode] = Pending(request, callback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val transaction = pending.remove(requestCode) ?: return false
        @Suppress("UNCHECKED_CAST")
        val response = (data?.getSerializableExtra(EXTRA_RESPONSE) as? Map<String, Any>) ?: emptyMap()
        when {
            resultCode != Activity.RESULT_OK -> transaction.callback.onCancel(transaction.request, response)
            response["status"] == STATUS_PURCHASE_SUCCESS -> transaction.callback.onSuccess(transaction.request, response)
            else -> transaction.callback.onFailure(transaction.request, response)
        }
        return true
    }

    companion object {
        const val EXTRA_RESPONSE = "fort_response"
        const val STATUS_PURCHASE_SUCCESS = "14"
        const val STATUS_PURCHASE_FAILURE = "13"
    }
}
