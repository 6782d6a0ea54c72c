/*
 * Stores partner link and button display settings as a Realm object.
 */
package com.torravio.mcdonalds.core.database.entities.coupons

import io.realm.RealmObject

/**
 * Open, with every parameter defaulted, so Realm can subclass it and create it without arguments.
 */
open class InformativeDataRealm(

    var partnerLink: String? = null,
    var partnerButtonText: String? = null,
    var partnerButtonImage: String? = null,
    var externalBrowser: Boolean = false,
    var restaurantQRButtonText: String? = null
) : RealmObject()
