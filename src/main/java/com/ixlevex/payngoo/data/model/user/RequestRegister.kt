package com.ixlevex.payngoo.data.model.user

import com.google.gson.annotations.SerializedName

/**
 * A user registers with the first five fields (account type "1"); a merchant (type "2") also sends
 * the organisation's address, name and phone and the chosen category.
 */
data class RequestRegister(
    @SerializedName("fullName")
    var fullName: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("accountType")
    var accountType: String? = null,
    @SerializedName("merchantAddress")
    var merchantAddress: String? = null,
    @SerializedName("merchantName")
    var merchantName: String? = null,
    @SerializedName("merchantPhone")
    var merchantPhone: String? = null,
    @SerializedName("merchant_CategoryId")
    var merchantCategoryId: Int? = null
)
