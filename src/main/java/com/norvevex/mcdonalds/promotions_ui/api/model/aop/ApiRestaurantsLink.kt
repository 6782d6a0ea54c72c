/*
 * Holds a link description and an enabled flag that only this class can set, and map turns them
 * into a domain RestaurantsLink, with a null description becoming an empty string and enabled
 * defaulting to false.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.norvevex.mcdonalds.promotions_domain.campaign.RestaurantsLink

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
