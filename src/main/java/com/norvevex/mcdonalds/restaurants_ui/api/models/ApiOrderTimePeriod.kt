/*
 * Gson model holding a period's start and end as unparsed strings.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

data class ApiOrderTimePeriod(

    @SerializedName("start")
    val start: String?,

    @SerializedName("end")
    val end: String?
)
