/*
 * Implements the remote user-account data source. Each method maps domain inputs to API request
 * models, calls imApiService at the passed host plus a fixed path, and runs the call through
 * execute with analyticsManager and ServiceRequestType.IM, returning an Either<Failure, T>. Every
 * remote method first asks networkStatusChecker whether the device is online and returns
 * NetworkFailure.NoInternetConnection without calling the service when it is not. Local session
 * state changes in two helpers: doTaskAfterLogin runs after email and social login, and
 * clearPreferences runs after account deletion and logout. The session country that login stores
 * is read back later to scope the fiscal-data and favorite-address requests.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotNullAndNotEmptyDo
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.core_ui.di.annotations.CurrentVersionApp
import com.norvevex.mcdonalds.core_ui.providers.Permissions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute
import com.norvevex.mcdonalds.response_orders.di.cache.OrdersEcommerceCache
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import com.norvevex.mcdonalds.user_data.helper.PhoneHelper
import com.norvevex.mcdonalds.user_data.im.datasource.UserIMNetworkDataSource
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.auth.ApplicationAuthData
import com.norvevex.mcdonalds.user_domain.auth.AuthDataIM
import com.norvevex.mcdonalds.user_domain.im.network.IMConfiguration
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginIm
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse
import com.norvevex.mcdonalds.user_domain.signin_signup.RecoveryPassDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.RegisterUser
import com.norvevex.mcdonalds.user_domain.user.fiscal.UserFiscalData
import com.norvevex.mcdonalds.user_domain.user.verification.EmailCheckVerificationCode
import com.norvevex.mcdonalds.user_domain.user.verification.EmailEnrollVerificationCode
import com.norvevex.mcdonalds.user_domain.user.verification.EmailRequestVerificationCode
import com.norvevex.mcdonalds.user_domain.user.verification.NextValidationTime
import com.norvevex.mcdonalds.user_domain.user.verification.PhoneSmsCodeInfo
import com.norvevex.mcdonalds.user_domain.user.verification.PhoneValidationInfo
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiMultiAuthDataIM
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiPassword
import com.norvevex.mcdonalds.user_ui.api_model.im.ResendConfirmationEmailAppSlug
import com.norvevex.mcdonalds.user_ui.api_model.im.ResendConfirmationEmailBody
import com.norvevex.mcdonalds.user_ui.api_model.im.ResendConfirmationEmailMetadata
import com.norvevex.mcdonalds.user_ui.mappers.auth.toApiLoginIm
import com.norvevex.mcdonalds.user_ui.mappers.auth.toApiRecoveryPassDataIm
import com.norvevex.mcdonalds.user_ui.mappers.auth.toDomain
import com.norvevex.mcdonalds.user_ui.mappers.phone.toApiCheckEmailCode
import com.norvevex.mcdonalds.user_ui.mappers.phone.toApiEmailEnrollRequest
import com.norvevex.mcdonalds.user_ui.mappers.phone.toApiEmailInfo
import com.norvevex.mcdonalds.user_ui.mappers.phone.toApiPhoneInfo
import com.norvevex.mcdonalds.user_ui.mappers.phone.toDomain
import com.norvevex.mcdonalds.user_ui.mappers.signin_signup.toApiCustomerDataIm
import com.norvevex.mcdonalds.user_ui.mappers.user.toApiFiscalFields
import com.norvevex.mcdonalds.user_ui.mappers.user.toApiUserUpdate
import com.norvevex.mcdonalds.user_ui.mappers.user.toDataAddress
import com.norvevex.mcdonalds.user_ui.mappers.user.toDomain
import com.norvevex.mcdonalds.user_ui.services.im.IMApiService
import kotlin.coroutines.CoroutineContext
import okhttp3.Cache

/**
 * currentVersion is the value checkAppVersion compares against the server copy. orderCache is an
 * OkHttp Cache, and evictAll on it drops every stored response. This happens both on login and on
 * logout, so responses fetched under one session are not reused in the next.
 */
class UserIMNetworkDataSourceImpl(
    @CurrentVersionApp private var currentVersion: String,
    internal val preferencesHandler: PreferencesHandler,
    private val loyaltyPreferences: LoyaltyPreferencesHandler,
    private val networkStatusChecker: NetworkStatusChecker,
    private val imApiService: IMApiService,
    internal val analyticsManager: AnalyticsManager,
    private val permissionsRequester: PermissionsRequester,
    @OrdersEcommerceCache private val orderCache: Cache,
    internal val userCache: UserCacheDataSource,
    private val phoneHelper: PhoneHelper,
    @CoroutineIO internal val coroutineContext: CoroutineContext
) : UserIMNetworkDataSource {

    /**
     * Reads the permission state fresh on each call. The Boolean is passed into
     * toApiCustomerDataIm when building the social login and both registration payloads.
     */
    internal fun isNotificationPermissionGranted(): Boolean =
        permissionsRequester.checkPermissions(
            Permissions.notification
        )

    /**
     * Sends both client credentials in one multi-auth request, so a single round trip yields the
     * ApplicationAuthData. The list order is authDataIM first, then ecommerceDataIM.
     */
    override suspend fun retrieveAuthData(
        imUrl: String,
        authDataIM: AuthDataIM,
        ecommerceDataIM: AuthDataIM
    ): Either<Failure, ApplicationAuthData> {
        // Check internet
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }

        val call =
            imApiService.clientAuthentication(
                "$imUrl/auth/multi",
                ApiMultiAuthDataIM((listOf(authDataIM, ecommerceDataIM)))
            )
        // The lambda maps the API body to the domain type. Only the Either produced by execute
        // reaches the caller.
        return call.execute(analyticsManager, ServiceRequestType.IM) { it.toDomain() }
    }

    /**
     * clientToken goes to the service as its own argument and is also embedded in the mapped body,
     * together with ecommerceClientToken and the IM configuration.
     */
    override suspend fun loginByEmail(
        imUrl: String,
        credentials: LoginIm,
        clientToken: String,
        ecommerceClientToken: String,
        imConfiguration: IMConfiguration
    ): Either<Failure, LoginResponse> {
        // Check internet
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call =
            imApiService.loginByEmail(
                "$imUrl/login/multi",
                clientToken,
                credentials.toApiLoginIm(
                    imConfiguration,
                    clientToken,
                    ecommerceClientToken
                )
            )
        return call.execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { apiResponse ->
            apiResponse.toDomain().also { doTaskAfterLogin(it) }
        }
    }

    override suspend fun loginBySocial(
        imUrl: String,
        credentials: CustomerDataIm,
        clientToken: String,
        clientEcommerceToken: String,
        imConfiguration: IMConfiguration
    ): Either<Failure, LoginResponse> {
        // Check internet
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        // Unlike registerUserBySocial, the tokens are not passed to the mapper here. They are
        // patched into the app entries afterwards.
        val apiCustomer = credentials.toApiCustomerDataIm(
            configuration = imConfiguration,
            notificationPermissionGranted = isNotificationPermissionGranted()
        )
        // Index 0 receives the main client token and index 1 the ecommerce token. The safe calls
        // guard only against a null hidden or apps. The list must hold at least two entries,
        // because get(1) on a shorter list throws IndexOutOfBoundsException.
        apiCustomer.hidden?.apps?.get(0)?.clientToken = clientToken
        apiCustomer.hidden?.apps?.get(1)?.clientToken = clientEcommerceToken
        // Metadata is nulled after mapping, so this request omits whatever the mapper put there.
        // registerUserBySocial sends the same mapped payload with its metadata kept.
        apiCustomer.metadata = null
        val call =
            imApiService.loginBySocialNetwork(
                "$imUrl/customers/multi",
                clientToken,
                apiCustomer
            )
        return call.execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { apiResponse ->
            apiResponse.toDomain().also { doTaskAfterLogin(it) }
        }
    }

    /**
     * The steps run in this order: evict cached order responses, store the session country, tag
     * analytics with the country, and set the analytics user identifier. A null country is stored
     * as an empty string in preferences but passed to analytics as null. The identifier is set
     * only when the isNotNullAndNotEmptyDo guard on mcId passes, and it is paired with
     * response.email.
     */
    internal fun doTaskAfterLogin(response: LoginResponse) {
        orderCache.evictAll()
        preferencesHandler.setSessionCountry(response.country.orEmpty())
        analyticsManager.setUserCountry(response.country)
        response.mcId.isNotNullAndNotEmptyDo { analyticsManager.setUserIdentifier(it, response.email) }
    }

    /**
     * The request body holds the user email as metadata and the app name plus type.type as hidden
     * data. The body is built before the connectivity check, but nothing is sent while offline.
     */
    override suspend fun requestActivationEmail(
        imUrl: String,
        appName: String,
        clientToken: String,
        userEmail: String,
        type: DataType
    ):
        Either<Failure, Unit> {
        val emailDataRequest = ResendConfirmationEmailBody(
            metadata = ResendConfirmationEmailMetadata(userEmail),
            hidden = ResendConfirmationEmailAppSlug(appName, type.type)
        )
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call =
            imApiService.resendConfirmEmail(
                "$imUrl/customers/confirm",
                clientToken,
                emailDataRequest
            )
        // The empty lambda turns any successful body into Unit. Unlike recoveryPassword, this
        // method does not convert Failure.EmptyResponse, so an empty body reaches the caller as a
        // Left.
        return call.execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { }
    }

    /**
     * Sends the recovery mail request with the client token, not a customer token, since the user
     * is not logged in at this point.
     */
    override suspend fun recoveryPassword(
        imUrl: String,
        clientToken: String,
        recoveryPassDataIm: RecoveryPassDataIm
    ): Either<Failure, Unit> {
        // Check internet
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call =
            imApiService.recoveryPassword(
                "$imUrl/customers/recovery-password-mail",
                clientToken,
                recoveryPassDataIm.toApiRecoveryPassDataIm()
            )
        // An empty response body still counts as success
        return when (val result = call.execute(analyticsManager, ServiceRequestType.IM) { }) {
            is Either.Right -> result.value.right()
            is Either.Left ->
                if (result.value is Failure.EmptyResponse) Unit.right() else result.value.left()
        }
    }

    /**
     * This service method takes the body before clientToken, the reverse of most calls here. The
     * result is a RegisterUser, and doTaskAfterLogin is not run, so registering changes no local
     * session state.
     */
    override suspend fun registerUserByEmail(
        imUrl: String,
        clientToken: String,
        clientEcommerceToken: String,
        customerDataIm: CustomerDataIm,
        imConfiguration: IMConfiguration
    ): Either<Failure, RegisterUser> {
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call =
            imApiService.registerUserByEmail(
                "$imUrl/customers/multi",
                (
                    customerDataIm.toApiCustomerDataIm(
                        imConfiguration,
                        clientToken,
                        clientEcommerceToken,
                        isNotificationPermissionGranted()
                    )
                    ),
                clientToken
            )
        return call.execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { it.toDomain() }
    }

    /**
     * Returns a LoginResponse like loginBySocial, but this method does not run doTaskAfterLogin,
     * so the cache and session country are left alone. The tokens are handed to the mapper
     * directly instead of being patched in afterwards, and the mapped metadata is kept.
     */
    override suspend fun registerUserBySocial(
        imUrl: String,
        credentials: CustomerDataIm,
        clientToken: String,
        clientEcommerceToken: String,
        imConfiguration: IMConfiguration
    ): Either<Failure, LoginResponse> {
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val customerDataIm =
            credentials.toApiCustomerDataIm(
                imConfiguration,
                clientToken,
                clientEcommerceToken,
                isNotificationPermissionGranted()
            )
        val call =
            imApiService.registerBySocialNetwork(
                "$imUrl/customers/multi",
                clientToken,
                customerDataIm
            )
        return call.execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { it.toDomain() }
    }

    /**
     * Fetches the profile with the customer token. The mapped LoginResponse is returned without
     * touching preferences, caches or analytics.
     */
    override suspend fun retrieveUser(
        imUrl: String,
        customerToken: String
    ): Either<Failure, LoginResponse> {
        // Check internet
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call =
            imApiService.getUser(
                "$imUrl/profile",
                customerToken
            )
        return call.execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { it.toDomain() }
    }

    /**
     * The first value of the pair tells the caller whether the server copy is out of date. For
     * example, with appVersion "1.0" and currentVersion "1.1" the result is (true, a copy with
     * "1.1"). When the versions are equal it is (false, the same response).
     */
    internal fun checkAppVersion(response: LoginResponse): Pair<Boolean, LoginResponse> =
        if (response.appVersion != currentVersion) {
            Pair(true, response.copy(appVersion = currentVersion))
        } else {
            Pair(false, response)
        }

    /**
     * Every "+" is stripped from the stored prefix before it is compared with the helper's prefix.
     * For example, "+34" against "34" matches and gives (false, response). "+34" against "52"
     * gives (true, a copy whose prefix is "52", written without a plus). A null stored prefix
     * differs from any non-null helper value.
     */
    internal suspend fun checkPhonePrefix(response: LoginResponse): Pair<Boolean, LoginResponse> {
        with(phoneHelper.retrievePhonePrefix()) {
            return if (response.phoneNumberPrefix?.replace("+", "") != this) {
                Pair(true, response.copy(phoneNumberPrefix = this))
            } else {
                Pair(false, response)
            }
        }
    }

    override suspend fun saveUser(
        imUrl: String,
        customerToken: String,
        user: User
    ): Either<Failure, Unit> {
        // Check internet
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        // The caller's User instance is mutated here: its appsFlyersId is overwritten with the
        // analytics id before toApiUserUpdate maps it.
        val appsFlyersId = analyticsManager.getAppsflyersId()
        user.appsFlyersId = appsFlyersId
        val call = imApiService.editProfile(
            "$imUrl/profile",
            customerToken,
            user.toApiUserUpdate()
        )
        return call.execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { }
    }

    /**
     * The fiscal-data id is interpolated into the path, so it selects which record is edited.
     * Requests go to hostUrl rather than the imUrl used by the session methods.
     */
    override suspend fun editUserFiscalData(
        hostUrl: String,
        customerToken: String,
        userFiscalData: UserFiscalData
    ): Either<Failure, Unit> {
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call = imApiService.editUserFiscalData(
            "$hostUrl/profile/fiscalData/${userFiscalData.id}",
            customerToken,
            userFiscalData.toApiFiscalFields()
        )
        // An empty response body still counts as success
        return when (val result = call.execute(analyticsManager, ServiceRequestType.IM) { }) {
            is Either.Right -> result.value.right()
            is Either.Left ->
                if (result.value is Failure.EmptyResponse) Unit.right() else result.value.left()
        }
    }

    /**
     * The country comes from the session preferences that doTaskAfterLogin writes. If none has
     * been stored, an empty string is sent. Each returned entry is mapped to UserFiscalData, and
     * an empty server list stays empty.
     */
    override suspend fun retrieveUserFiscalData(
        hostUrl: String,
        customerToken: String
    ): Either<Failure, List<UserFiscalData>> {
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call = imApiService.getUserFiscalData(
            hostUrl = "$hostUrl/profile/fiscalData/",
            country = preferencesHandler.getSessionCountry().orEmpty(),
            bearer = customerToken
        )
        return call.execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { fiscalDataList -> fiscalDataList.map { it.toDomain() } }
    }

    /**
     * Posts to the collection path with a trailing slash and no id. Any id the new record gets is
     * not read back, because the body is discarded.
     */
    override suspend fun saveUserFiscalData(
        hostUrl: String,
        customerToken: String,
        userFiscalData: UserFiscalData
    ): Either<Failure, Unit> {
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call = imApiService.saveUserFiscalData(
            "$hostUrl/profile/fiscalData/",
            customerToken,
            userFiscalData.toApiFiscalFields()
        )
        // An empty response body still counts as success
        return when (val result = call.execute(analyticsManager, ServiceRequestType.IM) { }) {
            is Either.Right -> result.value.right()
            is Either.Left ->
                if (result.value is Failure.EmptyResponse) Unit.right() else result.value.left()
        }
    }

    /**
     * The three password strings are sent exactly as given. There is no local check that the new
     * and confirmation values match; that is left to the server.
     */
    override suspend fun updatePassword(
        hostUrl: String,
        customerToken: String,
        oldPassword: String,
        newPassword: String,
        confirmationPassword: String
    ): Either<Failure, Unit> {
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call = imApiService.changePassword(
            "$hostUrl/change-password",
            customerToken,
            ApiPassword(oldPassword, newPassword, confirmationPassword)
        )
        // An empty response body still counts as success
        return when (val result = call.execute(analyticsManager, ServiceRequestType.IM) { }) {
            is Either.Right -> result.value.right()
            is Either.Left ->
                if (result.value is Failure.EmptyResponse) Unit.right() else result.value.left()
        }
    }

    override suspend fun deleteUserFiscalData(
        hostUrl: String,
        customerToken: String,
        id: String
    ): Either<Failure, Unit> {
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        // The id goes straight into the path with no encoding or emptiness check. An empty id
        // targets the collection path itself.
        val call = imApiService.deleteUserFiscalData(
            "$hostUrl/profile/fiscalData/$id",
            customerToken
        )
        // Deleting a fiscal data entry leaves the session and per-user preferences untouched.
        val result = call.execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { }
        // An empty response body still counts as success
        return when (result) {
            is Either.Right -> Unit.right()
            is Either.Left ->
                if (result.value is Failure.EmptyResponse) {
                    Unit.right()
                } else {
                    result.value.left()
                }
        }
    }

    /**
     * Local preferences are reset only when the server accepts the deletion. This happens through
     * the mapper on a body, or through the EmptyResponse branch below. Any other failure leaves
     * preferences untouched.
     */
    override suspend fun deleteUser(imUrl: String, customerToken: String): Either<Failure, Unit> {
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call = imApiService.deleteUser(
            "$imUrl/profile",
            customerToken
        )
        val result = call.execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { clearPreferences() }
        // An empty response body still counts as success
        return when (result) {
            is Either.Right -> Unit.right()
            is Either.Left ->
                if (result.value is Failure.EmptyResponse) {
                    // An empty body skips the mapper lambda, so cleanup has to be repeated
                    // here.
                    clearPreferences()
                    Unit.right()
                } else {
                    result.value.left()
                }
        }
    }

    /**
     * The outcome of the logout call is discarded. Once the device is online, the local cleanup
     * below always runs and the method returns Right, even if the server rejected the request.
     */
    override suspend fun logoutUser(imUrl: String, customerToken: String): Either<Failure, Unit> {
        // Check internet
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }

        imApiService.logout(
            "$imUrl/logout",
            customerToken
        ).execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { }

        // Loyalty and auto-mac analytics flags are reset before preferences and cached order
        // responses are cleared.
        analyticsManager.setIsLoyaltyUser(false)
        analyticsManager.setIsClubVipAutoMacUser(false)
        clearPreferences()
        orderCache.evictAll()
        return Either.Right(Unit)
    }

    /**
     * Resets the app-open, coupon and phone-validation counters to zero, marks the user as not
     * identified, re-enables the coupon sign-up prompt and clears the analytics customer user id.
     * The session country is not reset, so it keeps the value stored by the last login.
     */
    internal fun clearPreferences() {
        preferencesHandler.setUserAppOpensCount(0)
        preferencesHandler.setCouponCount(0)
        preferencesHandler.dismissPhoneValidationAlertCount = 0
        preferencesHandler.openHomePhoneValidationCount = 0
        preferencesHandler.setIdentifiedUser(false)
        loyaltyPreferences.showSignUpFromCoupons = true
        analyticsManager.clearAppsflyersCustomerUserId()
    }

    /**
     * The favorite-address methods all scope their requests with the stored session country, or an
     * empty string if none is stored. Each address in the returned list is mapped to
     * FavoriteAddress.
     */
    override suspend fun retrieveFavoriteAddresses(
        imHost: String,
        customerToken: String
    ): Either<Failure, List<FavoriteAddress>> {
        // Check internet
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call =
            imApiService.getFavoriteAddresses(
                "$imHost/profile/addresses/",
                preferencesHandler.getSessionCountry().orEmpty(),
                customerToken
            )
        return call.execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { addresses -> addresses.map { it.toDomain() } }
    }

    /**
     * The address is converted together with the session country before it is sent. The service
     * replies with the full address list rather than just the created entry.
     */
    override suspend fun sendFavoriteAddresses(
        imHost: String,
        customerToken: String,
        address: FavoriteAddress
    ): Either<Failure, List<FavoriteAddress>> {
        // Check internet
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val data = address.toDataAddress(preferencesHandler.getSessionCountry().orEmpty())
        val call =
            imApiService.setFavoriteAddresses("$imHost/profile/addresses/", customerToken, data)
        return call.execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { addresses -> addresses.map { it.toDomain() } }
    }

    /**
     * address.id selects the record in the path, and the full address body replaces it. The
     * updated list comes back.
     */
    override suspend fun updateFavoriteAddress(
        imHost: String,
        customerToken: String,
        address: FavoriteAddress
    ): Either<Failure, List<FavoriteAddress>> {
        // Check internet
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call =
            imApiService.updateFavoriteAddress(
                "$imHost/profile/addresses/${address.id}",
                customerToken,
                address.toDataAddress(preferencesHandler.getSessionCountry().orEmpty())
            )
        return call.execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { addresses -> addresses.map { it.toDomain() } }
    }

    /**
     * Only address.id is used. No body is sent, and the list returned after the deletion is mapped
     * back.
     */
    override suspend fun deleteFavoriteAddress(
        imHost: String,
        customerToken: String,
        address: FavoriteAddress
    ): Either<Failure, List<FavoriteAddress>> {
        // Check internet
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call =
            imApiService.deleteFavoriteAddress(
                "$imHost/profile/addresses/${address.id}",
                customerToken
            )
        return call.execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { addresses -> addresses.map { it.toDomain() } }
    }

    /**
     * Shares the data-validation-request path with requestEmailVerificationCode. Only the mapped
     * payload type tells a phone request apart from an email request.
     */
    override suspend fun requestSmsVerificationCode(
        imHost: String,
        customerToken: String,
        phoneInfo: PhoneValidationInfo
    ): Either<Failure, Unit> {
        // Check internet
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call =
            imApiService.checkPhoneValidated(
                "$imHost/profile/data-validation-request",
                customerToken,
                phoneInfo.toApiPhoneInfo()
            )
        return call.execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { }
    }

    /**
     * Shares the data-confirmation-request path with checkEmailCode. The payload carries the phone
     * and the SMS code to confirm.
     */
    override suspend fun checkPhoneSmsCode(
        imHost: String,
        customerToken: String,
        phoneInfo: PhoneSmsCodeInfo
    ): Either<Failure, Unit> {
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call =
            imApiService.checkPhoneSmsCode(
                "$imHost/profile/data-confirmation-request",
                customerToken,
                phoneInfo.toApiPhoneInfo()
            )
        return call.execute(
            analyticsManager,
            ServiceRequestType.IM
        ) { }
    }

    /**
     * Unlike the other verification calls, this path is not under /profile. The body maps to a
     * NextValidationTime.
     */
    override suspend fun requestEmailEnrollCode(
        imHost: String,
        customerToken: String,
        data: EmailEnrollVerificationCode
    ): Either<Failure, NextValidationTime> {
        // Check internet
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call = imApiService.requestEmailEnrollCode(
            "$imHost/enroll-request",
            customerToken,
            data.toApiEmailEnrollRequest()
        )
        return call.execute(analyticsManager, ServiceRequestType.IM) { it.toDomain() }
    }

    /**
     * Returns the NextValidationTime mapped from the response, alongside the code request.
     */
    override suspend fun requestEmailVerificationCode(
        imHost: String,
        customerToken: String,
        data: EmailRequestVerificationCode
    ): Either<Failure, NextValidationTime> {
        // Check internet
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call = imApiService.requestEmailVerificationCode(
            "$imHost/profile/data-validation-request",
            customerToken,
            data.toApiEmailInfo()
        )
        return call.execute(analyticsManager, ServiceRequestType.IM) { it.toDomain() }
    }

    /**
     * An empty lambda is used here, so success yields Unit. An empty body is not converted to
     * success, so Failure.EmptyResponse reaches the caller as a Left.
     */
    override suspend fun checkEmailCode(imHost: String, customerToken: String, data: EmailCheckVerificationCode): Either<Failure, Unit> {
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val call = imApiService.checkEmailCode(
            "$imHost/profile/data-confirmation-request",
            customerToken,
            data.toApiCheckEmailCode()
        )
        return call.execute(analyticsManager, ServiceRequestType.IM) { }
    }
}
