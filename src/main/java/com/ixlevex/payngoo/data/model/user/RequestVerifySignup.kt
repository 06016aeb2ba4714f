/*
 * Holds the request body for verifying a signup, with Gson mapping each property to a snake_case
 * key, and lets the object travel between Android components as a Parcel. The parcel constructor
 * and writeToParcel must handle the same five values in the same order: two boxed ints, then three
 * strings.
 */
package com.ixlevex.payngoo.data.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RequestVerifySignup(
    @SerializedName("type")
    var type: Int? = 0,
    @SerializedName("user_id")
    var userId: Int? = 0,
    @SerializedName("activation_code")
    var activationCode: String? = null,
    @SerializedName("front_photo")
    var frontPhoto: String? = null,
    @SerializedName("back_photo")
    var backPhoto: String? = null
) : Parcelable {
    /**
     * readValue matches writeValue, so a null int comes back as null, and as? turns any non-Int
     * value into null rather than throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Swapping any two writes here without swapping the reads in the parcel constructor would put
     * values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(type)
        parcel.writeValue(userId)
        parcel.writeString(activationCode)
        parcel.writeString(frontPhoto)
        parcel.writeString(backPhoto)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through its CREATOR name in order to rebuild instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RequestVerifySignup> {
        override fun createFromParcel(parcel: Parcel): RequestVerifySignup {
            return RequestVerifySignup(parcel)
        }

        override fun newArray(size: Int): Array<RequestVerifySignup?> {
            return arrayOfNulls(size)
        }
    }
}
