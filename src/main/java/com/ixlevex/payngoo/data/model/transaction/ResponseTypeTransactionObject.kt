/*
 * Models a transaction response as Gson reads it from JSON, matching each field by the key in its
 * SerializedName annotation. The outer object carries a message and a status flag and nests an
 * InnerData, which in turn holds the card used and a list of invoice Services. Every parameter has
 * a default, so Kotlin also builds a no-argument constructor, and a key missing from the JSON
 * keeps its default value.
 */
package com.ixlevex.payngoo.data.model.transaction

import com.google.gson.annotations.SerializedName
import com.ixlevex.payngoo.data.model.invoice.Services

import java.util.ArrayList

/**
 * innerData defaults to an empty InnerData rather than null, but an explicit JSON null for
 * "innerData" still replaces it with null, so callers must null-check it.
 */
data class ResponseTypeTransactionObject(

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("status")
    var status: Boolean? = null,

    @field:SerializedName("innerData")
    var innerData: InnerData? = InnerData()
) {
    /**
     * The label printed is ResponseTypeTransaction, not the class name, and innerData prints
     * through InnerData.toString.
     */
    override fun toString(): String {
        return "ResponseTypeTransaction(message=$message, status=$status, innerData=$innerData)"
    }

    /**
     * The id fields are Int, while totalAmount and transactionDate stay as raw strings with no
     * parsing or format check.
     */
    data class InnerData(

        @field:SerializedName("id")
        var id: Int? = null,

        @field:SerializedName("transaction_method_id")
        var transactionMethodId: Int? = null,

        @field:SerializedName("transaction_method_name")
        var transactionMethodName: String? = null,

        @field:SerializedName("invoice_code")
        var invoiceCode: String? = null,

        @field:SerializedName("sender_id")
        var senderId: Int? = null,

        @field:SerializedName("sender_name")
        var senderName: String? = null,

        @field:SerializedName("receiver_id")
        var receiverId: Int? = null,

        @field:SerializedName("receiver_name")
        var receiverName: String? = null,

        @field:SerializedName("transaction_date")
        var transactionDate: String? = null,

        @field:SerializedName("total_amount")
        var totalAmount: String? = null,

        @field:SerializedName("getway_response")
        var getwayResponse: String? = null,

        @field:SerializedName("transaction_code")
        var transactionCode: String? = null,

        @field:SerializedName("transaction_status")
        var transactionStatus: String? = null,

        @field:SerializedName("transaction_status_id")
        var transactionStatusId: Int? = null,

        @field:SerializedName("card")
        var card: Card? =  Card(),

        @field:SerializedName("services")
        var services: ArrayList<Services> = arrayListOf()

    ) {
        /**
         * Lists every field in constructor order, with card and each Services element shown
         * through their own toString.
         */
        override fun toString(): String {
            return "InnerData(id=$id, transactionMethodId=$transactionMethodId, transactionMethodName=$transactionMethodName, invoiceCode=$invoiceCode, senderId=$senderId, senderName=$senderName, receiverId=$receiverId, receiverName=$receiverName, transactionDate=$transactionDate, totalAmount=$totalAmount, getwayResponse=$getwayResponse, transactionCode=$transactionCode, transactionStatus=$transactionStatus, transactionStatusId=$transactionStatusId, card=$card, services=$services)"
        }
    }

    /**
     * Every field is nullable, so a card object can be present with none of its values set.
     */
    data class Card(

        @field:SerializedName("card_id")
        var cardId: Int? = null,

        @field:SerializedName("card_number")
        var cardNumber: String? = null,

        @field:SerializedName("card_name")
        var cardName: String? = null,

        @field:SerializedName("token")
        var token: String? = null,

        @field:SerializedName("payment_provider")
        var paymentProvider: String? = null
    ) {
        /**
         * Prints every field, the token and full cardNumber included, as plain text.
         */
        override fun toString(): String {
            return "Card(cardId=$cardId, cardNumber=$cardNumber, cardName=$cardName, token=$token, paymentProvider=$paymentProvider)"
        }
    }
}
