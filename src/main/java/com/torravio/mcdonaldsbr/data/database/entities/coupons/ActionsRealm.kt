/*
 * Persists the optional download and passbook actions of a coupon campaign and turns them into a
 * domain Actions value.
 */
package com.torravio.mcdonaldsbr.data.database.entities.coupons

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.ActionDeeplink
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.ActionDownload
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.ActionPassbook
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.Actions

import io.realm.RealmObject

open class ActionsRealm(download: ActionDownloadRealm? = null, passbook: ActionPassbookRealm? = null) : RealmObject() {

    var download: ActionDownloadRealm? = null
    var passbook: ActionPassbookRealm? = null

    init {
        this.download = download
        this.passbook = passbook
    }

    /**
     * A missing child falls back to a default-constructed domain action, and no deeplink action is
     * stored, so map() always builds a fresh ActionDeeplink().
     */
    fun map(): Actions = Actions(
        download?.map() ?: ActionDownload(),
        passbook?.map() ?: ActionPassbook(),
        ActionDeeplink())
}
