/*
 * Declares the stored fields of a coupon campaign, including nested actions, restaurant links,
 * string lists and active restaurant records.
 */
package com.torravio.mcdonaldsbr.data.database.entities.coupons

import com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor
 * Realm needs to create instances, and the class stays open because Realm subclasses model
 * classes.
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
    var restaurants: RealmList<String> = RealmList(),
    var tags: RealmList<String> = RealmList(),
    var expirationDateToZero: String? = null,
    var expirationDate: String? = null,
    var isQr: Boolean = false,
    var isAvailable: Boolean = false,
    var imageMobile: String? = null,
    var activeRestaurants: RealmList<ActiveRestaurantRealm> = RealmList()
) : RealmObject()
