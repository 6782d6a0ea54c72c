/*
 * Builds a UserRealm database object from a LoginResponse by copying the profile fields one to one
 * and converting each tag with toRealm. Fields that a LoginResponse does not carry are never
 * assigned here and keep whatever UserRealm sets by default. These include isAlertCoupon,
 * versionTyc, mcId, promoInfo, rateAppOk and rateAppVersion.
 */
package com.torravio.mcdonaldsbr.data.database.mappers

import com.torravio.mcdonalds.domain.entities.LoginResponse
import com.torravio.mcdonaldsbr.data.api.mappers.ModelToExternalClassMapper
import com.torravio.mcdonaldsbr.data.database.entities.TagRealm
import com.torravio.mcdonaldsbr.data.database.entities.UserRealm
import com.torravio.mcdonaldsbr.data.database.entities.toRealm
import io.realm.RealmList

class DbLoginResponseToUserMapper : ModelToExternalClassMapper<LoginResponse, UserRealm> {
    override fun modelToExternalClass(loginResponse: LoginResponse): UserRealm {

        val userRealm = UserRealm().apply {
            id = loginResponse.id
            firstname = loginResponse.firstName
            lastname = loginResponse.lastName
            email = loginResponse.email
            birthDate = loginResponse.birthDate
            country = loginResponse.country
            countryProfile = loginResponse.countryProfile
            facebookId = loginResponse.facebookId
            gender = loginResponse.gender
            isPushEnabled = loginResponse.pushEnabled
            cpf = loginResponse.cpf
            phoneNumberSufix = loginResponse.phoneNumberSuffix
            phoneNumberPrefix = loginResponse.phoneNumberPrefix
            city = loginResponse.city
        }
        // The tags are built as a new RealmList of TagRealm before being assigned to
        // userRealm.tags, so an empty tag list yields an empty RealmList rather than null.
        val tags = RealmList<TagRealm>().apply {
            this.addAll(loginResponse.tags.map { it.toRealm() })
        }
        userRealm.tags = tags

        return userRealm
    }
}
