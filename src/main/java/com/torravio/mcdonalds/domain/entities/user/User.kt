/*
 * Mutable user record with an empty @Inject constructor, so a dependency injector can create it;
 * each field is a var that callers set after construction.
 */
package com.torravio.mcdonalds.domain.entities.user

import com.torravio.mcdonalds.domain.entities.Carousel
import javax.inject.Inject

class User @Inject constructor() {
	
	var email: String? = null
	var newPassword: String? = null
	var firstname: String? = null
	var lastname: String? = null
	var gender: String? = null
	var cpf: String? = null
	var phoneNumberPrefix: String? = null
	var phoneNumberSuffix: String? = null
	var birthDate: String? = null
	var isPushEnabled: Boolean = false
	var promoInfo: Boolean = false
	var oldPassword: String? = null
	var confirmPassword: String? = null
	var facebookId: String? = null
	var carousel: Carousel? = null
	var city: String? = null
	var countryProfile: String? = null
	var isShowCouponAlert: Boolean = false
	/**
	 * country, versionTyc and mcId are non-null and start empty, unlike most string fields.
	 */
	var country: String = ""
	var tags: List<Tag> = listOf()
	var versionTyc: String = ""
	var id: String? = null
	var mcId: String = ""
	/**
	 * Nullable Boolean, so an unset value stays distinct from false.
	 */
	var rateAppOk: Boolean? = null
	var rateAppVersion: String = ""
}
