/*
 * Carries a date, time and time zone; Gson maps the JSON keys timezone and timestamp onto these
 * fields, and every field may be null.
 */
package com.torravio.mcdonaldsbr.model.api.totp

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ApiTotpDate(
    val date: Date? = null,
    val time: String? = null,
    @SerializedName(value = "timezone")
    val timeZone: String? = null,
    @SerializedName(value = "timestamp")
    val timeStamp: Date? = null
)
