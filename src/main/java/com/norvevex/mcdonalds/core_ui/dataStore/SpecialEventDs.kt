/*
 * An optional restaurant event read from rest_special_event, with an active flag and a title.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

data class SpecialEventDs(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("title")
    val title: String
)
