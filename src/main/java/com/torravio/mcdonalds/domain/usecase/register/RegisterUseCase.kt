/*
 * Registers a customer with the identity manager, using either a Facebook login or an
 * email-and-password sign-up; one of the two setters must fill customerData before call runs. call
 * reads the configuration, then onConfiguration gathers the client tokens, attaches app entries to
 * the hidden data, sends the registration and saves the access tokens that come back. Missing
 * customer data or a missing identity-manager URL yields ErrorMissingParameters. Configuration and
 * registration failures pass through as Left.
 */
package com.torravio.mcdonalds.domain.usecase.register

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.AppCustomer
import com.torravio.mcdonalds.domain.entities.CustomerData
import com.torravio.mcdonalds.domain.entities.HiddenCustomer
import com.torravio.mcdonalds.domain.entities.MetadataCustomer
import com.torravio.mcdonalds.domain.entities.RegisterUser
import com.torravio.mcdonalds.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.repository.UserRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import javax.inject.Inject

class RegisterUseCase @Inject constructor(private val userRepository: UserRepository,
                                          private val configRepository: ConfigRepository)
  : UseCase<Failure, RegisterUser>() {

  /**
   * Each setter replaces this value entirely. It is not cleared after call, so a second call sends
   * the same data again.
   */
  var customerData: CustomerData? = null

  override fun call(): Either<Failure, RegisterUser> {
    return customerData?.let { data ->
      configRepository.retrieveConfiguration(false).fold(::onError) {
        onConfiguration(it, data)
      }
    } ?: Left(Failure.ErrorMissingParameters("customerData"))
  }

  fun setCustomerDataFacebook(
      accessToken: String,
      socialId: String,
      email: String = "",
      country: String = ""
  ) {


    val hidden = HiddenCustomer(type = "facebook",
        accessToken = accessToken, socialId = socialId)

    val metadata = MetadataCustomer().apply {
      // Only a non-empty email or country overwrites the MetadataCustomer defaults. A country
      // fills both country and countryProfile.
      if (email.isNotEmpty()) {
        this.email = email
      }
      if (country.isNotEmpty()) {
        this.country = country
        this.countryProfile = country
      }
    }

    customerData = CustomerData(metadata, hidden)
  }

  fun setCustomerDataEmail(email: String, password: String,
                           confirmPassword: String, country: String) {

    val hidden = HiddenCustomer(type = "database")
    val metadata = MetadataCustomer(email, country, country,
        password, confirmPassword)

    customerData = CustomerData(metadata, hidden)
  }

  private fun onConfiguration(configuration: Configuration, customerData: CustomerData):
      Either<Failure, RegisterUser> {

    return configuration.identityManager?.identityManagerMcDonalds?.url?.let {
      // If the token read fails or the token is missing, an empty client token is used and
      // registration is still sent.
      val mcDonaldsClientToken = configRepository.retrieveTokens().fold({ "" }) { tokens ->
        tokens.mcDonaldsClientToken ?: ""
      }

      val appCustomerMcDonalds = AppCustomer(
          app = configuration.identityManager?.identityManagerMcDonalds?.appName,
          clientToken = mcDonaldsClientToken
      )

      val identityManagerMcDelivery = configuration.identityManager?.identityManagerMcDelivery

      // The apps are only attached when the tokens can be read; registration goes on either way
      configRepository.retrieveTokens().map { tokens ->
        customerData.hidden.apps = arrayListOf(appCustomerMcDonalds,
            AppCustomer(
                app = identityManagerMcDelivery?.appName,
                clientToken = tokens.mcDeliveryClientToken ?: ""
            ))
      }

      // Access entries are read by position: index 0 is saved as the McDonald token and index 1 as
      // the McDelivery token. A shorter list or a null token only skips that save and does not
      // fail the result.
      userRepository.registerUser(it, mcDonaldsClientToken, customerData)
        .fold(::onError) { registerUser ->
          registerUser.access.getOrNull(0)?.token?.let { token ->
            configRepository.saveCustomerAccessTokenMcDonald(token)
          }
          registerUser.access.getOrNull(1)?.token?.let { token ->
            configRepository.saveCustomerAccessTokenMcDelivery(token)
          }
          Right(registerUser)
        }
    } ?: Left(Failure.ErrorMissingParameters("hostUrl"))
  }

  private fun onError(failure: Failure) = Left(failure)
}
