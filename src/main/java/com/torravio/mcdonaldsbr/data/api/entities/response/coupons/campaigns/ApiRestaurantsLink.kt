/*
 * Holds a campaign's restaurants-link description and enabled flag. map turns a null description
 * into an empty string for the domain RestaurantsLink.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.campaigns

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.RestaurantsLink

class ApiRestaurantsLink {
    var description: String? = null
        private set
    var enabled: Boolean = false
        private set

    fun map(): RestaurantsLink {
        return RestaurantsLink(
                description = description ?: "",
                isEnabled = enabled
        )
    }
}
