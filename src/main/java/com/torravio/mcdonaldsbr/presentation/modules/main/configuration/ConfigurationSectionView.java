/*
 * Lists what the configuration presenter asks of its screen: initialising the UI, filling and
 * refreshing the country selection, navigating, and showing loading, error and success states. It
 * is annotated @ThreadDecoratedView, and its decorated implementation forwards calls through a
 * ThreadSpec while its null implementation ignores them.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.configuration;

import com.torravio.mcdonaldsbr.domain.entities.Country;
import com.torravio.mcdonaldsbr.domain.entities.user.User;

import java.util.List;

import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

@ThreadDecoratedView public interface ConfigurationSectionView {

  void initUi();

  void fillCountriesSpinner(List<Country> countries, User user);

  void goToNewLogin();

  void goToMainActivity();

  void showErrorHash(String msj);

  void showNoConnectionError();

  void showAlertError();

  void showErrorSession();

  void showAlertSavedUserDone();

  void showLoading();

  void hideLoading();

  void updateInfo(User modifiedUser, List<Country> allCountries);
}
