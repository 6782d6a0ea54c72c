/*
 * A MainView whose six callbacks all do nothing, so calls made on it have no visible effect.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main;

import com.torravio.mcdonaldsbr.domain.entities.user.User;

import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip public class NullMainView implements MainView {

  @Override public void initUi() {
  }

  @Override public void manageNavigationViewMenu() {
  }

  @Override public void showNoConnectionError() {
  }

  @Override public void showGetConfigurationDataError() {
  }

  @Override public void navigateToMustUpdateView(String updateVersionText, String androidStoreUrl) {

  }

  @Override public void doPlexureLogin(User user) {
  }
}
