/*
 * Implements every RegisterView method with an empty body. Any call on it, from showLoading to
 * goToHome or sendRequestSignUp, therefore returns at once with no effect and never reads its
 * arguments. Null or empty arguments cause no failure. Because it holds no state, any number of
 * callers can share one instance, and calls in any order give the same result.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.register;

import com.torravio.mcdonaldsbr.domain.entities.Country;
import com.torravio.mcdonaldsbr.domain.entities.LoginResponse;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;

import java.util.List;

import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip
public class NullRegisterView implements RegisterView {

  @Override
  public void initUi() {

  }

  /**
   * Validation errors passed here are dropped and nothing is shown.
   */
  @Override
  public void showError(List<ErrorValidator> errors) {

  }

  @Override
  public void showError(String message) {

  }

  @Override
  public void showErrorHash(String hash) {

  }

  @Override
  public void showErrorBirhdate(String birhdate) {

  }

  @Override
  public void goToNewLogin() {

  }

  @Override
  public void showNoConnectionError() {

  }

  @Override
  public void showNotificationsDialog() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void hideErrorViews() {

  }

  @Override
  public void setDateTimeField() {

  }

  @Override
  public void goToHome() {

  }

  @Override
  public void fillCountriesSpinner(List<Country> countries) {

  }

  @Override
  public void hidePasswordFields() {

  }

  @Override
  public void showPasswordFields() {

  }

  @Override
  public void goToTermsConditions(String title) {

  }

  @Override
  public void showUserExistsError(String error) {

  }

  @Override
  public void clearPreferencesFacebookData() {

  }

  /**
   * The sign-up response is discarded, so nothing follows a successful registration through this
   * view.
   */
  @Override
  public void sendRequestSignUp(LoginResponse registerResponse) {

  }

}
