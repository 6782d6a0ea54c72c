/*
 * Realm-stored object holding one nullable apiKey string, null by default.
 */
package com.torravio.mcdonaldsbr.data.database.mappers

import io.realm.RealmObject

open class McIdDatabase(var apiKey: String? = null) : RealmObject()
