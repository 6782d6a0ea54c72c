/*
 * Runs user account operations by reading stored tokens from authDatabaseDataSource, calling
 * userIMNetworkDataSource and mirroring the results into userCache. A successful login first
 * caches the user and stores the customer and ecommerce tokens taken from the response's access
 * list. It then fetches favourite addresses, caches the user again with them, and finally sends
 * that user back through saveUser. Logout and delete put the anonymous user into the cache and
 * clear both customer tokens, but only after the network call succeeds. Missing stored tokens
 * become empty strings rather than failures, so requests still go out. The one exception is
 * retrieveUserFromService, which fails early with UserNotFound.
 */
package com.norvevex.mcdonalds.user_data.im.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesForceDataSource
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import com.norvevex.mcdonalds.user_data.helper.PhoneHelper
import com.norvevex.mcdonalds.user_data.im.datasource.UserIMNetworkDataSource
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.im.network.IMConfiguration
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginIm
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse
import com.norvevex.mcdonalds.user_domain.signin_signup.toUser
import com.norvevex.mcdonalds.user_domain.signin_signup.RecoveryPassDataIm
import com.norvevex.mcdonalds.user_domain.user.fiscal.UserFiscalData
import com.norvevex.mcdonalds.user_domain.user.verification.EmailCheckVerificationCode
import com.norvevex.mcdonalds.user_domain.user.verification.EmailEnrollVerificationCode
import com.norvevex.mcdonalds.user_domain.user.verification.EmailRequestVerificationCode
import com.norvevex.mcdonalds.user_domain.user.verification.NextValidationTime
import com.norvevex.mcdonalds.user_domain.user.verification.PhoneSmsCodeInfo
import com.norvevex.mcdonalds.user_domain.user.verification.PhoneValidationInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

@Suppress("TooManyFunctions")
class UserRepository(
    internal val authDatabaseDataSource: AuthDatabaseDataSource,
    internal val userIMNetworkDataSource: UserIMNetworkDataSource,
    internal val userCache: UserCacheDataSource,
    private val salesForceDataSource: SalesForceDataSource,
    private val phoneHelper: PhoneHelper
) {

    /**
     * When no tokens are stored, both tokens are sent as empty strings. The network result is
     * returned unchanged, and the post-login tasks run only on Right, so a failed login leaves the
     * cache and the stored tokens untouched.
     */
    suspend fun doEmailLogin(
        credentials: LoginIm,
        imConfiguration: IMConfiguration
    ): Either<Failure, LoginResponse> {
        val tokens = authDatabaseDataSource.retrieveTokens().getOrNull()
        val imHost = imConfiguration.imHost
        val clientToken: String = tokens?.clientToken ?: ""
        val ecommerceToken: String = tokens?.clientEcommerceToken ?: ""
        return userIMNetworkDataSource.loginByEmail(
            imHost,
            credentials,
            clientToken,
            ecommerceToken,
            imConfiguration
        ).onRight { doTasksAfterLogin(imHost, it) }
    }

    /**
     * Follows the same flow as doEmailLogin: tokens default to empty strings, and
     * doTasksAfterLogin runs only when loginBySocial returns Right.
     */
    suspend fun doSocialLogin(
        customerDataIm: CustomerDataIm,
        imConfiguration: IMConfiguration
    ): Either<Failure, LoginResponse> {
        val tokens = authDatabaseDataSource.retrieveTokens().getOrNull()
        val imHost = imConfiguration.imHost
        val clientToken = tokens?.clientToken ?: ""
        val ecommerceToken = tokens?.clientEcommerceToken ?: ""
        return userIMNetworkDataSource.loginBySocial(
            imHost,
            customerDataIm,
            clientToken,
            ecommerceToken,
            imConfiguration
        ).onRight {
            doTasksAfterLogin(
                imHost,
                it
            )
        }
    }

    /**
     * The order matters. updateAppflyerId reads the customer token back from the auth database, so
     * saveCustomerTokens must store it first, or saveUser would send the previous or an empty
     * token.
     */
    private suspend fun doTasksAfterLogin(
        imHost: String,
        loginResponse: LoginResponse
    ) {
        saveCustomerTokens(imHost, loginResponse)
        updateAppflyerId(imHost, loginResponse)
    }

    /**
     * The cached user is written twice: first here from the bare login response, then by
     * getFavoriteRestaurants with the favourite addresses added.
     */
    private suspend fun saveCustomerTokens(
        imHost: String,
        loginResponse: LoginResponse
    ) {
        userCache.setUser(loginResponse.toUser())
        // Entry 0 of access is always saved, even as an empty string when it is absent. Entry 1 is
        // saved only when present. For example, a one-entry access list replaces the customer
        // token but keeps any ecommerce token stored earlier, and an empty list saves "" and
        // fetches addresses with it.
        val customerToken = loginResponse.access.getOrNull(0)?.token ?: ""
        authDatabaseDataSource.saveCustomerToken(customerToken)
        loginResponse.access.getOrNull(1)?.token?.let {
            authDatabaseDataSource.saveCustomerEcommerceToken(it)
        }
        getFavoriteRestaurants(imHost, customerToken, loginResponse)
    }

    /**
     * Only the stored client token is used, since no customer is logged in at this point.
     */
    suspend fun requestActivationEmail(
        imUrl: String,
        appName: String,
        userEmail: String,
        type: DataType
    ): Either<Failure, Unit> {
        val tokens = authDatabaseDataSource.retrieveTokens().getOrNull()
        val clientToken = tokens?.clientToken ?: ""
        return userIMNetworkDataSource.requestActivationEmail(
            imUrl,
            appName,
            clientToken,
            userEmail,
            type
        )
    }

    suspend fun resetPassword(
        imUrl: String,
        recoveryPassData: RecoveryPassDataIm
    ): Either<Failure, Unit> {
        val tokens = authDatabaseDataSource.retrieveTokens().getOrNull()
        val clientToken = tokens?.clientToken ?: ""
        return userIMNetworkDataSource.recoveryPassword(imUrl, clientToken, recoveryPassData)
    }

    /**
     * The client and ecommerce tokens are both passed as arguments and set on the copied customer
     * data via setClientToken. Unlike login, registration neither fetches favourite addresses nor
     * calls saveUser.
     */
    suspend fun registerUserByEmail(
        customerDataIm: CustomerDataIm,
        imConfiguration: IMConfiguration
    ): Either<Failure, User> {
        val tokens = authDatabaseDataSource.retrieveTokens().getOrNull()
        val clientToken = tokens?.clientToken ?: ""
        val ecommerceToken = tokens?.clientEcommerceToken ?: ""
        return userIMNetworkDataSource.registerUserByEmail(
            imConfiguration.imHost,
            clientToken,
            ecommerceToken,
            customerDataIm.copy().apply { setClientToken(clientToken, ecommerceToken) },
            imConfiguration
        ).map { registerUser ->
            userCache.setUser(registerUser.user)
            // Here both tokens are saved only when present, so an access list missing entry 0
            // leaves the old customer token in place.
            registerUser.access.getOrNull(0)?.token?.let {
                authDatabaseDataSource.saveCustomerToken(it)
            }
            registerUser.access.getOrNull(1)?.token?.let {
                authDatabaseDataSource.saveCustomerEcommerceToken(it)
            }
            registerUser.user
        }
    }

    /**
     * The response is converted with toUser twice: once for the cache and once for the returned
     * value.
     */
    suspend fun registerUserBySocial(
        customerDataIm: CustomerDataIm,
        imConfiguration: IMConfiguration
    ): Either<Failure, User> {
        val tokens = authDatabaseDataSource.retrieveTokens()
        val imHost = imConfiguration.imHost
        val clientToken = tokens.getOrNull()?.clientToken ?: ""
        val ecommerceToken = tokens.getOrNull()?.clientEcommerceToken ?: ""
        return userIMNetworkDataSource.registerUserBySocial(
            imHost,
            customerDataIm,
            clientToken,
            ecommerceToken,
            imConfiguration
        ).map { loginResponse ->
            userCache.setUser(loginResponse.toUser())
            loginResponse.access.getOrNull(0)?.token?.let {
                authDatabaseDataSource.saveCustomerToken(it)
            }
            loginResponse.access.getOrNull(1)?.token?.let {
                authDatabaseDataSource.saveCustomerEcommerceToken(it)
            }
            loginResponse.toUser()
        }
    }

    /**
     * Without a stored customer token, this returns UserNotFound and makes no network call.
     * Otherwise retrieveUserFor runs on Dispatchers.IO and receives that coroutine scope.
     */
    private suspend fun retrieveUserFromService(imHost: String): Either<Failure, User> {
        val tokens = authDatabaseDataSource.retrieveTokens().getOrNull()
        val customerToken = tokens?.customerToken ?: ""
        return if (customerToken.isEmpty()) {
            IMFailure.UserNotFound.left()
        } else {
            withContext(Dispatchers.IO) {
                retrieveUserFor(this, imHost, customerToken)
            }
        }
    }

    /**
     * Returns the user built from the login response, with the favourite addresses fetched
     * separately. A failed address fetch is not reported: getOrNull gives null, orEmpty turns it
     * into an empty list, and the user is still cached and returned.
     */
    internal suspend fun getFavoriteRestaurants(
        imHost: String,
        customerToken: String,
        loginResponse: LoginResponse
    ): User {
        return withContext(Dispatchers.IO) {
            // The favourite restaurants come with the login response; the favourite addresses are
            // fetched on their own.
            val favoriteAddresses = userIMNetworkDataSource
                .retrieveFavoriteAddresses(imHost, customerToken)
                .getOrNull()
            loginResponse.toUser().copy(favoriteAddresses = favoriteAddresses.orEmpty()).also {
                userCache.setUser(it)
            }
        }
    }

    /**
     * The service is consulted when the cache holds no user, an empty user, or forceUpdate is
     * true; otherwise the cached user is returned.
     */
    suspend fun retrieveUser(
        imHost: String = emptyString(),
        forceUpdate: Boolean = false
    ): Either<Failure, User> {
        val user = userCache.getUser()
        return if (user == null || user.isEmpty() || forceUpdate) {
            // retrieveUserFromService fails with UserNotFound before any network call when no customer token is stored.
            val result = retrieveUserFromService(imHost)
            // A successful fetch replaces the cached user. A UserNotFound failure caches the
            // anonymous user but still returns the Left. Any other failure leaves the cache as it
            // was.
            result.onRight { saveUserInCache(it) }
            result.onLeft {
                if (it is IMFailure.UserNotFound) {
                    saveUserInCache(userCache.retrieveAnonymousUser())
                }
            }
            result
        } else {
            // A cached user without a phone prefix gets the device's one
            if (user.phoneNumberPrefix.replace("+", "").isBlank()) {
                return phoneHelper.retrievePhonePrefix().let {
                    user.copy(phoneNumberPrefix = it).right()
                }
            }
            return user.right()
        }
    }

    /**
     * With saveOnlyInCache true, only the cache is written and no request is made. Otherwise only
     * the network is updated and the cache is left alone. The when rebuilds the same Left or Right
     * value.
     */
    suspend fun saveUser(
        imHost: String,
        customerToken: String,
        user: User,
        saveOnlyInCache: Boolean = false
    ): Either<Failure, Unit> {
        return if (saveOnlyInCache) {
            userCache.setUser(user)
            Unit.right()
        } else {
            val result = userIMNetworkDataSource.saveUser(imHost, customerToken, user)
            when (result) {
                is Either.Left -> result.value.left()
                is Either.Right -> result.value.right()
            }
        }
    }

    fun saveUserInCache(user: User) {
        userCache.setUser(user)
    }

    suspend fun retrieveUserFiscalData(
        hostUrl: String,
        customerToken: String
    ): Either<Failure, List<UserFiscalData>> {
        return userIMNetworkDataSource.retrieveUserFiscalData(hostUrl, customerToken)
    }

    suspend fun editUserFiscalData(
        hostUrl: String,
        customerToken: String,
        fiscalFields: UserFiscalData
    ): Either<Failure, Unit> {
        return userIMNetworkDataSource.editUserFiscalData(hostUrl, customerToken, fiscalFields)
    }

    suspend fun saveUserFiscalData(
        hostUrl: String,
        customerToken: String,
        fiscalFields: UserFiscalData
    ): Either<Failure, Unit> {
        return userIMNetworkDataSource.saveUserFiscalData(hostUrl, customerToken, fiscalFields)
    }

    suspend fun updatePassword(
        oldPassword: String,
        newPassword: String,
        confirmationPassword: String,
        customerToken: String,
        imHost: String
    ): Either<Failure, Unit> {
        return userIMNetworkDataSource.updatePassword(
            imHost,
            customerToken,
            oldPassword,
            newPassword,
            confirmationPassword
        )
    }

    /**
     * The email is kept in its own cache field, separate from the cached User.
     */
    fun saveEmailInCache(email: String) {
        userCache.email = email
    }

    fun retrieveEmailFromCache(): String {
        return userCache.email.orEmpty()
    }

    /**
     * Only the first fiscal data record is deleted, and only when the fiscal fetch succeeds. The
     * result of that deletion is ignored, and a record without an id is sent with "". Local data
     * is cleared only if deleteUser returns Right.
     */
    suspend fun deleteUser(imHost: String): Either<Failure, Unit> {
        val tokens = authDatabaseDataSource.retrieveTokens().getOrNull()
        val customerToken = tokens?.customerToken ?: ""
        val fiscalData = retrieveUserFiscalData(imHost, customerToken).getOrNull()
        fiscalData?.firstOrNull()?.let {
            userIMNetworkDataSource.deleteUserFiscalData(imHost, customerToken, it.id ?: "")
        }
        return userIMNetworkDataSource.deleteUser(imHost, customerToken).onRight {
            clearUserData()
        }
    }

    /**
     * If the logout request fails, the customer tokens and cached user stay in place, so the
     * session remains active locally.
     */
    suspend fun logoutUser(imHost: String): Either<Failure, Unit> {
        val tokens = authDatabaseDataSource.retrieveTokens().getOrNull()
        val customerToken = tokens?.customerToken ?: ""
        val result = userIMNetworkDataSource.logoutUser(imHost, customerToken)
        result.onRight { clearUserData() }
        return result
    }

    /**
     * Resets local state to signed out: the anonymous user is cached, the McID attribute is
     * removed through salesForceDataSource, and both customer tokens are saved as null.
     */
    private suspend fun clearUserData() {
        saveUserInCache(userCache.retrieveAnonymousUser())
        salesForceDataSource.removeAttributeMarketingCloud("McID")
        authDatabaseDataSource.saveCustomerToken(null)
        authDatabaseDataSource.saveCustomerEcommerceToken(null)
    }

    /**
     * The network returns the updated address list, which replaces the cached user's list. A
     * failure is dropped, since this returns Unit. When no user is cached, getUser()?.copy yields
     * null and null is passed to setUser.
     */
    suspend fun sendFavoriteAddress(imHost: String, customerToken: String, address: FavoriteAddress) {
        userIMNetworkDataSource.sendFavoriteAddresses(imHost, customerToken, address).onRight {
            userCache.setUser(userCache.getUser()?.copy(favoriteAddresses = it))
        }
    }

    /**
     * Works the same way as sendFavoriteAddress: on success the returned list replaces the cached
     * addresses, and failures are not reported to the caller.
     */
    suspend fun updateFavoriteAddress(imHost: String, customerToken: String, address: FavoriteAddress) {
        userIMNetworkDataSource.updateFavoriteAddress(imHost, customerToken, address).onRight {
            userCache.setUser(userCache.getUser()?.copy(favoriteAddresses = it))
        }
    }

    /**
     * Unlike the send and update methods, this returns the network Either, so callers can see a
     * failure.
     */
    suspend fun deleteFavoriteAddress(imHost: String, customerToken: String, address: FavoriteAddress) =
        userIMNetworkDataSource.deleteFavoriteAddress(imHost, customerToken, address).onRight {
            userCache.setUser(userCache.getUser()?.copy(favoriteAddresses = it))
        }

    /**
     * This is a getter, so each access reads userCache.userFlow again instead of storing it.
     */
    val userFlow: Flow<User> get() = userCache.userFlow

    /**
     * Sends the freshly logged-in user to the network with the customer token that
     * saveCustomerTokens just stored. The Either returned by saveUser is discarded, so a failure
     * here does not affect the login result.
     */
    private suspend fun updateAppflyerId(
        imHost: String,
        loginResponse: LoginResponse
    ) {
        saveUser(
            imHost,
            getCustomerToken(),
            loginResponse.toUser()
        )
    }

    /**
     * The customer token is read fresh from the auth database on each call; an empty string is
     * sent when none is stored.
     */
    suspend fun requestSmsVerificationCode(
        imHost: String,
        phoneInfo: PhoneValidationInfo
    ): Either<Failure, Unit> {
        return userIMNetworkDataSource.requestSmsVerificationCode(
            imHost,
            getCustomerToken(),
            phoneInfo
        )
    }

    /**
     * Sends the SMS code together with the currently stored customer token.
     */
    suspend fun checkPhoneSmsCode(
        imHost: String,
        phoneInfo: PhoneSmsCodeInfo
    ): Either<Failure, Unit> {
        return userIMNetworkDataSource.checkPhoneSmsCode(imHost, getCustomerToken(), phoneInfo)
    }

    /**
     * This is the only verification call that sends the client token rather than the customer
     * token.
     */
    suspend fun requestEmailEnrollVerification(
        imHost: String,
        data: EmailEnrollVerificationCode
    ): Either<Failure, NextValidationTime> {
        return userIMNetworkDataSource.requestEmailEnrollCode(
            imHost,
            getClientToken(),
            data
        )
    }

    /**
     * On success, returns the NextValidationTime from the network data source.
     */
    suspend fun requestEmailVerificationCode(
        imHost: String,
        data: EmailRequestVerificationCode
    ): Either<Failure, NextValidationTime> {
        return userIMNetworkDataSource.requestEmailVerificationCode(
            imHost,
            getCustomerToken(),
            data
        )
    }

    /**
     * Like the other verification calls, this sends "" as the customer token when none is stored.
     */
    suspend fun checkEmailCode(
        imHost: String,
        data: EmailCheckVerificationCode
    ): Either<Failure, Unit> {
        return userIMNetworkDataSource.checkEmailCode(imHost, getCustomerToken(), data)
    }

    /**
     * Reads the tokens from the database on every call, with no memoisation. A missing record or
     * field yields "".
     */
    private suspend fun getCustomerToken(): String {
        return authDatabaseDataSource.retrieveTokens().getOrNull()?.customerToken ?: ""
    }

    /**
     * Like getCustomerToken, this reads the database on every call and falls back to "".
     */
    private suspend fun getClientToken(): String {
        return authDatabaseDataSource.retrieveTokens().getOrNull()?.clientToken ?: ""
    }
}
