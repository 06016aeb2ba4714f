// A stand-in for the PayFort Android SDK's FortInterfaces, which is not served here.
package com.payfort.fortpaymentsdk.callbacks

interface FortInterfaces {
    /** The outcome of one transaction, with the request sent and the answer received. */
    interface OnTnxProcessed {
        fun onCancel(request: Map<String, Any>, fortResponse: Map<String, Any>)
        fun onSuccess(request: Map<String, Any>, fortResponse: Map<String, Any>)
        fun onFailure(request: Map<String, Any>, fortResponse: Map<String, Any>)
    }
}
