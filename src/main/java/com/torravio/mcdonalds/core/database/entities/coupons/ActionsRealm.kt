/*
 * Groups the download, passbook and deeplink action records as linked Realm objects, any of which
 * may be null.
 */
package com.torravio.mcdonalds.core.database.entities.coupons

import io.realm.RealmObject

open class ActionsRealm(

    var download: ActionDownloadRealm? = null,

    var passbook: ActionPassbookRealm? = null,

    var deeplink: ActionDeeplinkRealm? = null

) : RealmObject()
