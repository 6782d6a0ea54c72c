/*
 * Runs the intro screen: when the view attaches it sets up the UI and then logs the intro
 * navigation event, and toLogin and toRegister pass the user's choice straight to the view's
 * matching navigation method, with no checks or state.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.intro;

import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.analytics.TagAnalytics;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.Presenter;

public class IntroPresenter extends Presenter<IntroView> {
  private final AnalyticsManager analyticsManager;

  public IntroPresenter(GenericViewInjector viewInjector,
      AnalyticsManager analyticsManager) {
    super(viewInjector);
    this.analyticsManager = analyticsManager;
  }

  @Override public void onViewAttached() {
    getView().initUi();
    analyticsManager.setEvent(TagAnalytics.NAV_INTRO);
  }

  public void toLogin() {
    getView().goToLogin();
  }

  public void toRegister() {
    getView().goToRegister();
  }
}
