/*
 * Holds one identity-manager module's connection settings in Realm; every field is nullable and
 * starts as null.
 */
package com.torravio.mcdonalds.core.database.entities

import io.realm.RealmObject

@Deprecated("Changes in memory datasource")
open class IdentityManagerModuleDatabase(
    var url: String? = null,
    var clientId: String? = null,
    var clientSecret: String? = null,
    var appName: String? = null,
    var landing: String? = null,
    var callback: String? = null
) : RealmObject()
