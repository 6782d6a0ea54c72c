/*
 * Groups a country string with its list of area updates.
 */
package com.torravio.mcdonaldsbr.model.api.im

data class ApiFavoriteCountryAreasUpdate(val country: String, val areas: List<ApiFavoriteAreasUpdate>)
