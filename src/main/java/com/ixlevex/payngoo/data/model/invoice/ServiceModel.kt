/*
 * Holds one invoice service line as a name and price under snake_case JSON keys, plus references
 * to the two text inputs used to edit it; the add methods only store those references.
 */
package com.ixlevex.payngoo.data.model.invoice

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.annotations.SerializedName

/**
 * Gson skips transient fields by default, so only the name and price reach the JSON.
 */
class ServiceModel(
    @SerializedName("service_name")
    var serviceName: String? = "",

    @SerializedName("service_price")
    var servicePrice: Double? = 0.0,

    @Transient
    var serviceNameInputText: TextInputEditText? = null,

    @Transient
    var servicePriceInputText: TextInputEditText? = null,
) {

    /**
     * Leaves out the two text input fields.
     */
    override fun toString(): String {
        return "ServiceModel(serviceName=$serviceName, servicePrice=$servicePrice)"
    }

    fun addServiceName(serviceNameInputText: TextInputEditText) {
        this.serviceNameInputText = serviceNameInputText
    }

    fun addServicePrice(servicePriceInputText: TextInputEditText) {
        this.servicePriceInputText = servicePriceInputText
    }

}
