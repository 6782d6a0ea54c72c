/*
 * Implements ConfigurationSectionView with methods that do nothing, so it can stand in for a view
 * and callers can invoke any view method without a null check.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.configuration;

import com.torravio.mcdonaldsbr.domain.entities.Country;
import com.torravio.mcdonaldsbr.domain.entities.user.User;

import java.util.List;

import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

/**
 * Generated class for manage nullViews
 */
@DoNotStrip public class NullConfigurationSectionView implements ConfigurationSectionView {

  /**
   * Every method here has an empty body and returns nothing, so each call has no effect whatever
   * its arguments, null included.
   */
  @Override public void initUi() {

  }

  @Override public void showAlertError() {

  }

  /**
   * Both arguments are ignored, so no country list or user is read here.
   */
  @Override public void fillCountriesSpinner(List<Country> countries,User user) {

  }

  @Override public void goToNewLogin() {

  }

  @Override public void goToMainActivity() {

  }

  @Override public void showErrorHash(String msj) {

  }

  @Override public void showNoConnectionError() {

  }

  @Override public void showErrorSession() {

  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void showAlertSavedUserDone() {

  }

  @Override public void updateInfo(User modifiedUser, List<Country> allCountries) {

  }
}
