/*
 * Realm-stored set of four nullable strings, one per Android screen density from mdpi to xxhdpi.
 */
package com.torravio.mcdonalds.core.database.entities

import io.realm.RealmObject

@Deprecated("Changes in memory datasource")
open class CarouselDatabase(
        var androidMdpi: String? = null,
        var androidHdpi: String? = null,
        var androidXhdpi: String? = null,
        var androidXxhdpi: String? = null
) : RealmObject()
