/*
 * Implements the identity-manager network data source. Every method checks connectivity first and
 * returns NoInternetConnection while offline, without calling the service. Otherwise it joins the
 * given host with a fixed path, calls IMApiService, and passes the call to execute with
 * ServiceRequestType.IM and either a mapper or an empty lambda, giving an Either<Failure, T>.
 * Several Unit-returning methods turn a Failure.EmptyResponse into success. clearPreferences
 * resets local counters, the identified flag and the analytics customer id, and runs only after a
 * user delete or a logout.
 */
package com.torravio.mcdonaldsbr.services.im

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import arrow.core.left
import arrow.core.right
import com.torravio.data.analytics.AnalyticsManager
import com.torravio.data.identity_manager.datasource.auth.UserIMNetworkDataSource
import com.torravio.data.utils.NetworkStatusChecker
import com.torravio.data.utils.isOnline
import com.torravio.domain.auth.ApplicationAuthData
import com.torravio.domain.auth.AuthDataIM
import com.torravio.domain.delivery.Address
import com.torravio.domain.failure.Failure
import com.torravio.domain.failure.NetworkFailure.NoInternetConnection
import com.torravio.domain.login_register.CustomerDataIm
import com.torravio.domain.login_register.DataType
import com.torravio.domain.login_register.LoginIm
import com.torravio.domain.login_register.LoginResponse
import com.torravio.domain.login_register.RecoveryPassDataIm
import com.torravio.domain.login_register.RegisterUser
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.domain.user.User
import com.torravio.domain.user.UserFiscalData
import com.torravio.mcdonaldsbr.di.annotations.CurrentVersionApp
import com.torravio.mcdonaldsbr.extensions.ServiceRequestType
import com.torravio.mcdonaldsbr.extensions.execute
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler
import com.torravio.mcdonaldsbr.model.api.im.ApiMultiAuthDataIM
import com.torravio.mcdonaldsbr.model.api.im.ApiPassword
import com.torravio.mcdonaldsbr.model.datamappers.toApiCustomerDataIm
import com.torravio.mcdonaldsbr.model.datamappers.toApiLoginIm
import com.torravio.mcdonaldsbr.model.datamappers.toApiRecoveryPassDataIm
import com.torravio.mcdonaldsbr.model.datamappers.toApiFiscalFields
import com.torravio.mcdonaldsbr.model.datamappers.toApiUserUpdate
import com.torravio.mcdonaldsbr.model.datamappers.toDataAddress

/**
 * preferencesHandler and analyticsManager are internal, not private. Four mappers are built with
 * this instance: LoginByEmailMapper, LoginBySocialMapper, RetrieveUserMapper and
 * DeleteFavoriteAddressMapper.
 */
class UserIMNetworkDataSourceImpl(
  @CurrentVersionApp private var currentVersion: String,
  internal val preferencesHandler: PreferencesHandler,
  private val networkStatusChecker: NetworkStatusChecker,
  private val imApiService: IMApiService,
  internal val analyticsManager: AnalyticsManager
) : UserIMNetworkDataSource {

  /**
   * Sends both auth records in one list, app entry first and ecommerce entry second, and
   * RetrieveAuthDataMapper turns the reply into ApplicationAuthData.
   */
  override suspend fun retrieveAuthData(
      imUrl: String, authDataIM: AuthDataIM, ecommerceDataIM: AuthDataIM
  ): Either<Failure, ApplicationAuthData> {

    // While offline this returns before any service call or execute run.
    if (!networkStatusChecker.isOnline()) return NoInternetConnection.left()

    // For imUrl "H" the request goes to "H/auth/multi"; imUrl should therefore carry no trailing
    // slash, or the path gets a double slash.
    return imApiService.clientAuthentication(
        "$imUrl/auth/multi",
        ApiMultiAuthDataIM(listOf(authDataIM, ecommerceDataIM))
    ).execute(analyticsManager, ServiceRequestType.IM, RetrieveAuthDataMapper)
  }

  /**
   * clientToken is sent twice, as its own service argument and inside the mapped login body
   * together with ecommerceClientToken.
   */
  override suspend fun loginByEmail(
      imUrl: String,
      credentials: LoginIm,
      clientToken: String,
      ecommerceClientToken: String,
      configuration: Configuration
  ): Either<Failure, LoginResponse> {

    if (!networkStatusChecker.isOnline()) return NoInternetConnection.left()

    return imApiService.loginByEmail(
        "$imUrl/login/multi", clientToken,
        credentials.toApiLoginIm(configuration, clientToken, ecommerceClientToken)
    ).execute(analyticsManager, ServiceRequestType.IM, LoginByEmailMapper(this@UserIMNetworkDataSourceImpl))
  }

  override suspend fun loginBySocial(
      imUrl: String,
      credentials: CustomerDataIm,
      clientToken: String,
      clientEcommerceToken: String,
      configuration: Configuration
  ): Either<Failure, LoginResponse> {

    if (!networkStatusChecker.isOnline()) return NoInternetConnection.left()

    // The mapped body is changed in place inside apply, and the return inside this block exits
    // loginBySocial itself.
    credentials.toApiCustomerDataIm(configuration).apply {
      // First app entry carries the app client token, second one the ecommerce token
      this.hidden?.apps?.get(0)?.clientToken = clientToken
      // When apps is non-null it must hold at least two entries, because get(0) and get(1) throw
      // on a shorter list; the safe calls guard only null.
      this.hidden?.apps?.get(1)?.clientToken = clientEcommerceToken
      // The social login body goes out with no metadata, while registerUserBySocial keeps whatever
      // the mapper produced.
      this.metadata = null

      return imApiService.loginBySocialNetwork(
          "$imUrl/customers/multi", clientToken, this
      ).execute(analyticsManager, ServiceRequestType.IM, LoginBySocialMapper(this@UserIMNetworkDataSourceImpl))
    }
  }

  /**
   * Asks the server to resend the confirmation email for userEmail, tagged with the app name and
   * the slug taken from type.type.
   */
  override suspend fun requestActivationEmail(
      imUrl: String,
      appName: String,
      clientToken: String,
      userEmail: String,
      type: DataType
  ): Either<Failure, Unit> {

    // The body is built before the connectivity check, so it is created even when the method then
    // returns NoInternetConnection.
    val body = ResendConfirmationEmailBody(
        ResendConfirmationEmailMetadata(userEmail),
        ResendConfirmationEmailAppSlug(appName, type.type)
    )

    if (!networkStatusChecker.isOnline()) return NoInternetConnection.left()

    return imApiService.resendConfirmEmail(
        "$imUrl/customers/confirm", clientToken, body
    ).execute(analyticsManager, ServiceRequestType.IM) { }
  }

  /**
   * With the Unit lambda, a success is already Right(Unit); only the Left branch needs handling.
   */
  override suspend fun recoveryPassword(
      imUrl: String, clientToken: String, recoveryPassDataIm: RecoveryPassDataIm
  ): Either<Failure, Unit> {

    if (!networkStatusChecker.isOnline()) return NoInternetConnection.left()

    // with makes the Either the receiver, so the when below matches this as Right or Left.
    with(
        imApiService.recoveryPassword(
            "$imUrl/customers/recovery-password-mail", clientToken,
            recoveryPassDataIm.toApiRecoveryPassDataIm()
        ).execute(analyticsManager, ServiceRequestType.IM) { }
    ) {
      // An empty response body counts as success
      return when (this) {
        is Right -> value.right()
        is Left -> {
          // Any other failure, for example a network error, is passed through unchanged as Left.
          if (value is Failure.EmptyResponse) Unit.right()
          else value.left()
        }
      }
    }
  }

  /**
   * Unlike the other calls, the token comes after the body here, and both tokens are put into the
   * body by toApiCustomerDataIm.
   */
  override suspend fun registerUserByEmail(
      imUrl: String,
      clientToken: String,
      clientEcommerceToken: String,
      customerDataIm: CustomerDataIm,
      configuration: Configuration
  ): Either<Failure, RegisterUser> {

    if (!networkStatusChecker.isOnline()) return NoInternetConnection.left()

    return imApiService.registerUserByEmail(
        "$imUrl/customers/multi",
        customerDataIm.toApiCustomerDataIm(
            configuration, clientToken, clientEcommerceToken
        ), clientToken
    ).execute(analyticsManager, ServiceRequestType.IM, RegisterUserByEmailMapper)
  }

  /**
   * Uses the same "/customers/multi" path as loginBySocial. The tokens go through the mapper
   * instead of being set by hand, and the reply is mapped to a LoginResponse.
   */
  override suspend fun registerUserBySocial(
      imUrl: String,
      credentials: CustomerDataIm,
      clientToken: String,
      clientEcommerceToken: String,
      configuration: Configuration
  ): Either<Failure, LoginResponse> {

    if (!networkStatusChecker.isOnline()) return NoInternetConnection.left()

    with(
        credentials.toApiCustomerDataIm(
            configuration, clientToken, clientEcommerceToken
        )
    ) {
      return imApiService.registerBySocialNetwork(
          "$imUrl/customers/multi", clientToken, this
      )
          .execute(analyticsManager, ServiceRequestType.IM, RegisterUserBySocialMapper)
    }
  }

  /**
   * customerToken may be null and is passed to the service as is.
   */
  override suspend fun retrieveUser(
      imUrl: String, customerToken: String?
  ): Either<Failure, LoginResponse> =
      if (!networkStatusChecker.isOnline()) NoInternetConnection.left()
      else imApiService.getUser("$imUrl/profile", customerToken)
          .execute(analyticsManager, ServiceRequestType.IM, RetrieveUserMapper(this))

  /**
   * Sends the edited profile with the analytics id on the user and the app version in the
   * metadata.
   */
  override suspend fun saveUser(
      imUrl: String, customerToken: String?, user: User
  ): Either<Failure, Unit> {

    if (!networkStatusChecker.isOnline()) return NoInternetConnection.left()

    // This writes to the caller's User object, so the caller sees the new appsFlyersId after the
    // call.
    user.appsFlyersId = analyticsManager.getAppsflyersId()

    val apiUserUpdate = user.toApiUserUpdate()

    // copy gives a new mutable map, so apiUserUpdate is untouched. For metadata {"a":"1"} the map
    // sent is {"a":"1","appVersion":currentVersion}, and any existing appVersion key is
    // overwritten.
    val mutableMap = apiUserUpdate.metadata.toMutableMap().apply {
      put("appVersion", currentVersion)
    }

    return imApiService.editProfile(
        "$imUrl/profile",
        customerToken,
        apiUserUpdate.copy(metadata = mutableMap)
    ).execute(analyticsManager, ServiceRequestType.IM) { }
  }

  /**
   * The record is addressed by id in the path: id "7" on host "H" targets
   * "H/profile/fiscalData/7".
   */
  override suspend fun editUserFiscalData(
      hostUrl: String, customerToken: String?, userFiscalData: UserFiscalData
  ): Either<Failure, Unit> {

    if (!networkStatusChecker.isOnline()) return NoInternetConnection.left()

    with(
        imApiService.editUserFiscalData(
            "$hostUrl/profile/fiscalData/${userFiscalData.id}", customerToken,
            userFiscalData.toApiFiscalFields()
        ).execute(analyticsManager, ServiceRequestType.IM) { }
    ) {
      return when (this) {
        is Right -> value.right()
        is Left -> {
          if (value is Failure.EmptyResponse) Unit.right()
          else value.left()
        }
      }
    }
  }

  /**
   * sessionCountry is read from preferences at call time, so a country change between calls
   * changes which records are requested.
   */
  override suspend fun retrieveUserFiscalData(
      hostUrl: String, customerToken: String?
  ): Either<Failure, List<UserFiscalData>> =
      if (!networkStatusChecker.isOnline()) NoInternetConnection.left()
      else imApiService.getUserFiscalData(
          "$hostUrl/profile/fiscalData/", preferencesHandler.sessionCountry,
          customerToken
      ).execute(analyticsManager, ServiceRequestType.IM, RetrieveUserFiscalDataMapper)

  /**
   * Posts to the collection path with its trailing slash and no id; an empty reply counts as
   * success, as in the edit call.
   */
  override suspend fun saveUserFiscalData(
      hostUrl: String, customerToken: String?, userFiscalData: UserFiscalData
  ): Either<Failure, Unit> {

    if (!networkStatusChecker.isOnline()) return NoInternetConnection.left()

    with(
        imApiService.saveUserFiscalData(
            "$hostUrl/profile/fiscalData/", customerToken, userFiscalData.toApiFiscalFields()
        ).execute(
            analyticsManager, ServiceRequestType.IM
        ) { }
    ) {
      return when (this) {
        is Right -> value.right()
        is Left -> {
          if (value is Failure.EmptyResponse) Unit.right()
          else value.left()
        }
      }
    }
  }

  /**
   * The three passwords are sent as given; nothing here checks that the new password and its
   * confirmation match.
   */
  override suspend fun updatePassword(
      hostUrl: String,
      customerToken: String?,
      oldPassword: String,
      newPassword: String,
      confirmationPassword: String
  ): Either<Failure, Unit> {

    if (!networkStatusChecker.isOnline()) return NoInternetConnection.left()

    with(
        imApiService.changePassword(
            "$hostUrl/change-password", customerToken,
            ApiPassword(oldPassword, newPassword, confirmationPassword)
        ).execute(analyticsManager, ServiceRequestType.IM) { }
    ) {
      return when (this) {
        is Right -> value.right()
        is Left -> {
          if (value is Failure.EmptyResponse) Unit.right()
          else value.left()
        }
      }
    }
  }

  override suspend fun deleteUserFiscalData(
      hostUrl: String, customerToken: String?, id: String
  ): Either<Failure, Unit> {

    if (!networkStatusChecker.isOnline()) return NoInternetConnection.left()

    with(
        imApiService.deleteUserFiscalData(
            "$hostUrl/profile/fiscalData/${id}", customerToken
        ).execute(
            analyticsManager, ServiceRequestType.IM
        ) { }
    ) {
      return when (this) {

        is Right -> value.right()
        is Left -> {
          // An empty body is treated as a successful delete; the session and per-user preferences
          // are left untouched.
          if (value is Failure.EmptyResponse) {
            Unit.right()
          }
          else value.left()
        }
      }
    }
  }

  /**
   * Preferences are cleared only on Right, through the lambda, or on EmptyResponse below; any
   * other failure leaves them intact.
   */
  override suspend fun deleteUser(
      imUrl: String, customerToken: String?
  ): Either<Failure, Unit> {

    if (!networkStatusChecker.isOnline()) return NoInternetConnection.left()

    with(
        imApiService.deleteUser(
            "$imUrl/profile", customerToken
        ).execute(analyticsManager, ServiceRequestType.IM) { clearPreferences() }
    ) {
      return when (this) {

        is Right -> value.right()
        is Left -> {
          // On an empty body the local counters and identified
          // flag are reset here, because execute reported a failure and skipped its lambda.
          if (value is Failure.EmptyResponse) {
            clearPreferences()
            Unit.right()
          }
          else value.left()
        }
      }
    }
  }

  /**
   * Whenever online, this returns Unit.right() whatever the server answers; a server failure is
   * discarded.
   */
  override suspend fun logoutUser(imUrl: String, customerToken: String?): Either<Failure, Unit> {

    if (!networkStatusChecker.isOnline()) return NoInternetConnection.left()

    // Local session data is cleared whatever the server answers
    return imApiService.logout(
        "$imUrl/logout", customerToken
    ).execute(analyticsManager, ServiceRequestType.IM) { }.apply { clearPreferences() }
        .let {
          // The return inside with exits logoutUser itself, so the Either produced by execute is
          // never returned.
          with(it) {
            return Unit.right()
          }
        }
  }

  /**
   * The reply is mapped to the stored address list by RetrieveFavoriteAddressesMapper.
   */
  override suspend fun retrieveFavoriteAddresses(
      imHost: String, customerToken: String?
  ): Either<Failure, List<Address>> =
      if (!networkStatusChecker.isOnline()) NoInternetConnection.left()
      else imApiService.getFavoriteAddresses(
          "$imHost/profile/addresses/",
          preferencesHandler.sessionCountry,
          customerToken
      ).execute(
          analyticsManager, ServiceRequestType.IM, RetrieveFavoriteAddressesMapper
      )

  /**
   * The address is converted with the session country. The same mapper as retrieval is used, so
   * the reply is read as the full address list.
   */
  override suspend fun sendFavoriteAddresses(
      imHost: String, customerToken: String?, address: Address
  ): Either<Failure, List<Address>> =
      if (!networkStatusChecker.isOnline()) NoInternetConnection.left()
      else imApiService.setFavoriteAddresses(
          "$imHost/profile/addresses/", customerToken,
          address.toDataAddress(preferencesHandler.sessionCountry)
      ).execute(analyticsManager, ServiceRequestType.IM, RetrieveFavoriteAddressesMapper)

  /**
   * The path ends with address.id, and the reply is handled by DeleteFavoriteAddressMapper built
   * with this instance.
   */
  override suspend fun deleteFavoriteAddress(
      imHost: String, customerToken: String?, address: Address
  ): Either<Failure, List<Address>> =
      if (!networkStatusChecker.isOnline()) NoInternetConnection.left()
      else imApiService.deleteFavoriteAddress(
          "$imHost/profile/addresses/${address.id}", customerToken
      ).execute(analyticsManager, ServiceRequestType.IM, DeleteFavoriteAddressMapper(this))

  /**
   * Runs after a user delete (on success or an empty response) and after every online logout;
   * sessionCountry and any other preferences stay as they are.
   */
  internal fun clearPreferences() {
    preferencesHandler.openCount = 0
    preferencesHandler.couponCount = 0
    preferencesHandler.dismissPhoneValidationAlertCount = 0
    preferencesHandler.openHomePhoneValidationCount = 0
    preferencesHandler.isIdentifiedUser = false
    analyticsManager.clearAppsflyersCustomerUserId()
  }
}
