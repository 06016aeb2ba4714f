/*
 * Holds the notification response that Gson builds from JSON. The top level carries a message, a
 * status flag and a list of InnerData entries. Each entry pairs a notification's text, read flag
 * and creation date with a User, and each User holds a nested Category. Every property is a
 * nullable var with a default, so absent JSON keys keep those defaults.
 */
package com.ixlevex.payngoo.data.model.notification

import com.google.gson.annotations.SerializedName

/**
 * innerData starts as an empty list, so a response without that key yields zero entries rather
 * than null.
 */
data class ResponseNotification(
    @SerializedName("message")
    var message: String?=null,

    @SerializedName("status")
    var status: Boolean?=null,

    @SerializedName("innerData")
    var innerData: MutableList<InnerData> = mutableListOf<InnerData> ()

) {

    /**
     * user defaults to an empty User, so an entry sent without a user still has a User whose
     * fields are null.
     */
    data class InnerData(
        @SerializedName("user")
        var user: User?=User(),

        @SerializedName("text")
        var text: String?=null,

        @SerializedName("is_read")
        var isRead: Boolean?=null,

        @SerializedName("creation_date")
        var creationDate: String?=null
    )

    data class User(
        @SerializedName("id")
        var id: Int?=null,

        @SerializedName("accountType")
        var accountType: Int?=null,

        @SerializedName("merchant_CategoryId")
        var merchantCategoryId: Int?=null,

        @SerializedName("fullName")
        var fullName: String?=null,

        @SerializedName("phone")
        var phone: String?=null,

        @SerializedName("email")
        var email: String?=null,

        @SerializedName("password")
        var password: String?=null,

        @SerializedName("personal_Photo")
        var personalPhoto: String?=null,

        @SerializedName("identity_Photo_Front")
        var identityPhotoFront: String?=null,

        @SerializedName("identity_Photo_Back")
        var identityPhotoBack: String?=null,

        @SerializedName("current_Balance")
        var currentBalance: Int?=null,

        @SerializedName("isActive")
        var isActive: Boolean?=null,

        @SerializedName("merchantName")
        var merchantName: String?=null,

        @SerializedName("merchantAddress")
        var merchantAddress: String?=null,

        @SerializedName("merchantPhone")
        var merchantPhone: String?=null,

        @SerializedName("nationalId")
        var nationalId: String?=null,

        @SerializedName("verificationCode")
        var verificationCode: String?=null,

        @SerializedName("restPasswordVerificationCode")
        var restPasswordVerificationCode: String?=null,

        @SerializedName("category")
        var category: Category?=Category()
    )

    /**
     * Category stores its Arabic and English names in separate fields.
     */
    data class Category(
        @SerializedName("category_id")
        var categoryId: Int?=null,

        @SerializedName("category_name_ar")
        var categoryNameAr: String?=null,

        @SerializedName("category_name_en")
        var categoryNameEn: String?=null
    )

}
