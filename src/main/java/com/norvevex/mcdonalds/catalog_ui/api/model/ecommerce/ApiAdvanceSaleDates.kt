/*
 * Gson model of an advance-sale window whose date bounds stay unparsed strings beside before-date
 * and in-date texts and a link.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * Property textUrl reads the JSON key linkText.
 */
data class ApiAdvanceSaleDates(
    @SerializedName("dateFrom")
    val dateFrom: String?,
    @SerializedName("dateTo")
    val dateTo: String?,
    @SerializedName("titleBeforeDate")
    val titleBeforeDate: String?,
    @SerializedName("titleInDate")
    val titleInDate: String?,
    @SerializedName("messageBeforeDate")
    val messageBeforeDate: String?,
    @SerializedName("messageInDate")
    val messageInDate: String?,
    @SerializedName("linkText")
    val textUrl: String?,
    @SerializedName("linkUrl")
    val linkUrl: String?
)
