/*
 * Gson reads the saved-cards reply into these classes by their serialized names: an outer message
 * and status wrap innerData, which holds one InnerData entry for each card.
 */
package com.ixlevex.payngoo.data.model.card

import com.google.gson.annotations.SerializedName

data class ResponseUserCards(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("innerData")
    var innerData: List<InnerData> = listOf()
) {
    data class InnerData(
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
