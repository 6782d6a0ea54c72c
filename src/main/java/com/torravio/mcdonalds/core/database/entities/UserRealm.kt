package com.torravio.mcdonalds.core.database.entities

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The one stored user, with the fields of the "UserRealm" schema that RealmMcDonaldsInstance's
 * migrations build; the defaults give Realm its no-argument constructor.
 */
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
    var isPushEnabled: Boolean? = null,
    var mcId: String? = null,
    var phoneNumberPrefix: String? = null,
    var phoneNumberSufix: String? = null,
    var promoInfo: Boolean? = null,
    var rateAppOk: Boolean = false,
    var rateAppVersion: String? = null,
    var tags: RealmList<TagRealm> = RealmList(),
    var isFacebookUser: Boolean = false,
    var versionTyc: String? = null,
    var isWhatsAppEnabled: Boolean? = null,
    var versionPush: String? = null,
    var versionPromoInfo: String? = null,
    var versionStickers: String? = null,
    var specialUser: Boolean = false,
    var phoneVerified: Boolean = false,
    var phoneVerifiedVersionApp: String = "",
    var appsFlyerID: String? = null,
    var whatsappSMSEnabled: Boolean = false
) : RealmObject()
