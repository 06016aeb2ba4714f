/*
 * Gson reads the forgotten-password reply into this class: a message, a status flag and innerData
 * as plain text.
 */
package com.ixlevex.payngoo.data.model.forgetPassword

import com.google.gson.annotations.SerializedName

data class ResponseForget(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("innerData")
    var innerData: String? = null
)
