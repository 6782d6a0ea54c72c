/*
 * Groups a mutable list of ApiFavoriteAreasUpdate entries under one country string.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

data class ApiFavoriteCountryAreasUpdate(
    val country: String,
    val areas: MutableList<ApiFavoriteAreasUpdate>
)
