/*
 * Converts active restaurant data between this Realm record and the domain ActiveRestaurant, in
 * both directions.
 */
package com.torravio.mcdonaldsbr.data.database.entities.coupons

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.ActiveRestaurant

import io.realm.RealmObject

open class ActiveRestaurantRealm : RealmObject() {

    var id: String? = null
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()
    var radio: Double = 0.toDouble()

    fun map(): ActiveRestaurant {
        return ActiveRestaurant(id ?: "", latitude, longitude, radio)
    }

    /**
     * Overwrites this record in place and returns it, unlike map(), which builds a new domain
     * value and turns a null id into an empty string.
     */
    fun map(activeRestaurant: ActiveRestaurant): ActiveRestaurantRealm {
        id = activeRestaurant.id
        latitude = activeRestaurant.latitude
        longitude = activeRestaurant.longitude
        radio = activeRestaurant.radio
        return this
    }
}
