/*
 * One minInvoice entry: an area and its whole-number minimum amount, each possibly null.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

data class ApiInvoiceConfig(
    @SerializedName("area")
    val area: String?,
    @SerializedName("minInvoiceAmount")
    val minInvoiceAmount: Long?
)
