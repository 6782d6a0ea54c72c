/*
 * Groups two identity-manager module configurations in Realm, either of which may be absent and
 * starts as null.
 */
package com.torravio.mcdonalds.core.database.entities

import io.realm.RealmObject

@Deprecated("Changes in memory datasource")
open class IdentityManagerDatabase(
    var identityManagerMcDonalds: IdentityManagerModuleDatabase? = null,
    var identityManagerMcDelivery: IdentityManagerModuleDatabase? = null
) : RealmObject()
