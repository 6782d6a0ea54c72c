/*
 * Keeps the signed-in user's session and profile in step across the identity manager network
 * source, the token database and the in-memory caches. Login and registration read the stored
 * client tokens and call the network. They then store the returned customer and ecommerce tokens
 * and put the resulting user in the user cache. retrieveUser serves the cached user unless it is
 * missing, empty or a refresh is forced, and every user it returns passes through the phone prefix
 * check. Logout and account deletion reset local data only after the network call succeeds.
 */
package com.torravio.data.identity_manager.repository

import arrow.core.Either
import com.torravio.data.database.datasource.AuthDatabaseDataSource
import com.torravio.data.delivery.DeliveryCacheDataSource
import com.torravio.data.identity_manager.datasource.auth.UserIMNetworkDataSource
import com.torravio.data.memory.DeliveryStateDbDataSource
import com.torravio.data.memory.UserCacheDataSource
import com.torravio.data.salesforce.datasource.SalesForceDataSource
import com.torravio.data.utils.PhoneHelper
import com.torravio.domain.app.CacheData
import com.torravio.domain.delivery.Address
import com.torravio.domain.failure.Failure
import com.torravio.domain.failure.IMFailure
import com.torravio.domain.login_register.CustomerDataIm
import com.torravio.domain.login_register.DataType
import com.torravio.domain.login_register.LoginIm
import com.torravio.domain.login_register.LoginResponse
import com.torravio.domain.login_register.RecoveryPassDataIm
import com.torravio.domain.login_register.toUser
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.domain.user.User
import com.torravio.domain.user.UserFiscalData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every source it uses comes in through the constructor. The database, network and user cache
 * sources are internal, so other code in the same module can reach them directly.
 */
class UserRepository(
    internal val authDatabaseDataSource: AuthDatabaseDataSource,
    internal val userIMNetworkDataSource: UserIMNetworkDataSource,
    private val cacheData: CacheData,
    internal val userCache: UserCacheDataSource,
    private val salesForceDataSource: SalesForceDataSource,
    private val deliveryCacheDataSource: DeliveryCacheDataSource,
    private val deliveryStateDbDataSource: DeliveryStateDbDataSource,
    private val phoneHelper: PhoneHelper
) {
    /**
     * Sends the stored client tokens, or empty strings when none are stored. On success the tokens
     * and user are saved first. Then, if the response country differs from sessionCountry, the
     * delivery state is cleared so a restaurant or address picked for one country does not carry
     * over. Failures are passed through unchanged.
     */
    suspend fun doEmailLogin(credentials: LoginIm, sessionCountry: String): Either<Failure, LoginResponse> {
        val tokens = authDatabaseDataSource.retrieveTokens().orNull()
        val configuration = cacheData.configuration
        val imHost = configuration.countryConfiguration.identity_manager_android_url

        return userIMNetworkDataSource.loginByEmail(
            imHost,
            credentials,
            tokens?.clientToken.orEmpty(),
            tokens?.clientEcommerceToken.orEmpty(),
            configuration
        ).fold(
            { Either.Left(it) },
            { saveCustomerTokens(imHost, it); if (it.country != sessionCountry) clearEcommerce(); Either.Right(it) }
        )
    }


    /**
     * Follows the same flow as doEmailLogin, but the identity manager is called with social
     * account data instead of credentials.
     */
    suspend fun doSocialLogin(customerDataIm: CustomerDataIm, sessionCountry: String): Either<Failure, LoginResponse> {
        val tokens = authDatabaseDataSource.retrieveTokens().orNull()
        val configuration = cacheData.configuration
        val imHost = configuration.countryConfiguration.identity_manager_android_url

        return userIMNetworkDataSource.loginBySocial(
            imHost,
            customerDataIm,
            tokens?.clientToken.orEmpty(),
            tokens?.clientEcommerceToken.orEmpty(),
            configuration
        ).fold(
            { Either.Left(it) },
            { saveCustomerTokens(imHost, it); if (it.country != sessionCountry) clearEcommerce(); Either.Right(it) }
        )
    }


    /**
     * Reads the access entries by position. Index 0 is stored as the customer token, or an empty
     * string when it is absent, and index 1 is stored as the ecommerce token only when present.
     * The user is cached twice: first straight from the response, then replaced by the version
     * that carries favourite addresses, which is fetched with the index 0 token.
     */
    private suspend fun saveCustomerTokens(imHost: String, response: LoginResponse) {
        userCache.user = response.toUser()
        authDatabaseDataSource.saveCustomerToken(
            response.access.getOrNull(0)?.token.orEmpty()
        )
        response.access.getOrNull(1)?.token?.let { authDatabaseDataSource.saveCustomerEcommerceToken(it) }

        userCache.user = getFavoriteRestaurants(imHost, response.access.getOrNull(0)?.token.orEmpty(), response)
    }

    /**
     * Only the stored client token goes with the request, or an empty string when no tokens are
     * stored.
     */
    suspend fun requestActivationEmail(imUrl: String, appName: String, userEmail: String, type: DataType): Either<Failure, Unit> {
        val tokens = authDatabaseDataSource.retrieveTokens().orNull()

        return userIMNetworkDataSource.requestActivationEmail(imUrl, appName, tokens?.clientToken.orEmpty(), userEmail, type)
    }

    /**
     * Like requestActivationEmail, it sends only the client token and returns the network result
     * as is.
     */
    suspend fun resetPassword(imUrl: String, recoveryPassData: RecoveryPassDataIm): Either<Failure, Unit> {
        val tokens = authDatabaseDataSource.retrieveTokens().orNull()

        return userIMNetworkDataSource.recoveryPassword(imUrl, tokens?.clientToken.orEmpty(), recoveryPassData)
    }

    suspend fun registerUserByEmail(
        customerDataIm: CustomerDataIm, configuration: Configuration
    ): Either<Failure, User> {
        val tokens = authDatabaseDataSource.retrieveTokens().orNull()
        val clientToken = tokens?.clientToken.orEmpty()
        val clientEcommerceToken = tokens?.clientEcommerceToken.orEmpty()
        // The tokens are set on a copy, so setClientToken is called on a new instance rather than
        // on the object the caller passed in.
        val customerDataWithTokens = customerDataIm.copy()
        customerDataWithTokens.setClientToken(clientToken, clientEcommerceToken)
        val imHost = configuration.countryConfiguration.identity_manager_android_url

        // fold is inline, so the return in the left branch leaves registerUserByEmail with the
        // failure. Only a success value reaches the lines below.
        val result =
            userIMNetworkDataSource.registerUserByEmail(imHost, clientToken, clientEcommerceToken, customerDataWithTokens, configuration)
                .fold(
                    { return Either.Left(it) },
                    { it }
                )

        // Unlike login, the user is built from result.user and no favourite addresses are fetched.
        // Each token is saved only if its access entry exists.
        userCache.user = result.user.toUser()
        result.access.getOrNull(0)?.token?.let { authDatabaseDataSource.saveCustomerToken(it) }
        result.access.getOrNull(1)?.token?.let { authDatabaseDataSource.saveCustomerEcommerceToken(it) }

        return Either.Right(result.user.toUser())
    }

    /**
     * Follows the same flow as registerUserByEmail, except that the tokens are not put into
     * customerDataIm and the user is built from the whole response.
     */
    suspend fun registerUserBySocial(customerDataIm: CustomerDataIm, configuration: Configuration): Either<Failure, User> {
        val tokens = authDatabaseDataSource.retrieveTokens()
        val imHost = configuration.countryConfiguration.identity_manager_android_url

        val result = userIMNetworkDataSource.registerUserBySocial(
            imHost,
            customerDataIm,
            tokens.orNull()?.clientToken.orEmpty(),
            tokens.orNull()?.clientEcommerceToken.orEmpty(),
            configuration
        ).fold(
            { return Either.Left(it) },
            { it }
        )

        userCache.user = result.toUser()
        result.access.getOrNull(0)?.token?.let { authDatabaseDataSource.saveCustomerToken(it) }
        result.access.getOrNull(1)?.token?.let { authDatabaseDataSource.saveCustomerEcommerceToken(it) }

        return Either.Right(result.toUser())
    }

    /**
     * Returns UserNotFound without a network call when no customer token is stored. The public
     * retrieveUser treats that failure as an anonymous session.
     */
    private suspend fun retrieveUser(
        imHost: String
    ): Either<Failure, User> {
        val customerToken = authDatabaseDataSource.retrieveTokens().orNull()?.customerToken.orEmpty()

        if (customerToken.isEmpty()) {
            return Either.Left(IMFailure.UserNotFound)
        }
        return withContext(Dispatchers.IO) {
            userIMNetworkDataSource.retrieveUser(imHost, customerToken).map { it.toUser() }
        }
    }

    internal suspend fun getFavoriteRestaurants(
        imHost: String, customerToken: String, responseData: LoginResponse
    ): User {
        return withContext(Dispatchers.IO) {
            // A failed favorites request is not an error; the user is built from the login
            // response without favorites.
            // The favourite restaurants come with the login response; the favourite addresses are
            // fetched on their own, and a failed request leaves them empty.
            userIMNetworkDataSource.retrieveFavoriteAddresses(imHost, customerToken).fold(
                { responseData.toUser() },
                { responseData.toUser().copy(favoriteAddresses = it) }
            )
        }
    }

    /**
     * A cached user is returned as is unless it is null, empty or forceUpdate is set, in which
     * case the profile is fetched. A fetched user replaces the cache. A UserNotFound failure
     * stores the anonymous user but is still returned as a failure, and any other failure leaves
     * the cache as it was. Any user that is returned first goes through checkPhonePrefix.
     */
    suspend fun retrieveUser(imHost: String = "", forceUpdate: Boolean = false): Either<Failure, User> {
        val cacheUser = userCache.user
        val result = if (cacheUser == null || cacheUser.isEmpty || forceUpdate) {
            retrieveUser(imHost).apply {
                when (this) {
                    is Either.Right -> saveUserInCache(value)
                    is Either.Left -> if (this.value is IMFailure.UserNotFound) {
                        saveUserInCache(userCache.retrieveAnonimousUser())
                    }
                }
            }
        } else {
            Either.Right(cacheUser)
        }

        return result.fold(
            { Either.Left(it) },
            { Either.Right(checkPhonePrefix(it, imHost)) }
        )
    }

    /**
     * Compares the prefixes with the '+' removed. A stored '+34' against a helper value of '34'
     * matches, so the user is returned unchanged. Against '351', the user is copied with '351',
     * saved, and the copy is returned. The saveUser result is ignored, so the returned user
     * carries the new prefix even if the network save failed.
     */
    private suspend fun checkPhonePrefix(user: User, imHost: String = ""): User {
        val phonePrefix = phoneHelper.retrievePhonePrefix()

        if (user.phoneNumberPrefix.replace("+", "") != phonePrefix) {
            val userWithPhonePrefix = user.copy(phoneNumberPrefix = phonePrefix)
            val authData = authDatabaseDataSource.retrieveTokens().orNull()
            val customerToken = authData?.customerToken.orEmpty()
            // Without a customer token the user is only updated in cache
            saveUser(imHost, customerToken, userWithPhonePrefix, customerToken.isEmpty())

            return userWithPhonePrefix
        }

        return user
    }

    /**
     * With saveOnlyInCache the network is skipped. Otherwise the cache is written only after the
     * identity manager accepts the user, so a failed save leaves the previous cached user in
     * place.
     */
    suspend fun saveUser(imHost: String, customerToken: String, user: User, saveOnlyInCache: Boolean = false): Either<Failure, Unit> {
        if (saveOnlyInCache) {
            userCache.user = user
            return Either.Right(Unit)
        }

        return userIMNetworkDataSource.saveUser(imHost, customerToken, user).fold(
            { Either.Left(it) },
            {
                userCache.user = user
                Either.Right(it)
            }
        )
    }

    fun saveUserInCache(user: User) {
        userCache.user = user
    }

    suspend fun retrieveUserFiscalData(hostUrl: String, customerToken: String): Either<Failure, List<UserFiscalData>> =
        userIMNetworkDataSource.retrieveUserFiscalData(hostUrl, customerToken)

    suspend fun editUserFiscalData(hostUrl: String, customerToken: String, fiscalFields: UserFiscalData): Either<Failure, Unit> =
        userIMNetworkDataSource.editUserFiscalData(hostUrl, customerToken, fiscalFields)

    suspend fun saveUserFiscalData(hostUrl: String, customerToken: String, fiscalFields: UserFiscalData): Either<Failure, Unit> =
        userIMNetworkDataSource.saveUserFiscalData(hostUrl, customerToken, fiscalFields)

    suspend fun updatePassword(
        oldPassword: String, newPassword: String, confirmationPassword: String, customerToken: String, imHost: String
    ): Either<Failure, Unit> {
        return userIMNetworkDataSource.updatePassword(imHost, customerToken, oldPassword, newPassword, confirmationPassword)
    }

    fun saveEmailInCache(email: String) {
        cacheData.email = email
    }

    fun retrieveEmailFromCache(): String = cacheData.email

    /**
     * Before the account is deleted, only the first fiscal data record, if there is one, is
     * deleted. Whether that read or delete succeeds is never checked, and the account deletion
     * goes ahead regardless. Local data is cleared only when the account delete succeeds, so a
     * failed delete keeps the local session.
     */
    suspend fun deleteUser(imHost: String): Either<Failure, Unit> {
        val customerToken = authDatabaseDataSource.retrieveTokens().orNull()?.customerToken.orEmpty()
        retrieveUserFiscalData(imHost, customerToken).orNull()?.firstOrNull()?.also {
            userIMNetworkDataSource.deleteUserFiscalData(imHost, customerToken, it.id.orEmpty())
        }

        val response = userIMNetworkDataSource.deleteUser(imHost, customerToken)
        if (response is Either.Right) {
            clearUserData()
        }

        return response
    }

    /**
     * Local data is cleared only on a successful logout. On failure the tokens and the cached user
     * stay, so the user remains signed in locally.
     */
    suspend fun logoutUser(imHost: String): Either<Failure, Unit> {
        val customerToken = authDatabaseDataSource.retrieveTokens().orNull()?.customerToken.orEmpty()
        val response = userIMNetworkDataSource.logoutUser(imHost, customerToken)
        if (response is Either.Right) {
            clearUserData()
        }

        return response
    }

    /**
     * Only the two customer tokens are set to null and the client tokens are left alone, so later
     * calls such as requestActivationEmail still send the stored client token. Unlike
     * clearEcommerce, this leaves the selected restaurant and address in the delivery state as
     * they are.
     */
    private suspend fun clearUserData() {
        saveUserInCache(userCache.retrieveAnonimousUser())
        cacheData.clearCache()
        salesForceDataSource.removeAttributeMarketingCloud("McID")
        authDatabaseDataSource.saveCustomerToken(null)
        authDatabaseDataSource.saveCustomerEcommerceToken(null)
        deliveryCacheDataSource.clear()
    }

    /**
     * Failures are dropped and the function returns Unit. On success the cached user takes the
     * address list returned by the server, and a null cached user stays null.
     */
    suspend fun sendFavoriteAddress(imHost: String, customerToken: String, address: Address) {
        userIMNetworkDataSource.sendFavoriteAddresses(imHost, customerToken, address).map {
            userCache.user = userCache.user?.copy(favoriteAddresses = it)
        }
    }

    /**
     * apply hands the network Either itself back to the caller, while the map inside it copies a
     * successful address list into the cached user.
     */
    suspend fun deleteFavoriteAddress(imHost: String, customerToken: String, address: Address) =
        userIMNetworkDataSource.deleteFavoriteAddress(imHost, customerToken, address)
            .apply {
                map { userCache.user = userCache.user?.copy(favoriteAddresses = it) }
            }

    /**
     * The login methods call this when the account country differs from the session country. It
     * clears the delivery cache and unsets the selected restaurant and address.
     */
    suspend fun clearEcommerce() {
        deliveryCacheDataSource.clear()
        deliveryStateDbDataSource.setRestaurant(null)
        deliveryStateDbDataSource.setAddress(null)
    }

}

/**
 * The registration answer carries the identity manager's user; the fields both users share are
 * copied into this app's user.
 */
internal fun com.norvevex.mcdonalds.user_domain.User.toUser() = User(
    isPushEnabled = isPushEnabled,
    isShowCouponAlert = isShowCouponAlert,
    country = country,
    id = id,
    firstname = firstname,
    lastname = lastname,
    email = email,
    birthDate = birthDate,
    gender = gender,
    cpf = cpf,
    phoneNumberSuffix = phoneNumberSuffix,
    phoneNumberPrefix = phoneNumberPrefix,
    city = city,
    tags = tags,
    versionTyc = versionTyc,
    mcId = mcId,
    promoInfo = promoInfo,
    rateAppOk = rateAppOk,
    rateAppVersion = rateAppVersion,
    versionPush = versionPush,
    versionPromoInfo = versionPromoInfo,
    versionStickers = versionStickers,
    isSocialUser = isSocialUser,
    isDatabaseUser = isDatabaseUser,
    specialUser = specialUser,
    phoneVerified = phoneVerified,
    appsFlyersId = appsFlyersId,
    whatsappSMSEnabled = whatsappSMSEnabled,
    mustShowFavouriteDialog = mustShowFavouriteDialog
)
