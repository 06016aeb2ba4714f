/*
 * Models the reply to an invoice request as Gson reads it: an outer message and status, an
 * innerData block with its own status and message, and inside that the invoice itself. The
 * defaults create an empty InnerData and Invoice, but these properties stay nullable, since the
 * JSON may carry null for them.
 */
package com.ixlevex.payngoo.data.model.invoice

import com.google.gson.annotations.SerializedName

data class ResponseInvoice (
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: Boolean? = null,

    @SerializedName("innerData")
    var innerData: InnerData? = InnerData()
) {
    /**
     * Status and message repeat here at a second level, kept apart from the outer pair.
     */
    data class InnerData (
        @SerializedName("invoice")
        var invoice: Invoice? = Invoice(),

        @SerializedName("status")
        var status: Boolean? = null,

        @SerializedName("message")
        var message: String? = null
    )

    /**
     * totalAmount and invoiceDate arrive as strings, so any arithmetic or date handling must parse
     * them first.
     */
    data class Invoice (
        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("invoice_code")
        var invoiceCode: String? = null,

        @SerializedName("sender_id")
        var senderId: Int? = null,

        @SerializedName("sender_name")
        var senderName: String? = null,

        @SerializedName("receiver_id")
        var receiverId: Int? = null,

        @SerializedName("receiver_name")
        var receiverName: String? = null,

        @SerializedName("image")
        var image: String? = null,

        @SerializedName("total_amount")
        var totalAmount: String? = null,

        @SerializedName("invoice_date")
        var invoiceDate: String? = null,

        @SerializedName("services")
        var services: ArrayList<Services> = arrayListOf()


    ) {
        // services are left out of the string form
        override fun toString(): String {
            return "Invoice(id=$id, invoiceCode=$invoiceCode, senderId=$senderId, senderName=$senderName, receiverId=$receiverId, receiverName=$receiverName, image=$image, totalAmount=$totalAmount, invoiceDate=$invoiceDate)"
        }
    }
}
