/*
 * Realm-persisted download action flag, which map turns into the domain ActionDownload object.
 */
package com.torravio.mcdonalds.core.database.entities.coupons

import com.torravio.domain.campaign.ActionDownload
import io.realm.RealmObject

/**
 * The default value lets Realm build an instance without arguments.
 */
open class ActionDownloadRealm(

    var isEnabled: Boolean = false

) : RealmObject() {

    fun map(): ActionDownload {
        return ActionDownload(isEnabled)
    }
}
