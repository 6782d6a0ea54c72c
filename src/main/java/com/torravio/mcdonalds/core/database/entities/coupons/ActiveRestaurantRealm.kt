/*
 * Realm record of a restaurant's id, coordinates and radius, each defaulting to empty or zero.
 */
package com.torravio.mcdonalds.core.database.entities.coupons

import io.realm.RealmObject

open class ActiveRestaurantRealm(

    var id: String = "",

    var latitude: Double = 0.0,

    var longitude: Double = 0.0,

    var radius: Double = 0.0

) : RealmObject()
