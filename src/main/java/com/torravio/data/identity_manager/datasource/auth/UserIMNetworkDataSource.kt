/*
 * Declares the suspend network calls the data layer makes to the identity manager for login,
 * registration, account, fiscal-data and favourite-address operations. Each call takes the service
 * base URL as its first argument and returns Either, with Failure on the left in place of a value.
 * Account-scoped calls carry a nullable customer token, while login, registration, activation and
 * recovery carry client tokens instead. AuthDataRepository calls retrieveAuthData and stores the
 * tokens it returns.
 */
package com.torravio.data.identity_manager.datasource.auth

import arrow.core.Either
import com.torravio.domain.auth.ApplicationAuthData
import com.torravio.domain.auth.AuthDataIM
import com.torravio.domain.delivery.Address
import com.torravio.domain.failure.Failure
import com.torravio.domain.login_register.CustomerDataIm
import com.torravio.domain.login_register.DataType
import com.torravio.domain.login_register.LoginIm
import com.torravio.domain.login_register.LoginResponse
import com.torravio.domain.login_register.RecoveryPassDataIm
import com.torravio.domain.login_register.RegisterUser
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.domain.user.User
import com.torravio.domain.user.UserFiscalData

interface UserIMNetworkDataSource {
    /**
     * A null customerToken is allowed by the signature, and on success it yields the same
     * LoginResponse type as the login calls.
     */
    suspend fun retrieveUser(imUrl: String, customerToken: String?): Either<Failure, LoginResponse>
    suspend fun saveUser(imUrl: String, customerToken: String?, user: User): Either<Failure, Unit>
    suspend fun deleteUser(imUrl: String, customerToken: String?): Either<Failure, Unit>
    suspend fun editUserFiscalData(hostUrl: String, customerToken: String?, userFiscalData: UserFiscalData): Either<Failure, Unit>
    suspend fun deleteUserFiscalData(hostUrl: String, customerToken: String?, id: String): Either<Failure, Unit>
    suspend fun saveUserFiscalData(hostUrl: String, customerToken: String?, userFiscalData: UserFiscalData): Either<Failure, Unit>
    suspend fun retrieveUserFiscalData(hostUrl: String, customerToken: String?): Either<Failure, List<UserFiscalData>>
    suspend fun loginByEmail(imUrl: String, credentials: LoginIm, clientToken: String, ecommerceClientToken: String, configuration: Configuration): Either<Failure, LoginResponse>
    suspend fun registerUserByEmail(imUrl: String, clientToken: String, clientEcommerceToken: String, customerDataIm: CustomerDataIm, configuration: Configuration): Either<Failure, RegisterUser>
    /**
     * Takes two AuthDataIM values, one for the application and one for ecommerce, and
     * AuthDataRepository saves the token from each part of the returned ApplicationAuthData.
     */
    suspend fun retrieveAuthData(imUrl: String, authDataIM: AuthDataIM, ecommerceDataIM: AuthDataIM): Either<Failure, ApplicationAuthData>
    suspend fun logoutUser(imUrl: String, customerToken: String?): Either<Failure, Unit>
    /**
     * Needs only a client token, not a customer token, and names the target account by userEmail.
     */
    suspend fun requestActivationEmail(imUrl: String, appName: String, clientToken: String, userEmail: String, type: DataType): Either<Failure, Unit>
    suspend fun loginBySocial(imUrl: String, credentials: CustomerDataIm, clientToken: String, clientEcommerceToken: String, configuration: Configuration): Either<Failure, LoginResponse>
    suspend fun registerUserBySocial(imUrl: String, credentials: CustomerDataIm, clientToken: String, clientEcommerceToken: String, configuration: Configuration): Either<Failure, LoginResponse>
    suspend fun updatePassword(hostUrl: String, customerToken: String?,
                               oldPassword: String, newPassword: String, confirmationPassword: String): Either<Failure, Unit>
    suspend fun retrieveFavoriteAddresses(imHost: String, customerToken: String?): Either<Failure, List<Address>>
    /**
     * Unlike saveUser and the fiscal-data writes, this returns a list of addresses on success
     * rather than Unit, as does deleteFavoriteAddress.
     */
    suspend fun sendFavoriteAddresses(imHost: String, customerToken: String?, address: Address):
            Either<Failure, List<Address>>
    suspend fun recoveryPassword(imUrl: String, clientToken: String, recoveryPassDataIm: RecoveryPassDataIm
    ): Either<Failure, Unit>

    suspend fun deleteFavoriteAddress (imHost:String, customerToken: String?, address: Address):
            Either<Failure, List<Address>>
}
