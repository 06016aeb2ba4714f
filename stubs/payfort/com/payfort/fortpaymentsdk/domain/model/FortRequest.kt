// A stand-in for the PayFort Android SDK's FortRequest, which is not served here.
package com.payfort.fortpaymentsdk.domain.model

/** One purchase as the app hands it to the SDK: the request parameters and whether to show the result page. */
class FortRequest {
    var showResponsePage: Boolean = false
    var requestMap: Map<String, Any> = emptyMap()
}
