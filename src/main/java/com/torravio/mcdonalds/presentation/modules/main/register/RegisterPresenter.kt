/*
 * Drives a sign-up screen that registers either through the email form or with Facebook
 * credentials. After the view calls ready, it loads the user and then the configuration, caching
 * the countries and filling the country spinner. Email data is checked locally first, and only an
 * error-free form reaches RegisterUseCase. Each Facebook attempt saves its token and social ID so
 * the overload with defaults can send them again. showError turns failures into specific view
 * messages.
 */
package com.torravio.mcdonalds.presentation.modules.main.register

import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.domain.entities.configuration.Country
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonalds.domain.usecase.configuration.RetrieveConfigurationUseCase
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.usecase.register.RegisterUseCase
import com.torravio.mcdonalds.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.presentation.validator.register.ValidationErrorRegister
import com.torravio.mcdonalds.presentation.validator.register.validateRegisterForm
import javax.inject.Inject

class RegisterPresenter @Inject constructor(
    private val retrieveConfigurationUseCase: RetrieveConfigurationUseCase,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val registerUseCase: RegisterUseCase,
    private val analyticsManager: AnalyticsManager) : BasePresenter<RegisterView>() {

  /**
   * Hold the credentials from the latest doFacebookRegister call and stay empty until the first
   * call.
   */
  private var savedAccessToken: String = ""
  private var savedSocialId: String = ""

  private var countries: List<Country>? = null

  override fun onViewAttached() {
    view?.initUi()
    analyticsManager.event = TagAnalytics.NAV_SESSION_SIGN_UP
  }

  fun ready() {
    loadUser()
  }

  private fun loadUser() {
    retrieveUserUseCase.execute {
      it.either(
          { failure -> showError(failure) },
          { user ->
            retrieveConfiguration(user)
          }
      )
    }
  }

  /**
   * Runs only after the user has loaded, so the spinner can be filled using that user; loading is
   * hidden on both outcomes.
   */
  private fun retrieveConfiguration(user: User) {
    retrieveConfigurationUseCase.forceUpdate = false
    retrieveConfigurationUseCase.execute { either ->
      either.either({ failure ->
        view?.hideLoading()
        showError(failure)
      }, { config ->
        countries = config.countries
        view?.hideLoading()
        view?.fillCountriesSpinner(config.countries, user)
        view?.checkIfUserWasLoginInFacebookInLoginView()

      })
    }
  }

  /**
   * Known failures get specific messages, NotAuthorized sends the user to the new login, and any
   * other failure shows the generic error.
   */
  private fun showError(failure: Failure) {
    when (failure) {
      Failure.NotAuthorized -> view?.goToNewLogin()
      Failure.NoInternetConnection -> view?.showNoConnectionError()
      Failure.Timeout -> view?.showTimeoutError()
      Failure.AccountNotVerified -> view?.showMessageAccountMustBeVerified()
      Failure.UserNotMatch -> view?.showUserNotExists()
      Failure.AccountAlreadyExists -> view?.showEmailAlreadyExists()
      Failure.UserPasswordWrongFormat -> view?.showPasswordFormatError()
      else -> view?.showGenericError()
    }
  }

  // Retries the Facebook registration with the credentials saved by the last attempt
  fun doFacebookRegister(email: String = "", country: String = "") = doFacebookRegister(savedAccessToken, savedSocialId,
      email, country)

  /**
   * Saves the credentials before sending, so a later call through the overload reuses them even if
   * this attempt fails.
   */
  fun doFacebookRegister(
      accessToken: String,
      socialId: String,
      email: String,
      country: String = ""
  ) {

    savedAccessToken = accessToken
    savedSocialId = socialId

    view?.showLoading()

    registerUseCase.setCustomerDataFacebook(accessToken, socialId, email, country)
    registerUseCase.execute { either ->
      either.either({ failure ->
        view?.hideLoading()
        view?.showFormContainer(true)
        // UserWrongCountry shows no message; only the form container is shown again.
        if (failure !is Failure.UserWrongCountry) showError(failure)
      }, { registerResponse ->
        view?.hideLoading()
        view?.goToHome(registerResponse.email)
      })
    }
  }

  /**
   * sendForm runs only when validateRegisterForm returns no errors; otherwise the errors go to
   * showErrorHash.
   */
  fun doRegister(email: String, password: String, confirmPassword: String, country: String) {
    validateData(email, password, confirmPassword, country)
  }

  private fun sendForm(email: String, password: String, confirmPassword: String, country: String) {

    view?.showLoading()

    registerUseCase.setCustomerDataEmail(email, password, confirmPassword, country)
    // Unlike the Facebook path, a failure here does not show the form container again.
    registerUseCase.execute { either ->

      either.either({ failure ->
        showError(failure)
        view?.hideLoading()
      }, { registerResponse ->
        view?.goToHome(registerResponse.email)
        view?.hideLoading()
      })
    }
  }

  private fun validateData(
      email: String,
      password: String,
      confirmPassword: String,
      country: String
  ) {
    // Country is not passed to validation; only the email and passwords are checked.
    val validationErrors = validateRegisterForm(email, password, confirmPassword)

    if (validationErrors.isEmpty()) sendForm(email, password, confirmPassword, country)
    else handleInvalidForm(validationErrors)
  }

  private fun handleInvalidForm(errors: List<ValidationErrorRegister>) {
    view?.showErrorHash(errors)
  }

}
