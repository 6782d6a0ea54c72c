/*
 * Stores a language's name and code in Realm, both nullable.
 */
package com.torravio.mcdonalds.core.database.entities

import io.realm.RealmObject

@Deprecated("Changes in memory datasource")
open class LanguageDatabase(
    var name: String? = null,
    var code: String? = null
) : RealmObject()
