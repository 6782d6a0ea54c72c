package com.torravio.mcdonaldsbr.data.database.entities

import com.torravio.mcdonalds.core.database.entities.CarouselDatabase
import com.torravio.mcdonalds.core.database.entities.LanguageDatabase
import io.realm.RealmList
import io.realm.RealmObject

/**
 * A stored country of the configuration, with its languages, carousel and settings. Open with a
 * default for every field, so Realm has its no-argument constructor; a missing value stays null.
 */
open class CountryDatabase(
  var code: String? = null,
  var flag: String? = null,
  var name: String? = null,
  var versionTyc: String? = null,
  var languages: RealmList<LanguageDatabase>? = null,
  var carouselDatabase: CarouselDatabase? = null,
  var countryConfiguration: CountryConfigurationDatabase? = null
) : RealmObject()
