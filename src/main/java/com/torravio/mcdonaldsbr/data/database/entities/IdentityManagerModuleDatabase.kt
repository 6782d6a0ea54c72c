/*
 * Realm-stored settings for one identity-manager module, used by both IdentityManagerDatabase
 * fields; every value may be null.
 */
package com.torravio.mcdonaldsbr.data.database.entities

import io.realm.RealmObject

open class IdentityManagerModuleDatabase(

  var url: String? = null,
  var clientId: String? = null,
  var clientSecret: String? = null,
  var appName: String? = null,
  var landing: String? = null,
  var callback: String? = null

) : RealmObject()
