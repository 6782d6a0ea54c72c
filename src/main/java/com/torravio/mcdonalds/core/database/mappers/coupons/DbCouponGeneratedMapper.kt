/*
 * Converts coupon data between the Realm entities used for storage and the domain models, in both
 * directions. Reading turns null strings into empty strings and null nested objects into default
 * domain objects, and parses stored date strings with one shared pattern. Writing formats those
 * dates back with the same pattern and copies domain lists into new RealmList instances. The two
 * public coupon functions do the top-level work, and each hands the nested campaign to a private
 * helper, which converts actions, restaurant link, informative data and restaurant lists.
 */
package com.torravio.mcdonalds.core.database.mappers.coupons

import com.torravio.domain.campaign.ActionDeeplink
import com.torravio.domain.campaign.ActionDownload
import com.torravio.domain.campaign.ActionPassbook
import com.torravio.domain.campaign.Actions
import com.torravio.domain.campaign.ActiveRestaurant
import com.torravio.domain.campaign.Campaign
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.domain.campaign.InformativeData
import com.torravio.domain.campaign.RestaurantsLink
import com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm
import com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm
import com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm
import com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm
import com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm
import com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm
import com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm
import com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm
import com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm
import com.torravio.mcdonalds.core.utils.DateUtils
import com.torravio.mcdonalds.core.utils.DateUtilsToZero
import io.realm.RealmList

/**
 * The T and the trailing Z are quoted, so the parser matches them as literal characters and does
 * not read Z as a time-zone designator.
 */
private const val DATE_SHORT_FORMAT_HOUR = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/**
 * Nullable Realm strings become "", but a missing campaign stays null and a missing redeemAtToZero
 * stays null, because it is parsed only when present. The two coupon ToZero dates are parsed with
 * the NoOffset variant, while the campaign's expirationDateToZero uses the plain ToZero parser.
 * The fields code, isSendPush, startingValidityDate and informative are passed through unchanged.
 */
fun CouponGeneratedRealm.toCouponGenerated(): CouponGenerated =
    CouponGenerated(
        couponId = couponId ?: "",
        campaign = campaign?.toCampaign(),
        restaurantKey = restaurantKey ?: "",
        pdf = pdf ?: "",
        passbook = passbook ?: "",
        code = code,
        expirationDateToZero = DateUtilsToZero.stringToDateWithFormatToZeroNoOffset(expirationDateToZero, DATE_SHORT_FORMAT_HOUR),
        expirationDate = DateUtils.stringToDateWithFormat(expirationDate, DATE_SHORT_FORMAT_HOUR),
        status = status ?: "",
        deliveredAt = DateUtils.stringToDateWithFormat(deliveredAt, DATE_SHORT_FORMAT_HOUR),
        deliveredAtToZero = DateUtilsToZero.stringToDateWithFormatToZeroNoOffset(deliveredAtToZero, DATE_SHORT_FORMAT_HOUR),
        redeemAtToZero = redeemAtToZero?.let { DateUtilsToZero.stringToDateWithFormatToZeroNoOffset(it, DATE_SHORT_FORMAT_HOUR) },
        isSendPush = isSendPush,
        startingValidityDate = startingValidityDate,
        qr = qr ?: "",
        informative = informative
)

/**
 * The stored creationDate is read into the domain startDate. The restaurants and tags lists are
 * copied out of their Realm lists with toList. Null actions, restaurantsLink or informative
 * objects are replaced by freshly constructed default domain objects, so callers never receive
 * null for them.
 */
private fun CampaignRealm.toCampaign(): Campaign =
    Campaign(
            id = id ?: "",
            title = title ?: "",
            description = description ?: "",
            image = image ?: "",
            imageMobile = imageMobile ?: "",
            legals = legals ?: "",
            isQr = isQr,
            restaurants = restaurants.toList(),
            titleDetail = titleDetail ?: "",
            descriptionDetail = descriptionDetail ?: "",
            isAvailable = isAvailable,
            tags = tags.toList(),
            actions = actions?.toActions() ?: Actions(),
            restaurantsLink = restaurantsLink?.toRestaurantsLink() ?: RestaurantsLink(),
            activeRestaurants = activeRestaurants.map { it.toActiveRestaurant() },
            expirationDateToZero = DateUtilsToZero.stringToDateWithFormatToZero(expirationDateToZero, DATE_SHORT_FORMAT_HOUR),
            expirationDate = DateUtils.stringToDateWithFormat(expirationDate, DATE_SHORT_FORMAT_HOUR),
            startDate = DateUtils.stringToDateWithFormat(creationDate, DATE_SHORT_FORMAT_HOUR),
            largeImage = largeImage ?: "",
            smallImage = smallImage ?: "",
            informative = informative?.toInformative() ?: InformativeData(),
            posHelpText = posHelpText ?: ""
    )

/**
 * This is the inverse of toCouponGenerated. Domain strings are stored as they are, so an empty
 * string read earlier is written back as "" rather than null. A null redeemAtToZero or campaign
 * stays null in the entity. All ToZero dates here are formatted with the same
 * dateToStringWithFormatToZero call.
 */
fun CouponGenerated.toCouponGeneratedRealm(): CouponGeneratedRealm =
    CouponGeneratedRealm(
        deliveredAtToZero = DateUtilsToZero.dateToStringWithFormatToZero(deliveredAtToZero, DATE_SHORT_FORMAT_HOUR),
        redeemAtToZero = redeemAtToZero?.let { DateUtilsToZero.dateToStringWithFormatToZero(it, DATE_SHORT_FORMAT_HOUR) },
        expirationDateToZero = DateUtilsToZero.dateToStringWithFormatToZero(expirationDateToZero, DATE_SHORT_FORMAT_HOUR),
        expirationDate = DateUtils.dateToStringWithFormat(expirationDate, DATE_SHORT_FORMAT_HOUR),
        deliveredAt = DateUtils.dateToStringWithFormat(deliveredAt, DATE_SHORT_FORMAT_HOUR),
        pdf = pdf,
        passbook = passbook,
        couponId = couponId,
        code = code,
        status = status,
        campaign = this.campaign?.toCampaignRealm(),
        startingValidityDate = startingValidityDate,
        isSendPush = isSendPush,
        qr = qr,
        informative = informative,
        restaurantKey = restaurantKey
)

/**
 * startDate is written into creationDate, which is the field toCampaign reads startDate from, so a
 * campaign keeps its start date across a save and load. Every nested object is built fresh, so the
 * resulting entity never has null actions, restaurantsLink or informative.
 */
private fun Campaign.toCampaignRealm(): CampaignRealm =
        CampaignRealm(
                id = id,
                title = title,
                description = description,
                image = image,
                imageMobile = imageMobile,
                legals = legals,
                isQr = isQr,
                restaurants = restaurants.toStringRealmList(),
                titleDetail = titleDetail,
                descriptionDetail = descriptionDetail,
                isAvailable = isAvailable,
                tags = tags.toStringRealmList(),
                actions = actions.toActionsRealm(),
                restaurantsLink = restaurantsLink.toRestaurantsLinkRealm(),
                activeRestaurants = activeRestaurants.toRealmList(),
                expirationDateToZero = DateUtilsToZero.dateToStringWithFormatToZero(expirationDateToZero, DATE_SHORT_FORMAT_HOUR),
                expirationDate = DateUtils.dateToStringWithFormat(expirationDate, DATE_SHORT_FORMAT_HOUR),
                creationDate = DateUtils.dateToStringWithFormat(startDate, DATE_SHORT_FORMAT_HOUR),
                largeImage = largeImage,
                smallImage = smallImage,
                informative = informative.toInformativeRealm(),
                posHelpText = posHelpText
        )

/**
 * Builds a new RealmList that keeps the source order. An empty input list yields an empty
 * RealmList.
 */
private fun List<String>.toStringRealmList(): RealmList<String> =
        RealmList<String>().apply {
            // Inside apply the receiver is the RealmList being filled, so the label is needed to
            // iterate the source list. An unqualified forEach would loop over the new, empty
            // RealmList instead.
            this@toStringRealmList.forEach {
                add(it)
            }
        }

/**
 * Each nested Realm action is converted with its map() extension. When an action is null, the
 * matching default domain action is used.
 */
private fun ActionsRealm.toActions(): Actions =
        Actions(download = this.download?.map() ?: ActionDownload(),
                passbook = this.passbook?.map() ?: ActionPassbook(),
                deeplink = this.deeplink?.map() ?: ActionDeeplink()
        )

/**
 * Only the enabled flags, plus the deeplink's custom value, are carried into the new Realm action
 * objects. The deeplink's flag is read from enabled, while download and passbook use isEnabled.
 */
private fun Actions.toActionsRealm(): ActionsRealm =
        ActionsRealm(download = ActionDownloadRealm(download.isEnabled), passbook = ActionPassbookRealm(passbook.isEnabled),
                deeplink = ActionDeeplinkRealm(deeplink.custom, deeplink.enabled))

/**
 * A null description becomes "". The Realm enabled field maps to the domain isEnabled.
 */
private fun RestaurantsLinkRealm.toRestaurantsLink(): RestaurantsLink =
        RestaurantsLink(description = this.description ?: "",
                isEnabled = this.enabled)

/**
 * The description is stored as it is, and isEnabled is written back to enabled.
 */
private fun RestaurantsLink.toRestaurantsLinkRealm(): RestaurantsLinkRealm =
        RestaurantsLinkRealm(description = this.description, enabled = this.isEnabled)

/**
 * Each null text field becomes "". externalBrowser is copied as it is.
 */
private fun InformativeDataRealm.toInformative(): InformativeData =
        InformativeData(partnerLink = this.partnerLink ?: "",
                partnerButtonText = this.partnerButtonText ?: "",
                partnerButtonImage = this.partnerButtonImage ?: "",
                externalBrowser = this.externalBrowser,
                restaurantQRButtonText = this.restaurantQRButtonText ?: "")

/**
 * All five fields are copied one to one into a new Realm object.
 */
private fun InformativeData.toInformativeRealm(): InformativeDataRealm =
        InformativeDataRealm(partnerLink = partnerLink,
                partnerButtonText = partnerButtonText,
                partnerButtonImage = partnerButtonImage,
                externalBrowser = externalBrowser,
                restaurantQRButtonText = restaurantQRButtonText)

/**
 * The four fields are copied unchanged. This function is also used element by element by
 * toCampaign.
 */
fun ActiveRestaurantRealm.toActiveRestaurant(): ActiveRestaurant =
        ActiveRestaurant(id = id,
                latitude = latitude,
                longitude = longitude,
                radius = radius)

/**
 * This builds the entity through its named-argument constructor. It is not called by the list
 * conversion below.
 */
fun ActiveRestaurant.toActiveRestaurantRealm(): ActiveRestaurantRealm =
        ActiveRestaurantRealm(id = this.id,
                latitude = this.latitude,
                longitude = this.longitude,
                radius = this.radius)

/**
 * Each element is built with the no-argument constructor and property assignments, copying the
 * same four fields that toActiveRestaurantRealm copies. The resulting list has the same size and
 * order as the source.
 */
fun List<ActiveRestaurant>.toRealmList(): RealmList<ActiveRestaurantRealm> =
        RealmList<ActiveRestaurantRealm>().apply {
            // The label picks the source list instead of the RealmList receiver of apply, for the
            // same reason as in toStringRealmList.
            this@toRealmList.forEach {
                add(ActiveRestaurantRealm().apply {
                    id = it.id
                    latitude = it.latitude
                    longitude = it.longitude
                    radius = it.radius
                })
            }
        }
