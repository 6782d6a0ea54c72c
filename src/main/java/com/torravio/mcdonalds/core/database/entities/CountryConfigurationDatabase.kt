package com.torravio.mcdonalds.core.database.entities

import io.realm.RealmObject

/**
 * Stored copy of a country's configuration (CountryConfiguration); every field may be null.
 */
@Deprecated("Changes in memory datasource")
open class CountryConfigurationDatabase(
        var aopHost: String? = null,
        var aopMassiveCampaignsHost: String? = null,
        var couponTimesLimit: Int? = null,
        var openAppTimesLimit: Int? = null,
        var orderTimesLimit: Int? = null,
        var rateDialogEnabled: Boolean? = null
) : RealmObject()
