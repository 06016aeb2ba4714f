/*
 * Holds the fields of a token response decoded by Gson, with each property bound to its snake_case
 * JSON key through SerializedName. Every property is a nullable var defaulting to null, so a key
 * the JSON lacks stays null.
 */
package com.ixlevex.payngoo.data.model.invoice

import com.google.gson.annotations.SerializedName

/**
 * All constructor parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class ResponsePayFortToken(
    @SerializedName("response_code")
    var responseCode: String? = null,
    @SerializedName("device_id")
    var deviceId: String? = null,
    @SerializedName("response_message")
    var responseMessage: String? = null,
    @SerializedName("service_command")
    var serviceCommand: String? = null,
    @SerializedName("sdk_token")
    var sdkTokenPay: String? = null,
    @SerializedName("signature")
    var signature: String? = null,
    @SerializedName("merchant_identifier")
    var merchantIdentifier: String? = null,
    @SerializedName("access_code")
    var accessCode: String? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("status")
    var status: String? = null,
) {
    // Prints the token under its JSON-side name "sdkToken" rather than the property name
    override fun toString(): String {
        // Replaces the data-class toString, listing every field in constructor order.
        return "ResponsePayFortToken(responseCode=$responseCode, deviceId=$deviceId, responseMessage=$responseMessage, " +
                "serviceCommand=$serviceCommand, sdkToken=$sdkTokenPay, signature=$signature, " +
                "merchantIdentifier=$merchantIdentifier, accessCode=$accessCode, language=$language, status=$status)"
    }
}
