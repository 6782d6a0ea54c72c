/*
 * Groups a mutable list of ApiFavoriteProductUpdate entries under one country string.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

data class ApiFavoriteCountryProductUpdate(
    val country: String,
    val products: MutableList<ApiFavoriteProductUpdate>
)
