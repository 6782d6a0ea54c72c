/*
 * Realm-stored description text with an enabled flag, false by default.
 */
package com.torravio.mcdonalds.core.database.entities.coupons

import io.realm.RealmObject

open class RestaurantsLinkRealm(

    var description: String? = null,
    var enabled: Boolean = false
) : RealmObject()
