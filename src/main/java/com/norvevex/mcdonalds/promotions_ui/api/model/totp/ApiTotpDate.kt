/*
 * Gson model of a server date response with date, time text, time zone and timestamp, all optional
 * and null by default; time uses its own field name as the JSON key.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.totp

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ApiTotpDate(
    val date: Date? = null,
    val time: String? = null,
    @SerializedName("timezone")
    val timeZone: String? = null,
    @SerializedName("timestamp")
    val timeStamp: Date? = null
)
