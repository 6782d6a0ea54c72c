package com.torravio.mcdonaldsbr.data.database.entities

import com.torravio.mcdonaldsbr.data.database.mappers.McIdDatabase
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The stored configuration (Configuration): versions, store link, legal texts, countries and
 * menus. Open with a default for every field, so Realm has its no-argument constructor; a missing
 * reference or text stays null and an unset timeVersion is -1, as in the model.
 */
open class ConfigurationDatabase(
  var androidStoreUrl: String? = null,
  var minVersion: String? = null,
  var lastVersion: String? = null,
  var timeVersion: Int = -1,
  var updateVersionText: String? = null,
  var about: String? = null,
  var institutional: String? = null,
  var countries: RealmList<CountryDatabase>? = null,
  var menuDataBase: MenuDataBase? = null,
  var buttonHome: MenuDataBase? = null,
  var mcId: McIdDatabase? = null,
  var identityManager: IdentityManagerDatabase? = null
) : RealmObject()
