/*
 * Realm stores global app settings as one object.
 */
package com.torravio.mcdonalds.core.database.entities

import io.realm.RealmObject

/**
 * Open, with defaults on every parameter, so Realm can subclass it and build it without arguments.
 */
@Deprecated("Changes in memory datasource")
open class GlobalParametersDatabase(
    var disabledGpsAlertHours: Int = 0,
    var newAOPlist: Boolean = false,
    var middlewareHost: String? = null,
    var idPTSurveySuggestOffer: String = "",
    var serverMaintenance: Boolean = false,
    var andGoogleClientId: String = "",
    var couponsName: String = ""
) : RealmObject()
