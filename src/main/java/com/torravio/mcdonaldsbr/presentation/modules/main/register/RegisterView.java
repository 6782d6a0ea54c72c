/*
 * Declares the calls RegisterPresenter makes on the registration screen: loading and error
 * display, country spinner filling, navigation to login, home or terms, password field visibility,
 * and handing back the sign-up response. DecoratedRegisterView forwards every one of them, all but
 * initUi through a ThreadSpec, and NullRegisterView ignores them all.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.register;

import com.torravio.mcdonaldsbr.domain.entities.Country;
import com.torravio.mcdonaldsbr.domain.entities.LoginResponse;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;

import java.util.List;

import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

@ThreadDecoratedView
public interface RegisterView {

  void initUi();

  /**
   * Overloaded: the List form receives the validators' errors, the String form a single message.
   */
  void showError(List<ErrorValidator> errors);

  void showError(String message);

  void showErrorHash(String hash);

  void showErrorBirhdate(String birhdate);

  void goToNewLogin();

  void showNoConnectionError();

  void showNotificationsDialog();

  void showLoading();

  void hideLoading();

  void hideErrorViews();

  void setDateTimeField();

  void goToHome();

  void fillCountriesSpinner(List<Country> countries);

  void hidePasswordFields();

  void showPasswordFields();

  void goToTermsConditions(String Title);

  void showUserExistsError(String error);

  void clearPreferencesFacebookData();

  void sendRequestSignUp(LoginResponse registerResponse);

}
