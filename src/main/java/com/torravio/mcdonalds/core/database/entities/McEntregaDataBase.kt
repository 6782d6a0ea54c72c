/*
 * Realm-stored record with nullable active flag, section and link.
 */
package com.torravio.mcdonalds.core.database.entities

import io.realm.RealmObject

open class McEntregaDataBase(
    var active: Boolean? = null,
    var section: String? = null,
    var link: String? = null
) : RealmObject()
