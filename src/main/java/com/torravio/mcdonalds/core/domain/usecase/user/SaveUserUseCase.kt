/*
 * Saves a user's profile, either only to a local cache or through the identity service by changing
 * the password if asked and then saving the profile. Callers set the mutable fields user,
 * onlySaveInDatabase and imHost before calling call or callSuspended, and the instance keeps them
 * between calls. The remote path reads stored tokens to get a customer token, then calls
 * updatePassword and saveUser in that order, turning exceptions into Left failures. The extension
 * functions below convert users, carousels, tags and identity failures between the two domain
 * models.
 */
package com.torravio.mcdonalds.core.domain.usecase.user

import arrow.core.Either
import com.torravio.data.database.repository.DatabaseRepository
import com.torravio.data.identity_manager.repository.UserRepository
import com.torravio.domain.failure.IMFailure
import com.torravio.domain.home.Carousel
import com.torravio.mcdonalds.core.domain.entities.user.Tag
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.DatabaseFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.settings.Preferences
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Both UserRepository parameters are injected separately: the remote path uses newUserRepository
 * and the cache path uses userCacheRepository.
 */
class SaveUserUseCase @Inject constructor(
    private val newUserRepository: UserRepository,
    private val preferences: Preferences,
    private val databaseRepository: DatabaseRepository,
    private val userCacheRepository: UserRepository
) : UseCase<Failure, Unit>() {

    /**
     * Both paths need this. When it is null, the cache path returns ErrorDatabase and the remote
     * path returns ErrorMissingParameters("user"), but only after the tokens have been read.
     */
    var user: User? = null
    /**
     * When true, the save goes only to the cache, and tokens, password and imHost are not touched.
     */
    var onlySaveInDatabase: Boolean = false
    /**
     * Passed unchanged to updatePassword and saveUser, so only the remote path reads it.
     */
    var imHost: String = ""

    /**
     * The blocking variant runs the non-blocking one on the calling thread.
     */
    override fun call(): Either<Failure, Unit> = runBlocking { callSuspended() }


    /**
     * The cache path catches only what saveUserInCache throws, and a throw and a null user give
     * the same ErrorDatabase, so callers cannot tell the two apart.
     */
    override suspend fun callSuspended(): Either<Failure, Unit> = if (onlySaveInDatabase) {
        user?.let {
            try {
                userCacheRepository.saveUserInCache(it.toNewUser())

                Either.Right(Unit)
            } catch (ex: Exception) {
                Either.Left(DatabaseFailure.ErrorDatabase())
            }
        } ?: Either.Left(DatabaseFailure.ErrorDatabase())
    } else {
        try {
            // Token retrieval comes first, and a Left here is not treated as an error: it only
            // leaves the customer token empty.
            val tokens = databaseRepository.retrieveTokensFromDb()
            val user = user ?: return Either.Left(Failure.ErrorMissingParameters("user"))
            val oldPass = user.oldPassword
            val newPass = user.newPassword
            // A null confirmation becomes an empty string, while the old and new passwords must
            // both be non-empty to trigger an update.
            val newPassConfirm = user.confirmPassword ?: ""
            // Either a Left from the token read or a Right whose customerToken is null yields an
            // empty token, which is still sent to the remote calls.
            val custToken = when (tokens) {
                is Either.Right -> tokens.value
                is Either.Left -> null
            }?.customerToken ?: ""

            // The password changes only when both values are non-empty, so with the old password
            // set and the new one empty, only the profile is saved.
            if (!oldPass.isNullOrEmpty() && !newPass.isNullOrEmpty()) {
                val result = newUserRepository.updatePassword(oldPass, newPass, newPassConfirm, custToken, imHost)
                // Rethrowing sends the failure to the catch below and skips updateUserV3, so a
                // failed password change never saves the profile.
                if (result is Either.Left) throw result.value as Exception
            }

            updateUserV3(user, custToken)
        } catch (e: Exception) {
            // Identity-layer failures are mapped to this module's IMFailure, and any other
            // exception becomes a GenericFailure carrying its message.
            if (e is IMFailure) onError(e.toOldIMFailure())
            else onError(Failure.GenericFailure(message = e.message))
        }
    }

    /**
     * saveUser's result is not inspected, so this returns Right unless saveUser throws, and that
     * exception reaches the caller's catch.
     */
    private suspend fun updateUserV3(user: User, customerToken: String): Either<Failure, Unit> =
        if (preferences.isIdentifiedUser) {
            val saveUserRequestPost = user.toNewUser()
            newUserRepository.saveUser(imHost, customerToken, saveUserRequestPost)
            Either.Right(Unit)
        } else {
            // A user who is not identified sends only the session country, or an empty one if it
            // is unset, and relies on the constructor's defaults for every other field.
            val saveUserRequestPost = com.torravio.domain.user.User(country = preferences.sessionCountry ?: "")
            newUserRepository.saveUser(imHost, customerToken, saveUserRequestPost)
            Either.Right(Unit)
        }

    /**
     * Wraps the failure so both catch branches return the same Left type.
     */
    private fun onError(failure: Failure): Either.Left<Failure> = Either.Left(failure)

}

/**
 * The arguments are positional up to isSocialUser, so their order must match the domain User
 * constructor. Null strings become empty strings, and the carousel and tags go through the helpers
 * below.
 */
internal fun com.torravio.mcdonalds.core.domain.entities.user.User.toNewUser(): com.torravio.domain.user.User {
    return com.torravio.domain.user.User(
        0,
        this.isPushEnabled,
        this.isShowCouponAlert,
        this.country,
        this.id ?: "",
        this.firstname ?: "",
        this.lastname ?: "",
        this.email ?: "",
        this.facebookId ?: "",
        this.birthDate ?: "",
        this.gender ?: "",
        this.oldPassword ?: "",
        this.newPassword ?: "",
        this.confirmPassword ?: "",
        this.cpf ?: "",
        this.carousel.toCarousel(),
        this.phoneNumberSuffix ?: "",
        this.phoneNumberPrefix ?: "",
        this.city ?: "",
        this.tags.map { it.toTag() },
        this.versionTyc,
        this.mcId,
        this.promoInfo,
        this.rateAppOk,
        this.rateAppVersion,
        this.isWhatsAppEnabled,
        this.versionPush,
        this.versionPromoInfo,
        this.versionStickers,
        this.isSocialUser,
        specialUser = this.specialUser,
        phoneVerified = this.phoneVerified,
        phoneVerifiedVersionApp = this.phoneVerifiedVersionApp,
        appsFlyersId = this.appsFlyersId,
        whatsappSMSEnabled = this.whatsappSMSEnabled,
        favoriteProducts = this.favoriteProducts
    )
}

/**
 * Each of the four density fields is copied, with null turned into an empty string.
 */
private fun com.torravio.mcdonalds.core.domain.entities.Carousel.toCarousel(): Carousel {
    return Carousel(
        this.androidMdpi ?: "",
        this.androidHdpi ?: "",
        this.androidXhdpi ?: "",
        this.androidXxhdpi ?: ""
    )
}

/**
 * Copies only the tag's value.
 */
private fun Tag.toTag(): com.torravio.domain.login_register.Tag {
    return com.torravio.domain.login_register.Tag(this.value)
}

/**
 * Reverse mapping, with no leading numeric argument and no null-to-empty defaults. A profile taken
 * through toNewUser and back here therefore returns its null strings as empty strings.
 */
internal fun com.torravio.domain.user.User.toOldUser(): com.torravio.mcdonalds.core.domain.entities.user.User {
    return com.torravio.mcdonalds.core.domain.entities.user.User(
        this.isPushEnabled,
        this.isShowCouponAlert,
        this.country,
        this.id,
        this.firstname,
        this.lastname,
        this.email,
        this.facebookId,
        this.birthDate,
        this.gender,
        this.oldPassword,
        this.newPassword,
        this.confirmPassword,
        this.cpf,
        this.carousel.toOldCarousel(),
        this.phoneNumberSuffix,
        this.phoneNumberPrefix,
        this.city,
        this.tags.map { it.toOldTag() },
        this.versionTyc,
        this.mcId,
        this.promoInfo,
        this.rateAppOk,
        this.rateAppVersion,
        this.isWhatsAppEnabled,
        this.versionPush,
        this.versionPromoInfo,
        this.versionStickers,
        this.isSocialUser,
        this.specialUser,
        this.phoneVerified,
        this.phoneVerifiedVersionApp,
        this.appsFlyersId,
        this.whatsappSMSEnabled,
        this.favoriteProducts
    )
}

/**
 * Builds a Carousel with its no-argument constructor and then assigns each density field.
 */
private fun Carousel.toOldCarousel(): com.torravio.mcdonalds.core.domain.entities.Carousel {
    return com.torravio.mcdonalds.core.domain.entities.Carousel().also {
        it.androidMdpi = androidMdpi
        it.androidHdpi = androidHdpi
        it.androidXhdpi = androidXhdpi
        it.androidXxhdpi = androidXxhdpi
    }
}

/**
 * Copies only the value into this module's Tag.
 */
private fun com.torravio.domain.login_register.Tag.toOldTag(): Tag {
    return Tag(value)
}

/**
 * The when is an expression with no else branch, so it must cover every case. Both UserDeleted and
 * UserNotFound map to UserNotFound, so callers cannot tell them apart.
 */
internal fun com.torravio.domain.failure.IMFailure.toOldIMFailure(): com.torravio.mcdonalds.core.domain.error.IMFailure {
    return when (this) {
        com.torravio.domain.failure.IMFailure.AccountAlreadyExists -> {com.torravio.mcdonalds.core.domain.error.IMFailure.AccountAlreadyExists}
        com.torravio.domain.failure.IMFailure.AccountLocked -> {com.torravio.mcdonalds.core.domain.error.IMFailure.AccountLocked}
        com.torravio.domain.failure.IMFailure.AccountNotVerified -> {com.torravio.mcdonalds.core.domain.error.IMFailure.AccountNotVerified}
        com.torravio.domain.failure.IMFailure.AccountTemporaryLocked -> {com.torravio.mcdonalds.core.domain.error.IMFailure.AccountTemporaryLocked}
        com.torravio.domain.failure.IMFailure.AccountWithoutPassword -> {com.torravio.mcdonalds.core.domain.error.IMFailure.AccountWithoutPassword}
        com.torravio.domain.failure.IMFailure.ClientTokenExpired -> { com.torravio.mcdonalds.core.domain.error.IMFailure.ClientTokenExpired }
        com.torravio.domain.failure.IMFailure.EmailAlreadyExists -> {com.torravio.mcdonalds.core.domain.error.IMFailure.EmailAlreadyExists}
        com.torravio.domain.failure.IMFailure.UserDeleted -> {com.torravio.mcdonalds.core.domain.error.IMFailure.UserNotFound}
        com.torravio.domain.failure.IMFailure.UserNotActive -> { com.torravio.mcdonalds.core.domain.error.IMFailure.UserNotActive }
        com.torravio.domain.failure.IMFailure.UserNotFound -> {com.torravio.mcdonalds.core.domain.error.IMFailure.UserNotFound}
        com.torravio.domain.failure.IMFailure.UserNotMatch -> { com.torravio.mcdonalds.core.domain.error.IMFailure.UserNotMatch }
        com.torravio.domain.failure.IMFailure.UserPasswordNotMatch -> {com.torravio.mcdonalds.core.domain.error.IMFailure.UserPasswordNotMatch}
        com.torravio.domain.failure.IMFailure.UserPasswordWrongFormat -> {com.torravio.mcdonalds.core.domain.error.IMFailure.UserPasswordWrongFormat}
        com.torravio.domain.failure.IMFailure.UserWrongCountry -> {com.torravio.mcdonalds.core.domain.error.IMFailure.UserWrongCountry}
        com.torravio.domain.failure.IMFailure.UnidentifiedLoginMethod -> {com.torravio.mcdonalds.core.domain.error.IMFailure.UnidentifiedLoginMethod}
        com.torravio.domain.failure.IMFailure.NotAuthorized -> { com.torravio.mcdonalds.core.domain.error.IMFailure.NotAuthorized }
    }
}
