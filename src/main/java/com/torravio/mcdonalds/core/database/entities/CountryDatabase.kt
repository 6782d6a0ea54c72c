/*
 * Realm-stored country record with text fields, a list of LanguageDatabase entries, a
 * CountryConfigurationDatabase and two CarouselDatabase links.
 */
package com.torravio.mcdonalds.core.database.entities

import io.realm.RealmList
import io.realm.RealmObject

/**
 * carouselDatabase and couponsBackgroundDatabase reuse the CarouselDatabase type, and the five
 * version fields are nullable strings rather than numbers.
 */
@Deprecated("Changes in memory datasource")
open class CountryDatabase(
        var code: String? = null,
        var flag: String? = null,
        var name: String? = null,
        var carouselDatabase: CarouselDatabase? = null,
        var languages: RealmList<LanguageDatabase>? = null,
        var countryConfiguration: CountryConfigurationDatabase? = null,
        var versionTyc: String? = null,
        var versionSMS: String? = null,
        var versionPromoInfo: String? = null,
        var versionPush: String? = null,
        var versionStickers: String? = null,
        var couponsBackgroundDatabase: CarouselDatabase? = null
) : RealmObject()
