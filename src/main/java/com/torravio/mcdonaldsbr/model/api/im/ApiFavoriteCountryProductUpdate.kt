/*
 * Groups a country string with its list of product updates.
 */
package com.torravio.mcdonaldsbr.model.api.im

data class ApiFavoriteCountryProductUpdate(val country: String, val products: List<ApiFavoriteProductUpdate>)
