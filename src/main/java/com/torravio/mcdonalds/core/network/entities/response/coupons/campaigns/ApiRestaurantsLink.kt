/*
 * Network form of a restaurants link, which converts to its domain model.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns

import com.torravio.domain.campaign.RestaurantsLink

class ApiRestaurantsLink {
  var description: String? = null
    private set
  var enabled: Boolean = false
    private set

  fun map(): RestaurantsLink {
    // A null description becomes an empty string; enabled passes through unchanged.
    return RestaurantsLink(description.orEmpty(), enabled)
  }
}
