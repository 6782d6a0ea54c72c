/*
 * Keeps the signed-in user in step between the remote identity service, the local user database,
 * the stored configuration and the preferences. Each remote call reads the identity-manager URL
 * from the stored configuration and a customer access token from the stored tokens. When a remote
 * call succeeds, the user is cached locally and the related preferences are updated. Failures from
 * any source come back unchanged as Left, so callers get one Either per operation.
 */
package com.torravio.mcdonalds.repository.auth

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.entities.CustomerData
import com.torravio.mcdonalds.domain.entities.RegisterUser
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonalds.domain.repository.UserRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.Utils
import com.torravio.mcdonalds.repository.auth.datasource.UserDatabaseDataSource
import com.torravio.mcdonalds.repository.auth.datasource.UserNetworkDataSource
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigDatabaseDataSource
import javax.inject.Inject
import timber.log.Timber

class UserRepositoryImp @Inject constructor(
    private val configDatabaseDataSource: ConfigDatabaseDataSource,
    private val userDatabaseDataSource: UserDatabaseDataSource,
    private val userNetworkDataSource: UserNetworkDataSource,
    private val preferences: Preferences,
    private val utils: Utils
) : UserRepository {

    /**
     * On success this marks the session as identified, records the user's country and caches the
     * user locally, then returns the network payload.
     */
    override fun registerUser(hostUrl: String, clientToken: String, customerData: CustomerData): Either<Failure, RegisterUser> =
        when (val registerUser = userNetworkDataSource.registerUser(hostUrl, clientToken, customerData)) {
            is Either.Right -> {
                val data = registerUser.value

                preferences.isIdentifiedUser = true
                preferences.sessionCountry = data.user.country
                // The Either returned by the local save is not inspected, so a database failure
                // here still yields Right(data).
                userDatabaseDataSource.saveUser(data.user)

                Right(data)
            }
            is Either.Left -> Left(registerUser.value)
        }

    override fun updatePassword(oldPassword: String, newPassword: String, confirmationPassword: String, useMcDeliverySecret: Boolean): Either<Failure, Unit> {
        // The token is read before the configuration and falls back to an empty string, so a
        // missing token does not stop the request at this point.
        val customerAccessToken = retrieveCustomerAccessToken(useMcDeliverySecret)
        return when (val config = configDatabaseDataSource.retrieveConfig()) {
            is Either.Right -> {
                // If identityManager, identityManagerMcDonalds or url is null, no network call is
                // made and the result is ErrorMissingParameters("hostUrl").
                config.value.identityManager?.identityManagerMcDonalds?.url?.let {
                    when (val updatePassword = userNetworkDataSource.updatePassword(it, customerAccessToken, oldPassword, newPassword, confirmationPassword)) {
                        is Either.Right -> Right(Unit)
                        is Either.Left -> Left(updatePassword.value)
                    }
                } ?: Left(Failure.ErrorMissingParameters("hostUrl"))
            }
            is Either.Left -> Left(config.value)
        }
    }

    override fun saveUser(user: User, useMcDeliverySecret: Boolean): Either<Failure, Unit> {
        val customerAccessToken = retrieveCustomerAccessToken(useMcDeliverySecret)

        return when (val config = configDatabaseDataSource.retrieveConfig()) {
            is Either.Right -> {
                config.value.identityManager?.identityManagerMcDonalds?.url?.let {
                    when (val saveUser = userNetworkDataSource.saveUser(it, customerAccessToken, user)) {
                        is Either.Right -> {
                            // The local cache and preferences change only after the remote save
                            // succeeds, so a rejected save leaves local state as it was. The local
                            // save result is not checked.
                            userDatabaseDataSource.saveUser(user)
                            preferences.restaurantsAlertEnabled = user.isShowCouponAlert
                            preferences.showNotifications = user.isPushEnabled
                            // An empty country leaves the earlier session country in place instead
                            // of clearing it.
                            if (user.country.isNotEmpty()) {
                                preferences.sessionCountry = user.country
                            }

                            Right(Unit)
                        }
                        is Either.Left -> Left(saveUser.value)
                    }
                } ?: Left(Failure.ErrorMissingParameters("hostUrl"))

            }
            is Either.Left -> Left(config.value)
        }
    }

    /**
     * Saves the user locally with no network call. The session country is updated only when the
     * database save succeeds and the user's country is non-empty.
     */
    override fun saveAnonymousUser(user: User): Either<Failure, Unit> =
        when (val saveUser = userDatabaseDataSource.saveUser(user)) {
            is Either.Right -> {
                if (user.country.isNotEmpty()) {
                    preferences.sessionCountry = user.country
                }

                Right(Unit)
            }
            is Either.Left -> Left(saveUser.value)
        }

    /**
     * With forceUpdate the user comes from the network and is cached by the private overload.
     * Otherwise only the local database is read, and useMcDeliverySecret has no effect.
     */
    override fun retrieveUser(forceUpdate: Boolean, useMcDeliverySecret: Boolean): Either<Failure, User> =
        if (forceUpdate) {
            when (val config = configDatabaseDataSource.retrieveConfig()) {
                is Either.Right -> {
                    val configuration = config.value
                    val customerAccessToken = retrieveCustomerAccessToken(useMcDeliverySecret)
                    configuration.identityManager?.identityManagerMcDonalds?.url?.let {
                        when (val retrieveUser = retrieveUser(it, customerAccessToken)) {
                            is Either.Right -> Right(retrieveUser.value)
                            is Either.Left -> Left(retrieveUser.value)
                        }
                    } ?: Left(Failure.ErrorMissingParameters("hostUrl"))
                }
                is Either.Left -> Left(config.value)
            }
        } else {
            when (val user = userDatabaseDataSource.retrieveUser()) {
                is Either.Right -> Right(user.value)
                is Either.Left -> Left(user.value)
            }
        }

    /**
     * Selects the McDelivery or the McDonalds customer token from the stored tokens. A null token
     * set, a null field or a failed lookup gives an empty string, and a failed lookup is also
     * logged. For example, true with a null customerAccessTokenMcDelivery returns "".
     */
    private fun retrieveCustomerAccessToken(useMcDeliveryToken: Boolean): String =
        when (val tokensResult = configDatabaseDataSource.retrieveTokens()) {
            is Either.Right -> {
                val tokens = tokensResult.value
                if (useMcDeliveryToken) {
                    tokens?.customerAccessTokenMcDelivery ?: ""
                } else {
                    tokens?.customerAccessTokenMcDonalds ?: ""
                }
            }
            is Either.Left -> {
                Timber.e(tokensResult.value.message)
                ""
            }
        }

    private fun retrieveUser(hostUrl: String, clientToken: String): Either<Failure, User> =
        when (val user = userNetworkDataSource.retrieveUser(hostUrl, clientToken)) {
            is Either.Right -> {
                val data = user.value
                // The Base64 form of the email is stored as the privilege token before the user is
                // cached, and the result of storing it is ignored.
                configDatabaseDataSource.savePrivilegeToken(utils.encodeBase64(data.email))
                // The database save is the value of this branch, so a failed local save turns a
                // successful network fetch into Left.
                userDatabaseDataSource.saveUser(data)
            }
            is Either.Left -> Left(user.value)
        }
}
