/*
 * Declares the suspending network contract for customer accounts on the IM service. It covers
 * email and social sign-in and sign-up, password recovery and change, profile retrieval, logout
 * and deletion, email and SMS verification, favourite addresses and fiscal data. Every call takes
 * its host as an argument, so an implementation needs no fixed base URL. Every call reports its
 * outcome as an Either whose Left is a Failure. Sign-in, sign-up, recovery and activation calls
 * carry client tokens. Calls on an existing account carry a customer token, which the repository
 * code takes from the first access entry of a LoginResponse.
 */
package com.norvevex.mcdonalds.user_data.im.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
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

interface UserIMNetworkDataSource {

    /**
     * Needs both a plain and an ecommerce client token plus the IM configuration; the
     * LoginResponse it yields is what the repository converts into a User.
     */
    suspend fun loginByEmail(
        imUrl: String,
        credentials: LoginIm,
        clientToken: String,
        ecommerceClientToken: String,
        imConfiguration: IMConfiguration
    ): Either<Failure, LoginResponse>

    suspend fun loginBySocial(
        imUrl: String,
        credentials: CustomerDataIm,
        clientToken: String,
        clientEcommerceToken: String,
        imConfiguration: IMConfiguration
    ): Either<Failure, LoginResponse>

    /**
     * Unlike registerUserBySocial, this yields a RegisterUser rather than a LoginResponse, and its
     * tokens come before the customer data, so positional callers must follow this order.
     */
    suspend fun registerUserByEmail(
        imUrl: String,
        clientToken: String,
        clientEcommerceToken: String,
        customerDataIm: CustomerDataIm,
        imConfiguration: IMConfiguration
    ): Either<Failure, RegisterUser>

    suspend fun registerUserBySocial(
        imUrl: String,
        credentials: CustomerDataIm,
        clientToken: String,
        clientEcommerceToken: String,
        imConfiguration: IMConfiguration
    ): Either<Failure, LoginResponse>

    /**
     * Needs only a plain client token, with no ecommerce token or IM configuration.
     */
    suspend fun recoveryPassword(
        imUrl: String,
        clientToken: String,
        recoveryPassDataIm: RecoveryPassDataIm
    ): Either<Failure, Unit>

    suspend fun saveUser(
        imUrl: String,
        customerToken: String,
        user: User
    ): Either<Failure, Unit>

    /**
     * Old, new and confirmation passwords are passed as three separate strings; nothing in this
     * contract compares them.
     */
    suspend fun updatePassword(
        hostUrl: String,
        customerToken: String,
        oldPassword: String,
        newPassword: String,
        confirmationPassword: String
    ): Either<Failure, Unit>

    /**
     * Returns the same LoginResponse type as login, so retrieveUserFor can feed the result through
     * the same User conversion.
     */
    suspend fun retrieveUser(
        imUrl: String,
        customerToken: String
    ): Either<Failure, LoginResponse>

    suspend fun logoutUser(
        imUrl: String,
        customerToken: String
    ): Either<Failure, Unit>

    suspend fun deleteUser(
        imUrl: String,
        customerToken: String
    ): Either<Failure, Unit>

    /**
     * Identifies the account by email and a client token instead of a customer token, with the app
     * name and DataType sent alongside.
     */
    suspend fun requestActivationEmail(
        imUrl: String,
        appName: String,
        clientToken: String,
        userEmail: String,
        type: DataType
    ): Either<Failure, Unit>

    /**
     * The only call without a token string: it exchanges a general and an ecommerce AuthDataIM
     * pair for ApplicationAuthData.
     */
    suspend fun retrieveAuthData(
        imUrl: String,
        authDataIM: AuthDataIM,
        ecommerceDataIM: AuthDataIM
    ): Either<Failure, ApplicationAuthData>

    /**
     * Requesting a code yields a NextValidationTime, while checkEmailCode below yields only Unit.
     */
    suspend fun requestEmailEnrollCode(
        imHost: String,
        customerToken: String,
        data: EmailEnrollVerificationCode
    ): Either<Failure, NextValidationTime>

    suspend fun checkEmailCode(
        imHost: String,
        customerToken: String,
        data: EmailCheckVerificationCode
    ): Either<Failure, Unit>

    suspend fun requestEmailVerificationCode(
        imHost: String,
        customerToken: String,
        data: EmailRequestVerificationCode
    ): Either<Failure, NextValidationTime>

    /**
     * The SMS pair differs from the email pair: requesting an SMS code yields Unit, not a
     * NextValidationTime.
     */
    suspend fun checkPhoneSmsCode(
        imHost: String,
        customerToken: String,
        phoneInfo: PhoneSmsCodeInfo
    ): Either<Failure, Unit>

    suspend fun requestSmsVerificationCode(
        imHost: String,
        customerToken: String,
        phoneInfo: PhoneValidationInfo
    ): Either<Failure, Unit>

    /**
     * Each favourite-address call, including add, delete and update, returns a list of addresses
     * rather than Unit.
     */
    suspend fun sendFavoriteAddresses(
        imHost: String,
        customerToken: String,
        address: FavoriteAddress
    ): Either<Failure, List<FavoriteAddress>>

    suspend fun retrieveFavoriteAddresses(
        imHost: String,
        customerToken: String,
    ): Either<Failure, List<FavoriteAddress>>

    suspend fun deleteFavoriteAddress(
        imHost: String,
        customerToken: String,
        address: FavoriteAddress
    ): Either<Failure, List<FavoriteAddress>>

    suspend fun updateFavoriteAddress(
        imHost: String,
        customerToken: String,
        address: FavoriteAddress
    ): Either<Failure, List<FavoriteAddress>>

    suspend fun saveUserFiscalData(
        hostUrl: String,
        customerToken: String,
        userFiscalData: UserFiscalData
    ): Either<Failure, Unit>

    /**
     * Fiscal data is read as a list, while save, edit and delete each return Unit; deletion is
     * addressed by an id string.
     */
    suspend fun retrieveUserFiscalData(
        hostUrl: String,
        customerToken: String
    ): Either<Failure, List<UserFiscalData>>

    suspend fun editUserFiscalData(
        hostUrl: String,
        customerToken: String,
        userFiscalData: UserFiscalData
    ): Either<Failure, Unit>

    suspend fun deleteUserFiscalData(
        hostUrl: String,
        customerToken: String,
        id: String
    ): Either<Failure, Unit>
}
