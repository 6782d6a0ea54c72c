/*
 * Callbacks MainPresenter sends to the main screen; the ThreadDecoratedView marker matches its
 * wrapping by DecoratedMainView.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main;

import com.torravio.mcdonaldsbr.domain.entities.user.User;

import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

@ThreadDecoratedView public interface MainView {
  void initUi();
  void manageNavigationViewMenu();
  void showNoConnectionError();
  void showGetConfigurationDataError();
  void navigateToMustUpdateView(String updateVersionText, String androidStoreUrl);
  void doPlexureLogin(User user);
}
