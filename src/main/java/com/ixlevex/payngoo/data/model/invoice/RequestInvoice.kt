/*
 * Carries an invoice request; Gson maps each property to the JSON key in its SerializedName, and
 * services starts as an empty list to fill.
 */
package com.ixlevex.payngoo.data.model.invoice

import com.google.gson.annotations.SerializedName

class RequestInvoice (
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,

    @SerializedName("user_login_id")
    var userLoginId: Int? = null,

    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("is_sender")
    var isSender: Boolean? = null,

    @SerializedName("services")
    var services: MutableList<ServiceModel> = ArrayList()
) {
    /**
     * A plain class gets no generated toString, so this one lists every property.
     */
    override fun toString(): String {
        return "RequestInvoice(phoneNumber=$phoneNumber, userLoginId=$userLoginId, amount=$amount, isSender=$isSender, services=$services)"
    }
}
