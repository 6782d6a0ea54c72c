package com.torravio.mcdonalds.core.database.entities

import com.torravio.mcdonalds.core.domain.entities.user.Tag
import io.realm.RealmObject

/**
 * A stored tag of the user; the defaults give Realm its no-argument constructor.
 */
open class TagRealm(
    var value: String? = null
) : RealmObject()

/** A stored tag without a value reads back as an empty one. */
fun TagRealm.toTag(): Tag = Tag(value ?: "")

fun Tag.toRealm(): TagRealm = TagRealm(value = value)
