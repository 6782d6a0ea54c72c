/*
 * Holds a nullable date range and accompanying text, filled by Gson from the "dateFrom", "dateTo"
 * and "text" keys.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiAdvanceSaleDates(
        @SerializedName("dateFrom") val dateFrom: String?,
        @SerializedName("dateTo") val dateTo: String?,
        @SerializedName("text") val text: String?
)
