/*
 * Maps restaurant links both ways between the Realm record and the domain RestaurantsLink, filling
 * gaps with defaults instead of failing.
 */
package com.torravio.mcdonaldsbr.data.database.mappers.coupons

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.RestaurantsLink
import com.torravio.mcdonaldsbr.data.api.mappers.ExternalClassToModelMapper
import com.torravio.mcdonaldsbr.data.api.mappers.ModelToExternalClassMapper
import com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm

class DbRestaurantsLinkMapper : ModelToExternalClassMapper<RestaurantsLink, RestaurantsLinkRealm>,
    ExternalClassToModelMapper<RestaurantsLinkRealm, RestaurantsLink> {

    override fun externalClassToModel(data: RestaurantsLinkRealm): RestaurantsLink {
        // A null stored description becomes an empty string.
        return RestaurantsLink(data.description ?: "", data.enabled)
    }

    /**
     * Accepts a null link; null produces a record with an empty description and enabled set to
     * false.
     */
    override fun modelToExternalClass(restaurantsLink: RestaurantsLink?): RestaurantsLinkRealm {
        return RestaurantsLinkRealm(restaurantsLink?.description ?: "", restaurantsLink?.isEnabled ?: false)
    }
}
