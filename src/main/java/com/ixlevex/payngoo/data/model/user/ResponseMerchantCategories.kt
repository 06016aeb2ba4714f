/*
 * Gson model of a merchant-category response: a status flag and message plus a list of categories,
 * each with an id, Arabic and English names, and an image value.
 */
package com.ixlevex.payngoo.data.model.user

import com.google.gson.annotations.SerializedName

data class ResponseMerchantCategories(

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: Boolean? = null,

    @SerializedName("innerData")
    var innerData: List<InnerData> = ArrayList()

) {
    /**
     * Every field defaults to null, so a key absent from the JSON leaves its property null.
     */
    data class InnerData(

        @SerializedName("category_id")
        var categoryId: Int? = null,

        @SerializedName("category_name_ar")
        var categoryNameAr: String? = null,
        @SerializedName("category_name_en")
        var categoryNameEn: String? = null,

        @SerializedName("category_image")
        var categoryImage: String? = null


        ) {


    }


}
