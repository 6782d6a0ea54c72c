/*
 * Keeps the signed-in user in step across a remote identity service, an in-memory user cache and
 * local preferences. Network calls take their host URL from the stored configuration, or from the
 * caller in retrieveUserV3. They also take a customer token from the token database, picking the
 * e-commerce token or the regular one by a flag. Successful saves, fetches and registrations write
 * the user into the cache, and saveUser also copies notification and country settings into
 * preferences. Reads without forceUpdate never call the network and answer only from the cache.
 */
package com.torravio.mcdonalds.core.repository.auth

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.data.database.repository.DatabaseRepository
import com.torravio.data.memory.UserCacheDataSource
import com.torravio.mcdonalds.core.domain.entities.CustomerData
import com.torravio.mcdonalds.core.domain.entities.RegisterUser
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.DatabaseFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.user.toNewUser
import com.torravio.mcdonalds.core.domain.usecase.user.toOldUser
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.repository.UserRepository
import com.torravio.mcdonalds.core.repository.auth.datasource.UserNetworkDataSource
import com.torravio.mcdonalds.core.settings.Preferences
import timber.log.Timber
import javax.inject.Inject

class UserRepositoryImp
@Inject constructor(
    private val userCache: UserCacheDataSource,
    private val userNetworkDataSource: UserNetworkDataSource,
    private val configRepository: ConfigRepository,
    private val preferences: Preferences,
    private val databaseRepository: DatabaseRepository
) : UserRepository {

    override suspend fun saveUser(
        user: User,
        useMcDeliverySecret: Boolean
    ): Either<Failure, Unit> {
        // The token is read before the configuration, and an unreadable or absent token still lets
        // the call go ahead with an empty string.
        val token = retrieveCustomerAccessToken(useMcDeliveryToken = useMcDeliverySecret)
        // Any configuration failure is reported as ErrorDatabase, whatever its cause.
        configRepository.retrieveConfiguration().fold(
            { return DatabaseFailure.ErrorDatabase().left() },
            {
                val hostUrl = it.identityManager?.identityManagerMcDonalds?.url
                // isNullOrEmpty rejects both a missing and an empty URL, while retrieveUser
                // rejects only a null one.
                if (hostUrl.isNullOrEmpty()) {
                    return Failure.ErrorMissingParameters("hostUrl").left()
                }
                userNetworkDataSource.saveUser(hostUrl, token, user)
                    .fold({ return it.left() }) {
                        // Cache and preferences change only after the server accepted the user, so
                        // a network failure leaves local state as it was.
                        userCache.user = user.toNewUser()
                        preferences.restaurantsAlertEnabled = user.isShowCouponAlert
                        preferences.showNotifications = user.isPushEnabled
                        preferences.showEmailNotifications = user.promoInfo
                        preferences.showWhatsAppNotifications = user.whatsappSMSEnabled
                        // An empty country keeps the previous session country instead of clearing
                        // it.
                        if (user.country.isNotEmpty()) {
                            preferences.sessionCountry = user.country
                        }
                        return Unit.right()
                    }
            }
        )
    }

    override suspend fun retrieveUser(forceUpdate: Boolean, useMcDeliverySecret: Boolean): Either<Failure, User> {
        // Without forceUpdate the cache is the only source, and an empty cache gives
        // GenericFailure rather than a fetch.
        if (!forceUpdate) {
            userCache.user?.let {
                return it.toOldUser().right()
            }
            return Failure.GenericFailure().left()
        }
        val config: Configuration = configRepository.retrieveConfiguration()
            .fold({ return DatabaseFailure.ErrorDatabase().left() }) { it }
        val clientToken = retrieveCustomerAccessToken(useMcDeliveryToken = useMcDeliverySecret)

        // Only a null URL stops here, and an empty string is passed on to the network call.
        val hostUrl = config.identityManager?.identityManagerMcDonalds?.url
            ?: return Failure.ErrorMissingParameters("hostUrl").left()
        retrieveUser(hostUrl, clientToken).fold({
            return Either.Left(it)
        }) {
            return Either.Right(it)
        }
    }

    // Works like retrieveUser, but the identity host comes from the caller, so no configuration is
    // read.
    override suspend fun retrieveUserV3(
        forceUpdate: Boolean,
        imUrl: String,
        useMcDeliverySecret: Boolean
        ): Either<Failure, User> {
            if (!forceUpdate) {
                userCache.user?.let {
                    return it.toOldUser().right()
                }
                return Failure.GenericFailure().left()
            }
            val clientToken = retrieveCustomerAccessToken(useMcDeliveryToken = useMcDeliverySecret)
            retrieveUser(imUrl, clientToken).fold({
                return Either.Left(it)
            }) {
                return Either.Right(it)
            }
        }

    override fun saveUserInLocalDb(user: User): Either<Failure, User> {
        // Any exception from the cache write becomes ErrorDatabase, and on success the given user
        // is returned unchanged.
        try {
            userCache.user = user.toNewUser()
            return Either.Right(user)
        } catch (e: Exception) {
            return Either.Left(DatabaseFailure.ErrorDatabase())
        }
    }

    // A registered user is identified from then on and kept in the user cache, like a fetched one.
    override fun registerUser(hostUrl: String, clientToken: String, customerData: CustomerData): Either<Failure, RegisterUser> =
        userNetworkDataSource.registerUser(hostUrl, clientToken, customerData).onRight {
            preferences.isIdentifiedUser = true
            // The result of the cache save is ignored, so a failed save does not turn a
            // registration into a failure.
            saveUserInLocalDb(it.user)
        }

    // Falls back to an empty string when the tokens can't be read (the error is only logged) or
    // the chosen token is null. For example, with useMcDeliveryToken true and
    // customerEcommerceToken null, it returns an empty string even when customerToken is set.
    private suspend fun retrieveCustomerAccessToken(useMcDeliveryToken: Boolean): String {
        var token = ""
        databaseRepository.retrieveTokensFromDb().fold({
            Timber.e(it.message)
        }) {
            token = if (useMcDeliveryToken) {
                it.customerEcommerceToken
            } else {
                it.customerToken
            } ?: return token
        }
        return token
    }

    // Shared fetch for both public retrieve variants, and each fetched user overwrites the cached
    // one.
    private fun retrieveUser(
        hostUrl: String,
        clientToken: String
    ): Either<Failure, User> {
        userNetworkDataSource.retrieveUser(hostUrl, clientToken).fold(
            { return Either.Left(it) }
        ) {
            userCache.user = it.toNewUser()
            return Either.Right(it)
        }
    }
}
