/*
 * Maps a user between the domain User and the stored UserRealm in both directions, copying each
 * profile field and converting tags with toTag on read and toRealm on write. The two directions
 * are not exact mirrors. Reading replaces a null country, versionTyc, mcId or rateAppVersion with
 * an empty string, and writing replaces a null rateAppOk with false, so a round trip can turn
 * those nulls into these defaults.
 */
package com.torravio.mcdonaldsbr.data.database.mappers

import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonaldsbr.data.api.mappers.ExternalClassToModelMapper
import com.torravio.mcdonaldsbr.data.api.mappers.ModelToExternalClassMapper
import com.torravio.mcdonaldsbr.data.database.entities.TagRealm
import com.torravio.mcdonaldsbr.data.database.entities.UserRealm
import com.torravio.mcdonaldsbr.data.database.entities.toRealm
import com.torravio.mcdonaldsbr.data.database.entities.toTag
import io.realm.RealmList

class DbUserMapper : ModelToExternalClassMapper<User, UserRealm>,
    ExternalClassToModelMapper<UserRealm, User> {

    /**
     * Builds a User from a stored UserRealm. For example, a record saved with a null mcId comes
     * back with mcId equal to the empty string.
     */
    override fun externalClassToModel(data: UserRealm): User {
        val user = User()

        user.birthDate = data.birthDate
        user.city = data.city
        user.country = data.country.orEmpty()
        user.countryProfile = data.countryProfile
        user.cpf = data.cpf
        user.email = data.email
        user.facebookId = data.facebookId
        user.firstname = data.firstname
        user.gender = data.gender
        user.id = data.id
        user.isPushEnabled = data.isPushEnabled
        // The stored flag is named isAlertCoupon, while the model calls it isShowCouponAlert, so
        // the pairing must be kept in both directions.
        user.isShowCouponAlert = data.isAlertCoupon
        user.lastname = data.lastname
        user.phoneNumberPrefix = data.phoneNumberPrefix
        user.phoneNumberSuffix = data.phoneNumberSufix
        user.tags = data.tags.map { it.toTag() }
        user.versionTyc = data.versionTyc.orEmpty()
        user.mcId = data.mcId.orEmpty()
        user.promoInfo = data.promoInfo
        user.rateAppOk = data.rateAppOk
        user.rateAppVersion = data.rateAppVersion.orEmpty()

        return user
    }

    /**
     * Writes a User into a fresh UserRealm, and the tags are converted one by one into a new
     * RealmList.
     */
    override fun modelToExternalClass(user: User): UserRealm {
        val userRealm = UserRealm().apply {
            birthDate = user.birthDate
            city = user.city
            country = user.country
            countryProfile = user.countryProfile
            cpf = user.cpf
            email = user.email
            facebookId = user.facebookId
            firstname = user.firstname
            gender = user.gender
            id = user.id
            isAlertCoupon = user.isShowCouponAlert
            isPushEnabled = user.isPushEnabled
            lastname = user.lastname
            phoneNumberPrefix = user.phoneNumberPrefix
            phoneNumberSufix = user.phoneNumberSuffix
            tags = RealmList<TagRealm>().apply { this.addAll(user.tags.map { it.toRealm() }) }
            versionTyc = user.versionTyc
            mcId = user.mcId
            promoInfo = user.promoInfo
            rateAppOk = user.rateAppOk ?: false
            rateAppVersion = user.rateAppVersion
        }

        return userRealm
    }
}
