/*
 * Holds the login response that Gson parses, mapping token fields and user and merchant profile
 * keys onto nullable properties. Some keys are PascalCase and two start with a dot. Every property
 * defaults to null, so a key missing from the JSON stays null. Only expiresIn is numeric, and
 * values such as IsActive remain strings. The class replaces the data-class toString with its own
 * version.
 */
package com.ixlevex.payngoo.data.model.user

import com.google.gson.annotations.SerializedName

data class ResponseLogin(
    @SerializedName("access_token")
    var accessToken: String? = null,
    @SerializedName("token_type")
    var tokenType: String? = null,
    @SerializedName("expires_in")
    var expiresIn: Int? = null,
    @SerializedName("Email")
    var Email: String? = null,
    @SerializedName("AccountType")
    var AccountType: String? = null,
    @SerializedName("Id")
    var Id: String? = null,
    @SerializedName("Phone")
    var Phone: String? = null,
    @SerializedName("NationalId")
    var NationalId: String? = null,
    @SerializedName("FullName")
    var FullName: String? = null,
    @SerializedName("IsActive")
    var IsActive: String? = null,
    @SerializedName("VerificationCode")
    var VerificationCode: String? = null,
    @SerializedName("Merchant_CategoryId")
    var MerchantCategoryId: String? = null,
    @SerializedName("Merchant_Address")
    var MerchantAddress: String? = null,
    @SerializedName("Merchant_Name")
    var MerchantName: String? = null,
    @SerializedName("Merchant_Phone")
    var MerchantPhone: String? = null,
    @SerializedName("Personal_Photo")
    var PersonalPhoto: String? = null,
    @SerializedName("Merchant_Category")
    var MerchantCategory: String? = null,
    @SerializedName(".issued")
    var issued: String? = null,
    @SerializedName(".expires")
    var expires: String? = null
) {
    // The access token is left out of the string form.
    override fun toString(): String {
        // Because this replaces the generated data-class toString, a property added to the
        // constructor shows up here only if it is also added to this string by hand; null values
        // print as the text null.
        return "tokenType=$tokenType, expiresIn=$expiresIn, Email=$Email, AccountType=$AccountType, Id=$Id" +
            ", Phone=$Phone, NationalId=$NationalId, FullName=$FullName, IsActive=$IsActive" +
            ", VerificationCode=$VerificationCode, MerchantCategoryId=$MerchantCategoryId" +
            ", MerchantAddress=$MerchantAddress, MerchantName=$MerchantName, MerchantPhone=$MerchantPhone" +
            ", PersonalPhoto=$PersonalPhoto, MerchantCategory=$MerchantCategory, issued=$issued, expires=$expires"
    }
}
