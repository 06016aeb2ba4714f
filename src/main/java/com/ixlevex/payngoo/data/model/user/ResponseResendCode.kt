/*
 * Gson reads the resend-code reply into this class: message, status flag and innerData text, each
 * null when its key is absent.
 */
package com.ixlevex.payngoo.data.model.user

import com.google.gson.annotations.SerializedName

data class ResponseResendCode(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("innerData")
    var innerData: String? = null
)
