/*
 * Holds an advance sale's start and end as nullable strings that Gson maps by name, unparsed.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiOrderAdvanceSaleDates(
    @SerializedName("dateFrom")
    val dateFrom: String?,
    @SerializedName("dateTo")
    val dateTo: String?
)
