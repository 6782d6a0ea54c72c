/*
 * Gson-mapped hours for one day: the day is an integer, and opening and closing times stay as
 * unparsed strings.
 */
package com.torravio.macentrega.domain.entities

import com.google.gson.annotations.SerializedName

data class BusinessHours(
    @SerializedName("DayOfWeek")
    val dayOfWeek: Int,
    @SerializedName("OpeningTime")
    val openingTime: String,
    @SerializedName("ClosingTime")
    val closingTime: String
)
