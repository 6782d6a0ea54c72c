/*
 * Stores a single nullable API key as a Realm object.
 */
package com.torravio.mcdonalds.core.database.entities

import io.realm.RealmObject

@Deprecated("Changes in memory datasource")
open class McIdDatabase(
    var apiKey: String? = null
) : RealmObject()
