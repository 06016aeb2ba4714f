/*
 * Gson reads the profile reply into these classes, and InnerData can also write itself to a Parcel
 * and be rebuilt from one. Category is not Parcelable. writeToParcel flattens it into three
 * entries after the nine profile fields, and the Parcel constructor rebuilds it from those
 * entries, so both sides must keep the same order.
 */
package com.ixlevex.payngoo.data.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's profile, from user/GetUserProfile and user/edituser. InnerData is handed
 * to the edit screen through navigation, so it is Parcelable (its category travels inline).
 */
data class ResponseUserProfile(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("innerData")
    var innerData: InnerData? = InnerData()
) {
    /**
     * Holds the category id with its Arabic and English names; any absent key leaves that field
     * null.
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
     * The numeric fields are nullable Int, so the Parcel stores them with writeValue, which keeps
     * a null distinct from a number when readValue reads it back.
     */
    data class InnerData(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("accountType")
        var accountType: Int? = null,
        @SerializedName("fullName")
        var fullName: String? = null,
        @SerializedName("phone")
        var phone: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("personal_Photo")
        var personalPhoto: String? = null,
        @SerializedName("merchantName")
        var merchantName: String? = null,
        @SerializedName("merchantAddress")
        var merchantAddress: String? = null,
        @SerializedName("merchantPhone")
        var merchantPhone: String? = null,
        @SerializedName("category")
        var category: Category? = Category()
    ) : Parcelable {
        /**
         * Fields are read in the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            Category(
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readString(),
                parcel.readString()
            )
        )

        /**
         * Writes twelve entries: id, accountType, seven strings, and then the category's id and
         * two names. The Parcel constructor reads them back in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(id)
            parcel.writeValue(accountType)
            parcel.writeString(fullName)
            parcel.writeString(phone)
            parcel.writeString(email)
            parcel.writeString(personalPhoto)
            parcel.writeString(merchantName)
            parcel.writeString(merchantAddress)
            parcel.writeString(merchantPhone)
            // A null category writes a null id and two null names. It therefore comes back as a
            // Category whose three fields are null, not as a null category.
            parcel.writeValue(category?.categoryId)
            parcel.writeString(category?.categoryNameAr)
            parcel.writeString(category?.categoryNameEn)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up to rebuild InnerData from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<InnerData> {
            override fun createFromParcel(parcel: Parcel): InnerData {
                return InnerData(parcel)
            }

            override fun newArray(size: Int): Array<InnerData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
