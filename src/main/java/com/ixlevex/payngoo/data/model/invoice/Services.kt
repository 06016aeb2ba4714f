/*
 * Carries a service's id, name and price as Gson keys; each field stays null when its key is
 * absent.
 */
package com.ixlevex.payngoo.data.model.invoice

import com.google.gson.annotations.SerializedName

data class Services(
    @SerializedName("service_id")
    var serviceId: Int? = null,

    @SerializedName("service_name")
    var serviceName: String? = null,

    @SerializedName("service_price")
    var servicePrice: Double? = null
)
