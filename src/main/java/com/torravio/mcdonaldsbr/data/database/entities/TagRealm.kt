/*
 * Realm record holding one nullable string value, null by default.
 */
package com.torravio.mcdonaldsbr.data.database.entities

import io.realm.RealmObject

open class TagRealm(
  value: String? = null
) : RealmObject() {
  var value: String? = value
}
