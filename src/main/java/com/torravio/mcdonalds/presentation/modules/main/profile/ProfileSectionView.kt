/*
 * Declares the profile screen callbacks that `ProfileSectionPresenter` drives: read and edit
 * layouts that both receive the user and country configuration, loading and error reporting,
 * phone-verification and deeplink dialogs, and navigation after logout or account deletion.
 * Failure callbacks separate validation lists, timeouts, wrong passwords and missing connections
 * by operation.
 */
package com.torravio.mcdonalds.presentation.modules.main.profile

import com.torravio.domain.middleware.configuration.CountryConfiguration
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.presentation.BaseView
import com.torravio.mcdonalds.presentation.validator.ValidationFailure

interface ProfileSectionView : BaseView {
  // readable mode
  fun setUserToReadView(
    user: User?,
    countryName: String?,
    configuration: CountryConfiguration?,
  )

  // editable mode
  fun changeToEditView(
    isEditView: Boolean,
    user: User?,
    countryConfiguration: CountryConfiguration?,
    countryName: String? = null,
  )

  fun setCpfHint(country: String)

  fun checkIfPhoneVerificationProcessMustBeShown(whatsappDeeplink: String)
  // editable mode

  // general
  fun showLoading()
  fun hideLoading()
  fun menuItemDoneVisible(menuItemDoneVisible: Boolean)
  fun showError(errors: List<ValidationFailure>)
  fun showError(errorMessage: String)
  fun showGenericError()
  fun showWhatsappDialog(whatsappDeeplink: String)
  fun showNoConnectionError(state: ProfileSectionPresenter.NoConnectionProfileSection)
  fun showTimeoutError()
  fun showAlertConfirmation()
  fun fillCPF(user: User?)
  fun showWrongOldPassword()
  fun showPasswordFormatError()
  fun doLogout()
  // general

  fun goToWelcome()
  fun removeAppsFlyersUser()

  fun showAgeWarning(user: User)

  fun showAlertLogoutSession(onConfirm: () -> Unit)
  fun goToHomeWithLogout()
  /**
   * The presenter supplies both callbacks: `onConfirm` calls `doLogout`, and `onCancel` calls
   * `goToHomeWithLogout`.
   */
  fun showErrorSession(onConfirm: () -> Unit, onCancel: () -> Unit)
}
