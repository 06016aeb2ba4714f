/*
 * Gson-mapped model for a transaction response: a message and status flag wrap a list of
 * transaction records, each carrying its payment card and invoice services. Every property is a
 * nullable or defaulted var, so parsing tolerates missing keys.
 */
package com.ixlevex.payngoo.data.model.transaction

import com.google.gson.annotations.SerializedName
import com.ixlevex.payngoo.data.model.invoice.Services

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor that Gson uses.
 * A response without "innerData" therefore yields an empty list rather than null.
 */
data class ResponseTypeTransaction (
    @SerializedName("message")
    var message :String?=null,
    @SerializedName("status")
    var status : Boolean?  = null,
    @SerializedName("innerData")
    var innerData : List<InnerData> = arrayListOf()
  ){
    /**
     * Dates and total amounts arrive as strings and stay unparsed. When "card" is absent, card
     * holds an empty Card whose fields are all null.
     */
    data class InnerData (
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("transaction_method_id")
        var transactionMethodId: Int? = null,
        @SerializedName("transaction_method_name")
        var transactionMethodName: String? = null,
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
        @SerializedName("transaction_date")
        var transactionDate: String? = null,
        @SerializedName("total_amount")
        var totalAmount: String? = null,
        @SerializedName("getway_response")
        var getwayResponse: String? = null,
        @SerializedName("transaction_code")
        var transactionCode: String? = null,
        @SerializedName("transaction_status")
        var transactionStatus: String? = null,
        @SerializedName("transaction_status_id")
        var transactionStatusId: Int? = null,
        @SerializedName("card")
        var card: Card? = Card(),
        @SerializedName("services")
        var services: ArrayList<Services> = arrayListOf()
  )

    /**
     * Card is nested in the response class rather than in InnerData, so code outside refers to it
     * as ResponseTypeTransaction.Card.
     */
    data class Card (
        @SerializedName("card_id")
        var cardId: Int? = null,
        @SerializedName("card_number")
        var cardNumber: String? = null,
        @SerializedName("card_name")
        var cardName: String? = null,
        @SerializedName("token")
        var token: String? = null,
        @SerializedName("payment_provider")
        var paymentProvider: String? = null
      )
  }
