/*
 * Stores one enabled flag as a Realm record and turns it into the domain ActionPassbook through
 * map().
 */
package com.torravio.mcdonaldsbr.data.database.entities.coupons

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.ActionPassbook

import io.realm.RealmObject

open class ActionPassbookRealm(isEnabled: Boolean = false) : RealmObject() {

    var isEnabled: Boolean = false

    init {
        this.isEnabled = isEnabled
    }

    fun map(): ActionPassbook = ActionPassbook(isEnabled)
}
