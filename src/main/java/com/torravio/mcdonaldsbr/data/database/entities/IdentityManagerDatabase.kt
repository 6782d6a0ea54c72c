/*
 * Realm record linking two optional identity-manager module settings.
 */
package com.torravio.mcdonaldsbr.data.database.entities

import io.realm.RealmObject

/**
 * Defaults on every parameter give Realm its required no-argument constructor.
 */
open class IdentityManagerDatabase(

  var identityManagerMcDonalds: IdentityManagerModuleDatabase? = null,
  var identityManagerMcDelivery: IdentityManagerModuleDatabase? = null

) : RealmObject()
