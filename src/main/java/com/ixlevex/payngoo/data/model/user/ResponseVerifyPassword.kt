/*
 * Gson maps the verify-password reply's JSON keys onto these nullable fields.
 */
package com.ixlevex.payngoo.data.model.user

import com.google.gson.annotations.SerializedName

data class ResponseVerifyPassword (
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("innerData")
    var innerData: String? = null,
)
