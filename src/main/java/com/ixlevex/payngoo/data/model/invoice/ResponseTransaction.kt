/*
 * Gson fills these classes from a transaction reply, which nests a second status and message
 * inside innerData beside the recorded TransactionVM.
 */
package com.ixlevex.payngoo.data.model.invoice

import com.google.gson.annotations.SerializedName

/**
 * The outcome of transaction/settransaction: innerData carries its own status and message, and
 * the recorded transaction (a kiosk payment's code is in its getwayResponse).
 */
data class ResponseTransaction(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("innerData")
    var innerData: InnerData? = InnerData()
) {
    /**
     * The outer field defaults to a new InnerData, so a reply without innerData still gives an
     * object, with all three fields null.
     */
    data class InnerData(
        @SerializedName("status")
        var status: Boolean? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("transactionVM")
        var transactionVM: TransactionVM? = null
    )

    /**
     * The identifiers arrive as numbers except invoiceId, which is kept as text, as are the
     * gateway response and the transaction code.
     */
    data class TransactionVM(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("invoice_id")
        var invoiceId: String? = null,
        @SerializedName("transaction_method_id")
        var transactionMethodId: Int? = null,
        @SerializedName("status_id")
        var statusId: Int? = null,
        @SerializedName("getway_response")
        var getwayResponse: String? = null,
        @SerializedName("transaction_code")
        var transactionCode: String? = null
    )
}
