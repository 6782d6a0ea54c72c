/*
 * Converts a coupon campaign between the domain Campaign and the stored CampaignRealm in both
 * directions. The restaurants link goes through the injected DbRestaurantsLinkMapper both ways.
 * Actions use the injected DbActionMapper only when writing and the map extension when reading.
 * Expiration dates are kept in the database as strings in the pattern yyyy-MM-dd'T'HH:mm:ss'Z',
 * parsed on read and formatted on write with that same pattern, so a stored value can be read
 * back.
 */
package com.torravio.mcdonaldsbr.data.database.mappers.coupons

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.Actions
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.Campaign
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.RestaurantsLink
import com.torravio.mcdonalds.domain.utils.DateUtilsToZero
import com.torravio.mcdonaldsbr.data.api.mappers.ExternalClassToModelMapper
import com.torravio.mcdonaldsbr.data.api.mappers.ModelToExternalClassMapper
import com.torravio.mcdonaldsbr.data.database.entities.coupons.ActiveRestaurantRealm
import com.torravio.mcdonaldsbr.data.database.entities.coupons.CampaignRealm
import com.torravio.mcdonaldsbr.utils.DateUtils

class DbCampaignMapper(
    private val dbActionMapper: DbActionMapper,
    private val dbRestaurantsLinkMapper: DbRestaurantsLinkMapper
) : ModelToExternalClassMapper<Campaign, CampaignRealm>,
    ExternalClassToModelMapper<CampaignRealm, Campaign> {

    /**
     * Reads a campaign, replacing each null text field with an empty string and each missing
     * nested object with a default one, so none of these text or nested fields come back null.
     */
    override fun externalClassToModel(data: CampaignRealm): Campaign {
        val idCampaign = data.id.orEmpty()
        val filledName: String = data.title.orEmpty()
        val details = data.titleDetail.orEmpty()
        val description = data.descriptionDetail.orEmpty()
        val shortDescription = data.description.orEmpty()
        val image = data.image.orEmpty()
        // toList copies the Realm lists into plain Kotlin lists owned by the returned Campaign.
        val listRestaurants = data.restaurants.toList()
        val legals = data.legals.orEmpty()
        val listTags = data.tags.toList()
        // For example, a stored campaign with no actions record yields a default Actions() instead
        // of null.
        val actions: Actions = data.actions?.map() ?: Actions()

        val pdvs: RestaurantsLink = data.restaurantsLink?.let { dbRestaurantsLinkMapper.externalClassToModel(it) } ?: RestaurantsLink()

        // Each expiry date is parsed from its own stored string. One parse goes through
        // DateUtilsToZero and the other through DateUtils, so for the same string the two
        // results can differ.
        val expiredDateDeadlineToZero = DateUtilsToZero.stringToDateWithFormatToZero(
            data.expirationDateToZero,
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )

        val expiredDateDeadline = DateUtils.stringToDateWithFormat(
            data.expirationDate,
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )

        val isQR: Boolean = data.isQr
        val isAvailable: Boolean = data.isAvailable
        val mobileImage = data.imageMobile.orEmpty()
        // Each stored active restaurant is converted with its map extension, and the stored order
        // is kept.
        val activeRestaurants = data.activeRestaurants.map { it.map() }

        return Campaign(
            id = idCampaign,
            title = filledName,
            description = shortDescription,
            titleDetail = details,
            descriptionDetail = description,
            image = image,
            imageMobile = mobileImage,
            legals = legals,
            restaurants = listRestaurants,
            tags = listTags,
            restaurantsLink = pdvs,
            actions = actions,
            isQr = isQR,
            isAvailable = isAvailable,
            expirationDateToZero = expiredDateDeadlineToZero,
            expirationDate = expiredDateDeadline,
            activeRestaurants = activeRestaurants
        )
    }

    /**
     * Fills a new CampaignRealm from the model. The three list fields are appended to rather than
     * replaced.
     */
    override fun modelToExternalClass(campaign: Campaign): CampaignRealm {
        val campaignRealm = CampaignRealm()

        campaignRealm.apply {
            id = campaign.id
            title = campaign.title
            titleDetail = campaign.titleDetail
            descriptionDetail = campaign.descriptionDetail
            description = campaign.description
            image = campaign.image
            legals = campaign.legals
            // Restaurants are appended like tags, so they survive a round trip.
            campaign.restaurants.forEach { restaurants.add(it) }
            campaign.tags.forEach { tags.add(it) }
            // A null actions on the model stores null here, and reading that record later gives a
            // default Actions() back.
            actions = campaign.actions?.let { dbActionMapper.modelToExternalClass(it) }
            restaurantsLink =
                dbRestaurantsLinkMapper.modelToExternalClass(campaign.restaurantsLink)
            // Formatted with the same pattern the read side parses, so the stored string
            // round-trips.
            expirationDateToZero = DateUtilsToZero.dateToStringWithFormatToZero(
                campaign.expirationDateToZero,
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            )
            expirationDate = DateUtils.dateToStringWithFormat(
                campaign.expirationDate,
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            )
            isAvailable = campaign.isAvailable
            isQr = campaign.isQr
            imageMobile = campaign.imageMobile
            campaign.activeRestaurants.forEach {
                activeRestaurants.add(ActiveRestaurantRealm().map(it))
            }
        }
        return campaignRealm
    }
}
