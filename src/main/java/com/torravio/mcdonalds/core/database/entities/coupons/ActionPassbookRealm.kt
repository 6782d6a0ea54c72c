/*
 * Realm-persisted passbook action flag, which map turns into the domain ActionPassbook object.
 */
package com.torravio.mcdonalds.core.database.entities.coupons

import com.torravio.domain.campaign.ActionPassbook
import io.realm.RealmObject

/**
 * The default value lets Realm build an instance without arguments.
 */
open class ActionPassbookRealm(

    var isEnabled: Boolean = false

) : RealmObject() {

    fun map(): ActionPassbook {
        return ActionPassbook(isEnabled)
    }
}
