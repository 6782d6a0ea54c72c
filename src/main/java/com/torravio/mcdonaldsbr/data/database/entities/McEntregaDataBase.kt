/*
 * Realm record with an active flag, section and link, all nullable.
 */
package com.torravio.mcdonaldsbr.data.database.entities

import io.realm.RealmObject

open class McEntregaDataBase(
    var active: Boolean? = null,
    var section: String? = null,
    var link: String? = null

) : RealmObject()
