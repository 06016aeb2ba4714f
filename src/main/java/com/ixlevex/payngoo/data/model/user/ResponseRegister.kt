/*
 * Holds the registration reply decoded by Gson: a message and status flag at the top, the account
 * record nested in InnerData, and its merchant category nested again in Category.
 */
package com.ixlevex.payngoo.data.model.user

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor that Gson uses;
 * fields missing from the JSON keep their defaults (innerData stays an empty InnerData), while an
 * explicit JSON null overwrites them with null.
 */
data class ResponseRegister(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("innerData")
    var innerData: InnerData? = InnerData()
) {
    /**
     * Nested the same way as InnerData, so the same default and null rules apply to its three
     * fields.
     */
    data class Category(
        @SerializedName("category_id")
        var categoryId: Int? = null,
        @SerializedName("category_name_ar")
        var categoryNameAr: String? = null,
        @SerializedName("category_name_en")
        var categoryNameEn: String? = null
    )

    /**
     * The JSON keys mix casing styles and must match the server exactly; Kotlin property names can
     * change freely because only the annotation decides the mapping.
     */
    data class InnerData(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("accountType")
        var accountType: Int? = null,
        @SerializedName("merchant_CategoryId")
        var merchantCategoryId: Int? = null,
        @SerializedName("fullName")
        var fullName: String? = null,
        @SerializedName("phone")
        var phone: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("password")
        var password: String? = null,
        @SerializedName("personal_Photo")
        var personalPhoto: String? = null,
        @SerializedName("identity_Photo_Front")
        var identityPhotoFront: String? = null,
        @SerializedName("identity_Photo_Back")
        var identityPhotoBack: String? = null,
        @SerializedName("current_Balance")
        var currentBalance: Int? = null,
        @SerializedName("isActive")
        var isActive: Boolean? = null,
        @SerializedName("merchantName")
        var merchantName: String? = null,
        @SerializedName("merchantAddress")
        var merchantAddress: String? = null,
        @SerializedName("merchantPhone")
        var merchantPhone: String? = null,
        @SerializedName("nationalId")
        var nationalId: String? = null,
        @SerializedName("verificationCode")
        var verificationCode: String? = null,
        @SerializedName("restPasswordVerificationCode")
        var restPasswordVerificationCode: String? = null,
        @SerializedName("category")
        var category: Category? = Category()
    )
}
