/*
 * Gson serialises this request body, carrying a nullable photo under the key personal_Photo.
 */
package com.ixlevex.payngoo.data.model.user

import com.google.gson.annotations.SerializedName

class UpdateUserProfileRequestModel (
    @SerializedName("id")
    val id: Int,

    @SerializedName("fullName")
    val fullName: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("personal_Photo")
    val personalPhoto: String?
)
