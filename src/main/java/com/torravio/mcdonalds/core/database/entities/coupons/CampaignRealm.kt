/*
 * Stores one coupon campaign in Realm: its texts, image references, date strings and flags, nested
 * Realm objects for actions, restaurant links and informative data, and string lists of
 * restaurants and tags.
 */
package com.torravio.mcdonalds.core.database.entities.coupons

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Kept open with a default on every parameter because Realm subclasses it and needs a no-argument
 * constructor; the three list fields start as empty RealmLists, never null.
 */
open class CampaignRealm(
        var actions: ActionsRealm? = null,
        var restaurantsLink: RestaurantsLinkRealm? = null,
        var title: String? = null,
        var titleDetail: String? = null,
        var description: String? = null,
        var descriptionDetail: String? = null,
        var legals: String? = null,
        var image: String? = null,
        var id: String? = null,
        var restaurants: RealmList<String> =
                RealmList(),
        var tags: RealmList<String> = RealmList(),
        var expirationDateToZero: String? = null,
        var expirationDate: String? = null,
        var creationDate: String? = null,
        var isQr: Boolean = false,
        var isAvailable: Boolean = false,
        var imageMobile: String? = null,
        var activeRestaurants: RealmList<ActiveRestaurantRealm> = RealmList(),
        var largeImage: String? = null,
        var smallImage: String? = null,
        var informative: InformativeDataRealm? = null,
        var posHelpText: String? = null
 ) : RealmObject()
