/*
 * Wraps a single integer code, listed inside ApiFavoriteCountryAreasUpdate.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

data class ApiFavoriteAreasUpdate(
    val code: Int
)
