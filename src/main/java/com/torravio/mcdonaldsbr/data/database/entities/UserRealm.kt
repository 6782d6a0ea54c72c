/*
 * Persists a user's profile as a Realm object whose tags are stored as TagRealm children, and maps
 * tags between the domain Tag and TagRealm.
 */
package com.torravio.mcdonaldsbr.data.database.entities

import com.torravio.mcdonalds.domain.entities.user.Tag
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every parameter has a default, which gives Realm a no-argument constructor; rateAppOk alone
 * defaults to true.
 */
@Suppress("unused")
open class UserRealm(

  var id: String? = null,
  var birthDate: String? = null,
  var firstname: String? = null,
  var lastname: String? = null,
  var email: String? = null,
  var city: String? = null,
  var country: String? = null,
  var countryProfile: String? = null,
  var cpf: String? = null,
  var facebookId: String? = null,
  var gender: String? = null,
  var isAlertCoupon: Boolean = false,
  var isPushEnabled: Boolean = false,
  var mcId: String? = null,
  var phoneNumberPrefix: String? = null,
  var phoneNumberSufix: String? = null,
  var promoInfo: Boolean = false,
  var rateAppOk: Boolean = true,
  var rateAppVersion: String? = null,
  var tags: RealmList<TagRealm> = RealmList(),
  var versionTyc: String? = null,
) : RealmObject()

fun TagRealm.toTag(): Tag {
  /**
   * A null stored value becomes an empty string.
   */
  return Tag(this.value ?: "")
}

/**
 * Only the value is copied into a new TagRealm.
 */
fun Tag.toRealm(): TagRealm {
  return TagRealm(
    value = this.value,
  )
}
