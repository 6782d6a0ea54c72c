/*
 * Single integer area code, listed inside the country-areas update.
 */
package com.torravio.mcdonaldsbr.model.api.im

data class ApiFavoriteAreasUpdate(val code: Int)
