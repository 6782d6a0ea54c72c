/*
 * Gson model of a special event: a nullable active flag and a nullable title.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

data class ApiSpecialEvent(
    @SerializedName("active")
    val active: Boolean?,

    @SerializedName("title")
    val title: String?
)
