/*
 * A no-op SplashView whose methods all do nothing, so a presenter can call it safely when no real
 * view is present.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.splash;

import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip public class NullSplashView implements SplashView {
  @Override public void initUi() {}

  @Override public void showNoConnectionError() {}

  @Override public void showGetConfigurationDataError() {}

  @Override public void navigateToMustUpdateView(String updateVersionText, String androidStoreUrl) {}

  @Override public void configurationDone() {}
}
