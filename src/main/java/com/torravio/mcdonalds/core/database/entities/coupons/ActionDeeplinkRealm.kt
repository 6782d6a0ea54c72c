/*
 * Realm-persisted deeplink action settings, convertible to the domain ActionDeeplink object.
 */
package com.torravio.mcdonalds.core.database.entities.coupons

import com.torravio.domain.campaign.ActionDeeplink
import io.realm.RealmObject

open class ActionDeeplinkRealm(

    var custom: String? = null,

    var enabled: Boolean = false

) : RealmObject() {

    /**
     * Arguments are passed by position, so they must match the ActionDeeplink constructor's
     * parameter order.
     */
    fun map() = ActionDeeplink(
        custom,
        enabled
    )
}
