/*
 * Registers a new user, either by social sign-in or by email and password, and stores the access
 * tokens the server returns. One of the setCustomerData methods must run before call() to fill
 * customerData. call() then reads the configuration, and onConfiguration resolves the host URL,
 * client token and app name, attaches an app entry to the customer's hidden data and posts it to
 * the user repository. A missing customerData or host URL, or a configuration or registration
 * failure, yields a Left; success yields the RegisterUser in a Right.
 */
package com.torravio.mcdonalds.core.domain.usecase.register

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.torravio.mcdonalds.core.domain.entities.AppCustomer
import com.torravio.mcdonalds.core.domain.entities.CustomerData
import com.torravio.mcdonalds.core.domain.entities.HiddenCustomer
import com.torravio.mcdonalds.core.domain.entities.MetadataCustomer
import com.torravio.mcdonalds.core.domain.entities.RegisterUser
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.repository.UserRepository
import javax.inject.Inject

class RegisterUseCase @Inject constructor(
        private val userRepository: UserRepository,
        private val configRepository: ConfigRepository) : UseCase<Failure, RegisterUser>() {


    var customerData: CustomerData? = null

    override fun call(): Either<Failure, RegisterUser> {
        // Without a prior setter call this returns a missing-parameter failure naming
        // customerData.
        val customerData = this.customerData ?: return Left(Failure.ErrorMissingParameters("customerData"))
        return configRepository.retrieveConfiguration(false).fold({ error ->
            onError(error)
        }) { config ->
            onConfiguration(config, customerData)
        }
    }

    fun setCustomerDataGoogle(accessToken: String,
                              socialId: String,
                              email: String = "",
                              country: String = "",
                              firstname: String = "",
                              lastname:String = "",
                              isEmailNotification: Boolean) {
        // The hidden part carries the provider string "google", the access token and the social
        // id, with its other slots null.
        setCustomerDataSocial(HiddenCustomer(null, "google", accessToken, null, socialId), email, country, firstname, lastname, isEmailNotification)
    }

    fun setCustomerDataFacebook(accessToken: String,
                                socialId: String,
                                email: String = "",
                                country: String = "",
                                firstname: String = "",
                                lastname:String = "",
                                isEmailNotification: Boolean) {
        // Same as the Google path except the provider string is "facebook".
        setCustomerDataSocial(HiddenCustomer(null, "facebook", accessToken, null, socialId), email, country, firstname, lastname, isEmailNotification)
    }

    /**
     * Empty strings count as absent: that metadata field keeps whatever MetadataCustomer() gives
     * it. For example, country "" leaves both country fields untouched, while "BR" sets both.
     */
    private fun setCustomerDataSocial(typeRegister: HiddenCustomer,
                                      email: String = "",
                                      country: String = "",
                                      firstname: String = "",
                                      lastname:String = "",
                                      isEmailNotification: Boolean) {
        val metadata = MetadataCustomer()
        if (email.isNotEmpty())  metadata.email = email
        if (country.isNotEmpty()) {
            metadata.country = country
            metadata.countryProfile = country
        }
        if (firstname.isNotEmpty()) metadata.firstname = firstname
        if (lastname.isNotEmpty()) metadata.lastname = lastname
        // The notification choice is stored as the text "true" or "false".
        metadata.promoInfo = isEmailNotification.toString()
        // Each setter replaces customerData, so only the most recent call is used for
        // registration.
        customerData = CustomerData(metadata, typeRegister)
    }

    fun setCustomerDataEmail(email:String,
                             password: String,
                             confirmPassword: String,
                             country: String,
                             cpf: String,
                             isEmailNotification: Boolean){
        // Email sign-up uses provider type "database" with no token or social id.
        val typeRegister = HiddenCustomer(null, "database", null, null, null)
        // The country value fills two positions, and the password and its confirmation are both
        // passed on without being compared here.
        customerData = CustomerData(MetadataCustomer(email,
                country, country, password, confirmPassword,
                null, null, isEmailNotification.toString(), cpf), typeRegister)
    }

    private fun onConfiguration(config: Configuration, customerData: CustomerData): Either<Failure, RegisterUser> {

        val hostUrl = config.identityManager?.identityManagerMcDonalds?.url
                ?: return Left(Failure.ErrorMissingParameters("hostUrl"))

        // A failed token lookup or a null token becomes an empty string, so registration still
        // goes ahead without a client token instead of failing.
        val clientToken = configRepository.retrieveTokens().fold({
            ""
        }, {tokenConfiguration ->
            tokenConfiguration.mcDonaldsClientToken ?: ""
        })

        val appName = config.identityManager?.identityManagerMcDonalds?.appName
        // appName may be null and is stored in the app entry as is.
        val customer = AppCustomer(appName, clientToken)
        // Tokens are read a second time, and the app list is set only if that read succeeds;
        // otherwise hidden.apps keeps its earlier value.
        configRepository.retrieveTokens().map {
            customerData.hidden.apps = arrayListOf(customer)
        }
        val registerUserEitherResult = userRepository.registerUser(hostUrl, clientToken, customerData).fold({ error ->
            onError(error)
        }, {registerUserResult ->
            registerUserResult.access.getOrNull(0)?.token?.let {
                configRepository.saveCustomerAccessTokenMcDonald(it)
            }
            registerUserResult.access.getOrNull(1)?.token?.let {
                configRepository.saveCustomerAccessTokenMcDelivery(it)
            }
            Right(registerUserResult)
        })

        return registerUserEitherResult
    }

    private fun onError(failure: Failure): Either<Failure, RegisterUser> {
        return Left(failure)
    }
}
