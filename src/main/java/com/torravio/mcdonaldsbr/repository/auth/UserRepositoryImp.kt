/*
 * Coordinates user data between a remote service, a local user store and preference flags. Network
 * calls take their host URL from the stored config's identity manager entry and their token from
 * the stored tokens. Successful network results are then written to the local store and mirrored
 * into preferences such as the session country. Failures travel as Either.Left and skip the later
 * steps, so local writes happen only after the network step succeeds.
 */
package com.torravio.mcdonaldsbr.repository.auth

import arrow.core.Either
import arrow.core.flatMap

import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.entities.CustomerData
import com.torravio.mcdonalds.domain.entities.RegisterUser
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.Utils
import com.torravio.mcdonalds.repository.auth.datasource.UserDatabaseDataSource
import com.torravio.mcdonalds.repository.auth.datasource.UserNetworkDataSource
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigDatabaseDataSource
import com.torravio.mcdonaldsbr.domain.repository.UserRepository

import javax.inject.Inject

class UserRepositoryImp @Inject constructor(
    private val configDatabaseDataSource: ConfigDatabaseDataSource,
    private val userDatabaseDataSource: UserDatabaseDataSource,
    private val userNetworkDataSource: UserNetworkDataSource,
    private val preferences: Preferences,
    private val utils: Utils
) : UserRepository {

    /**
     * On a successful registration, the returned user's country becomes the session country and
     * the user is saved locally. The Either from that local save is not inspected, and the
     * registration response is returned as it came from the network.
     */
    override fun registerUser(hostUrl: String, clientToken: String,
        customerData: CustomerData): Either<Failure, RegisterUser> =
        userNetworkDataSource.registerUser(hostUrl, clientToken, customerData).map {
            preferences.sessionCountry = it.user.country
            userDatabaseDataSource.saveUser(it.user)
            return@map it
        }

    /**
     * The token is read before the config. A missing identity manager URL yields
     * ErrorMissingParameters("hostUrl") without any network call. After the remote save succeeds,
     * the user is stored locally and its coupon-alert and push flags are copied into preferences,
     * giving Unit on success.
     */
    override fun saveUser(user: User, useMcDeliverySecret: Boolean): Either<Failure, Unit> =
        retrieveCustomerAccessToken(useMcDeliverySecret).let { clientToken ->
            configDatabaseDataSource.retrieveConfig().flatMap { config ->
                val hostUrl = config.identityManager?.identityManagerMcDonalds?.url
                if (hostUrl == null) {
                    Either.Left(Failure.ErrorMissingParameters("hostUrl"))
                } else {
                    userNetworkDataSource.saveUser(hostUrl, clientToken, user).map {
                        userDatabaseDataSource.saveUser(user)
                        preferences.restaurantsAlertEnabled = user.isShowCouponAlert
                        preferences.showNotifications = user.isPushEnabled

                        // An empty country leaves the previous session country in place rather
                        // than clearing it.
                        if (user.country.isNotEmpty()) {
                            preferences.sessionCountry = user.country
                        }
                    }
                }
            }
        }

    /**
     * Saves only locally, with no token or network step. The session country changes only after
     * the local save succeeds and only for a non-empty country.
     */
    override fun saveAnonymousUser(user: User): Either<Failure, Unit> = userDatabaseDataSource.saveUser(user)
            .map {
                if (user.country.isNotEmpty()) {
                    preferences.sessionCountry = user.country
                }
            }

    /**
     * With forceUpdate the user is fetched remotely and cached. Otherwise the cached user is
     * returned directly, so callers wanting fresh data must pass true.
     */
    override fun retrieveUser(forceUpdate: Boolean, useMcDeliverySecret: Boolean): Either<Failure, User> {
        return if(forceUpdate) {
            configDatabaseDataSource.retrieveConfig().flatMap { config ->
                val clientToken = retrieveCustomerAccessToken(useMcDeliverySecret)
                val hostUrl = config.identityManager?.identityManagerMcDonalds?.url
                if (hostUrl == null) {
                    Either.Left(Failure.ErrorMissingParameters("hostUrl"))
                } else {
                    retrieveUser(hostUrl, clientToken)
                }
            }
        } else {
            userDatabaseDataSource.retrieveUser()
        }
    }

    // Falls back to an empty token when the tokens can't be read
    private fun retrieveCustomerAccessToken(useMcDeliveryToken: Boolean): String =
        configDatabaseDataSource.retrieveTokens().fold({ "" }, {
            // A Right holding null tokens also yields an empty token for either choice.
            if (useMcDeliveryToken) {
                it?.customerAccessTokenMcDelivery ?: ""
            } else {
                it?.customerAccessTokenMcDonalds ?: ""
            }
        })

    /**
     * After a successful fetch, the email goes through utils.encodeBase64 and is stored as the
     * privilege token, then the user is saved locally. The overall result is the local save's
     * Either, so a local save failure becomes the caller's failure.
     */
    private fun retrieveUser(hostUrl: String, clientToken: String): Either<Failure, User> =
        userNetworkDataSource.retrieveUser(hostUrl, clientToken).flatMap {
            configDatabaseDataSource.savePrivilegeToken(utils.encodeBase64(it.email))
            return@flatMap userDatabaseDataSource.saveUser(it)
        }
}
