/*
 * Realm-stored record for one dynamic section, made of text fields, Boolean flags and an integer
 * position.
 */
package com.torravio.mcdonalds.core.database.entities

import io.realm.RealmObject

/**
 * The strings default to null, but the flags default to false and position defaults to 0.
 */
@Deprecated("Changes in memory datasource")
open class DynamicSectionDataBase(

    var name: String? = null,
    var icon: String? = null,
    var active: Boolean = false,
    var link: String? = null,
    var shareable: Boolean = false,
    var nativeWebView: Boolean = false,
    var forceRegister: Boolean = false,
    var userId: Boolean = false,
    var position: Int = 0

) : RealmObject()
