/*
 * Gson model of a date range with its text; each field is nullable, so a missing JSON key gives
 * null.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiAdvanceSaleDates(
    @SerializedName("dateFrom") val dateFrom: String?,
    @SerializedName("dateTo") val dateTo: String?,
    @SerializedName("text") val text: String?
)
