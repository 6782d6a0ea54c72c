/*
 * Drives a registration screen: it loads the stored user, then the configuration, and only then
 * fills the country list and sets up Google sign-in on the attached view. Registration takes one
 * of two paths. One is an email/password form, checked locally before it reaches the register use
 * case. The other is a Google or Facebook sign-up, whose token, id and names are kept in fields so
 * a shorter overload can repeat the attempt once the view has collected email and country. On both
 * paths a client-token-expired failure fetches a new client token and then sends the same request
 * again, and other failures become view messages through showError.
 */
package com.torravio.mcdonalds.presentation.modules.main.register.registersection

import com.torravio.mcdonalds.core.domain.entities.configuration.Country
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.error.IMFailure
import com.torravio.mcdonalds.core.domain.usecase.auth.ClientAuthenticationUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase
import com.torravio.mcdonalds.core.domain.usecase.register.RegisterUseCase
import com.torravio.mcdonalds.core.domain.usecase.register.RequestActivationEmailUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.SaveUserUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.UpdateTermsAcceptedUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager
import com.torravio.mcdonalds.presentation.validator.register.ValidationErrorRegister
import com.torravio.mcdonalds.presentation.validator.register.validateCpfRne
import com.torravio.mcdonalds.presentation.validator.register.validateRegisterForm
import javax.inject.Inject

class RegisterSectionPresenter @Inject constructor(
  private val retrieveConfigurationUseCase: RetrieveConfigurationUseCase,
  private val retrieveUserUseCase: RetrieveUserUseCase,
  private val registerUseCase: RegisterUseCase,
  private val updateTermsAcceptedUseCase: UpdateTermsAcceptedUseCase,
  private val saveUserUseCase: SaveUserUseCase,
  private val salesForceManager: SalesForceManager,
  private val preferences: Preferences,
  private val requestActivationEmailUseCase: RequestActivationEmailUseCase,
  private val clientAuthenticationUseCase: ClientAuthenticationUseCase
) : BasePresenter<RegisterSectionView>() {

  private var countries: List<Country>? = null
  /**
   * Values from the last social attempt, written by doSocialRegister and replayed by the short
   * doGoogleRegister and doFacebookRegister overloads; they stay empty until a social attempt has
   * run.
   */
  private var savedAccessToken = ""
  private var savedSocialId = ""
  private var savedFirstName = ""
  private var savedLastName = ""
  private var savedEmail = ""
  /**
   * Set from outside; when false, a failed cpf check is ignored and the form is still sent.
   */
  var cpfRequired = false
  private var isFromLoginSaved = false

  override fun onViewAttached() {
    view?.initUi()
  }

  /**
   * Starts the load chain: user, then configuration, then the view setup in retrieveConfiguration.
   */
  fun ready() {
    loadUser()
  }

  private fun retrieveClientToken(action: () -> Unit = {}) {
    // forceUpdate is set before execute; the given action runs only on success, while a failure
    // goes to showError and the action is dropped.
    clientAuthenticationUseCase.forceUpdate = true
    clientAuthenticationUseCase.execute { either ->
      either.fold({ showError(it) }, { action.invoke() })
    }
  }

  private fun loadUser() {
    retrieveUserUseCase.execute { either ->
      either.fold(::showError) { retrieveConfiguration(it) }
    }
  }

  private fun retrieveConfiguration(user: User) {
    retrieveConfigurationUseCase.setForceUpdate(false)
    retrieveConfigurationUseCase.execute { either ->
      either.fold({ failure ->
        view?.hideLoading()
        showError(failure)
      }, { configuration ->
        countries = configuration.countries
        view?.hideLoading()
        view?.fillCountriesSpinner(configuration.countries, user)
        view?.checkIfUserWasLoginInSocialLogin()
        view?.configureGoogleSignIn(configuration.globalParameters.andGoogleClientId)
      })
    }
  }

  /**
   * Failures not listed here, including ones that other handlers treat specially, fall through to
   * the generic error.
   */
  private fun showError(failure: Failure) {
    when (failure) {
      Failure.NotAuthorized -> view?.goToNewLogin()
      Failure.NoInternetConnection -> view?.showNoConnectionError()
      Failure.Timeout -> view?.showTimeoutError()
      IMFailure.AccountNotVerified -> view?.showMessageAccountMustBeVerified()
      IMFailure.UserNotMatch -> view?.showUserNotExists()
      IMFailure.AccountAlreadyExists -> view?.showEmailAlreadyExists()
      IMFailure.UserPasswordWrongFormat -> view?.showPasswordFormatError()
      IMFailure.EmailAlreadyExists -> view?.showSocialEmailAlreadyExists()
      else -> view?.showGenericError()
    }
  }

  /**
   * Replays the saved social data with isNewUser fixed to true, so a success from this overload
   * always leads to opt-in.
   */
  fun doGoogleRegister(
    email: String = "",
    country: String = "",
    isEmailNotification: Boolean,
    isFromLogin: Boolean
  ) {
    doGoogleRegister(savedAccessToken, savedSocialId, email, country, savedFirstName, savedLastName,
      true, isEmailNotification, isFromLogin)
  }

  fun doGoogleRegister(
    accessToken: String,
    socialId: String,
    email: String,
    country: String = "",
    firstName: String,
    lastName: String,
    isNewUser: Boolean,
    isEmailNotification: Boolean,
    isFromLogin: Boolean
  ) {
    savedEmail = email
    // registerUseCase keeps the customer data until execute, so it must be set before
    // doSocialRegister runs.
    registerUseCase.setCustomerDataGoogle(
        accessToken,
        socialId,
        email,
        country,
        firstName,
        lastName,
        isEmailNotification
    )
    doSocialRegister(
        accessToken,
        socialId,
        firstName,
        lastName,
        isNewUser,
        isFromLogin
    )
  }

  fun doFacebookRegister(
    email: String = "",
    country: String = "",
    isEmailNotification: Boolean,
    isFromLogin: Boolean
  ) {
    doFacebookRegister(savedAccessToken, savedSocialId, email, country, savedFirstName, savedLastName,
      true, isEmailNotification, isFromLogin)
  }

  fun doFacebookRegister(
    accessToken: String,
    socialId: String,
    email: String,
    country: String = "",
    firstName: String,
    lastName: String,
    isNewUser: Boolean,
    isEmailNotification: Boolean,
    isFromLogin: Boolean
  ) {
    savedEmail = email
    registerUseCase.setCustomerDataFacebook(
        accessToken,
        socialId,
        email,
        country,
        firstName,
        lastName,
        isEmailNotification
    )
    doSocialRegister(
        accessToken,
        socialId,
        firstName,
        lastName,
        isNewUser,
        isFromLogin
    )
  }

  private fun doSocialRegister(
    accessToken: String,
    socialId: String,
    firstName: String,
    lastName: String,
    isNewUser: Boolean,
    isFromLogin: Boolean
  ) {
    // Saved before the request, so the short overloads can replay them even if this attempt fails.
    savedAccessToken = accessToken
    savedSocialId = socialId
    savedFirstName = firstName
    savedLastName = lastName
    isFromLoginSaved = isFromLogin
    view?.showLoading()
    registerUseCase.execute { either ->
      either.fold({ failure ->
        view?.hideLoading()
        // Any failure shows the form again; a wrong-country failure leaves it at that.
        view?.showFormContainer(true)
        when (failure) {
          is IMFailure.ClientTokenExpired -> {
            // Retries with the same arguments after a new client token arrives; the customer data
            // already set on registerUseCase is sent again unchanged.
            retrieveClientToken {
              doSocialRegister(
                  accessToken,
                  socialId,
                  firstName,
                  lastName,
                  isNewUser,
                  isFromLogin
              )
            }
          }
          is IMFailure.UserWrongCountry -> {
            // Wrong country is not reported as an error
          }
          else -> showError(failure)
        }
      }, { user ->
        view?.hideLoading()
        // New users get the McID attribute and go to opt-in; existing users first switch business
        // unit to their country, then get the attribute and go home.
        if (isNewUser) {
          salesForceManager.addAttributeMarketingCloud("McID", user.user.mcId)
          view?.goToOptIn(true)
        } else {
          salesForceManager.changeBUMarketingCloud(user.user.country)
          salesForceManager.addAttributeMarketingCloud("McID", user.user.mcId)
          view?.goToHome(user.email)
        }
      })
    }
  }

  fun doRegister(email: String, password: String, confirmPassword: String, country: String,
    cpf: String, isEmailNotification: Boolean) {
    // Nothing is sent from here directly; validateData calls sendForm only when every check
    // passes.
    validateData(email, password, confirmPassword, country, cpf, isEmailNotification)
  }

  private fun sendForm(email: String, password: String, confirmPassword: String, country: String,
    cpf: String, emailNotification: Boolean) {
    view?.showLoading()
    // The cpf arriving here has already had dots and dashes stripped by validateData.
    registerUseCase.setCustomerDataEmail(email, password, confirmPassword, country, cpf,
        emailNotification)
    registerUseCase.execute { either ->
      either.fold({ failure ->
        when (failure) {
          IMFailure.ClientTokenExpired -> {
            retrieveClientToken {
              sendForm(email, password, confirmPassword, country, cpf, emailNotification)
            }
          }
          else -> showError(failure)
        }
        // Runs for every failure, including the token-expired case, where the retried sendForm
        // shows loading again itself.
        view?.hideLoading()
      }, {
        // The terms result is not inspected; saveNotification runs from its callback, and loading
        // is hidden only after the user save finishes.
        updateTermsAcceptedUseCase.execute {
          saveNotification(emailNotification) {
            view?.hideLoading()
            view?.goToOptIn(false)
          }
        }
      })
    }
  }

  private fun validateData(email: String, password: String, confirmPassword: String, country: String,
    cpf: String, emailNotification: Boolean) {

    // A list of validation errors; empty means the form may be sent.
    var form =
        validateRegisterForm(email, password, confirmPassword)

    val cpfError = validateCpfRne(cpf)

    // The cpf error counts only when cpfRequired is set. For example, with an invalid cpf and
    // cpfRequired false, the form is still sent if the other checks pass.
    if (cpfError != null && cpfRequired) {
      form += cpfError
    }

    // For example, "123.456.789-09" becomes "12345678909" before it is sent.
    val cpfWithoutPoints = cpf.replace("[.-]".toRegex(), "")

    if (form.isEmpty()) {
      sendForm(email, password, confirmPassword, country, cpfWithoutPoints, emailNotification)
    } else {
      handleInvalidForm(form)
    }
  }

  private fun handleInvalidForm(invalidParameters: List<ValidationErrorRegister>) {
    view?.hideLoading()
    view?.showErrorHash(invalidParameters)
  }

  private fun saveNotification(emailNotification: Boolean, callback: () -> Unit) {
    // The account already exists at this point, so, as when the save below fails, a failed user
    // lookup still runs the callback (which hides the loading view and goes on to opt-in) rather
    // than leaving the user on a form that can no longer be sent.
    retrieveUserUseCase.execute { either ->
      either.fold({
        callback()
      }) { user ->
        user.apply {
          // promoInfo follows the email checkbox, while push is switched on for every registration
          // that gets here.
          promoInfo = emailNotification
          isPushEnabled = true
        }
        preferences.showEmailNotifications = emailNotification
        // Reads promoInfo just set above, so both preferences end up equal to emailNotification.
        preferences.showNotifications = user.promoInfo
        saveUserUseCase.user = user
        // The save result is ignored, and the callback runs from the save's callback.
        saveUserUseCase.execute {
          callback()
        }
      }
    }
  }

  private fun showAccountMustBeVerifiedResendEmailOption() {
    view?.showFormContainer(false)
    view?.showAccountMustBeVerifiedResendEmailOpt()
  }

  fun requestActivationEmail() {
    // Uses the email from the last social register; the email form path never sets savedEmail, so
    // it stays empty there.
    requestActivationEmailUseCase.email = savedEmail
    requestActivationEmailUseCase.invoke({ failure ->
      when(failure) {
        is Failure.NotAuthorized -> {
          view?.showAccountAlreadyValidated()
        }
        else -> {
          showError(failure)
        }
      }
    }, {
      // On success the view repeats the must-be-verified message.
      view?.showMessageAccountMustBeVerified()
    })
  }
}
