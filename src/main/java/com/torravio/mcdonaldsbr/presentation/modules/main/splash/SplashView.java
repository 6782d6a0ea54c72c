/*
 * Splash screen callbacks. The annotation marks the interface for thread-decorated wrappers such
 * as DecoratedSplashView.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.splash;

import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

@ThreadDecoratedView public interface SplashView {
  void initUi();

  void showNoConnectionError();

  void showGetConfigurationDataError();

  void navigateToMustUpdateView(String updateVersionText, String androidStoreUrl);

  void configurationDone();
}
