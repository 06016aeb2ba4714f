/*
 * Carries a payment transaction for an invoice; Gson maps each property to the JSON key named in
 * its SerializedName annotation.
 */
package com.ixlevex.payngoo.data.model.invoice

import com.google.gson.annotations.SerializedName

/**
 * The method and status ids default to 0 rather than null, while every string property starts
 * null.
 */
data class RequestTransaction(
    @SerializedName("transaction_method_id")
    var transactionMethodId: Int? = 0,

    @SerializedName("invoice_id")
    var invoiceId: String? = null,

    @SerializedName("status_id")
    var statusId: Int? = 0,

    @SerializedName("token")
    var token: String? = null,

    @SerializedName("card_name")
    var cardName: String? = null,

    @SerializedName("card_number")
    var cardNumber: String? = null,

    @SerializedName("payment_provider")
    var paymentProvider: String? = null
)
