/*
 * Gson-mapped holder for a date payload; every field is nullable and defaults to null, and
 * timezone and timestamp are read from those JSON keys.
 */
package com.torravio.mcdonalds.core.network.entities.response.totp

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
