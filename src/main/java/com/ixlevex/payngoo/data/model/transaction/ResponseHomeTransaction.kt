/*
 * Maps the JSON body of a transaction response onto nested Gson data classes. The top level holds
 * a message, a status flag and one InnerData block. InnerData holds the user's balance and profile
 * fields plus lists of RecentTransactions and Users, and each transaction nests one Card and a
 * list of Services. None of the classes has logic: Gson matches each SerializedName key to a
 * property. Every constructor parameter has a default, so Kotlin emits a no-argument constructor,
 * and keys missing from the JSON keep those defaults.
 */
package com.ixlevex.payngoo.data.model.transaction

import com.google.gson.annotations.SerializedName
import com.ixlevex.payngoo.data.model.invoice.Services

/**
 * innerData defaults to an empty InnerData rather than null, so a response without that key still
 * yields an instance whose scalars are null and whose lists are empty.
 */
data class ResponseHomeTransaction(

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: Boolean? = null,


    @SerializedName("innerData")
    var innerData: InnerData? = InnerData()


) {


    /**
     * availableBalance arrives as a String, not a number, so callers must parse it before doing
     * any arithmetic.
     */
    data class InnerData(

        @SerializedName("user_id")
        var userId: Int? = null,
        @SerializedName("availableBalance")
        var availableBalance: String? = null,
        @SerializedName("profile_img")
        var profileImg: String? = null,
        @SerializedName("new_notification")
        var newNotification: Boolean? = null,

        @SerializedName("recent_transactions")
        var recentTransactions: List<RecentTransactions> = ArrayList(),

        @SerializedName("users")
        var users: List<Users> = ArrayList()

    )

    /**
     * Each entry has only nullable fields with null defaults, so a partial user object still
     * deserializes.
     */
    data class Users(
        @SerializedName("user_id")
        var userId: Int? = null,

        @SerializedName("user_name")
        var userName: String? = null,

        @SerializedName("profile_img")
        var profileImg: String? = null,
        @SerializedName("phone")
        var phone: String? = null

    )


    /**
     * Amount, date and status are kept as raw JSON strings, and the card and services keys fall
     * back to an empty Card and an empty list when absent.
     */
    data class RecentTransactions(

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
        var services: ArrayList<Services> = ArrayList()

    )

    /**
     * Every field defaults to null, so a transaction without card details yields a Card with all
     * fields null rather than a null Card.
     */
    data class Card(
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
