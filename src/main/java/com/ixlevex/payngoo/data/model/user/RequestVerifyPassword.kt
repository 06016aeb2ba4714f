/*
 * Carries a phone number and a code, which Gson serializes as phone_number and code.
 */
package com.ixlevex.payngoo.data.model.user

import com.google.gson.annotations.SerializedName

data class RequestVerifyPassword(
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("code")
    var code: String? = null
)
