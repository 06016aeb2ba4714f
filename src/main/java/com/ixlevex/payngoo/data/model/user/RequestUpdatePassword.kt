package com.ixlevex.payngoo.data.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Travels from the code check to the new-password screen with the phone and the checked code;
 * that screen fills in the new password.
 */
data class RequestUpdatePassword(
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("new_password")
    var newPassword: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(code)
        parcel.writeString(newPassword)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestUpdatePassword> {
        override fun createFromParcel(parcel: Parcel): RequestUpdatePassword {
            return RequestUpdatePassword(parcel)
        }

        override fun newArray(size: Int): Array<RequestUpdatePassword?> {
            return arrayOfNulls(size)
        }
    }
}
