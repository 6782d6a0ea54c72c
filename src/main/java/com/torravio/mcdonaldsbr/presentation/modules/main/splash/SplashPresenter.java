/*
 * Drives the splash screen. It sets up the view and logs analytics on attach, then fetches the
 * configuration from the server. Each possible outcome is turned into exactly one view call.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.splash;

import com.torravio.mcdonaldsbr.domain.entities.Configuration;
import com.torravio.mcdonaldsbr.domain.interactors.configuration.RetrieveConfigurationFromServerInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.configuration.errors.MustUpdateError;
import com.torravio.mcdonaldsbr.domain.interactors.errors.GetResponseDataError;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorExecution;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.analytics.TagAnalytics;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.Presenter;

import es.torravio.zeus.core.interactors.InteractorResult;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;

public class SplashPresenter extends Presenter<SplashView> {

  private final InteractorInvoker interactorInvoker;
  private final RetrieveConfigurationFromServerInteractor retrieveConfigurationFromServerInteractor;
  private final AnalyticsManager flurryManager;

  public SplashPresenter(GenericViewInjector viewInjector, InteractorInvoker interactorInvoker,
      RetrieveConfigurationFromServerInteractor retrieveConfigurationFromServerInteractor,
      AnalyticsManager flurryManager) {
    super(viewInjector);
    this.interactorInvoker = interactorInvoker;
    this.retrieveConfigurationFromServerInteractor = retrieveConfigurationFromServerInteractor;
    this.flurryManager = flurryManager;
  }

  /**
   * The UI is initialised before the NAV_SPLASH analytics event is logged.
   */
  @Override public void onViewAttached() {
    getView().initUi();
    flurryManager.setEvent(TagAnalytics.NAV_SPLASH);
  }

  /**
   * Builds an execution around the interactor and registers one success handler plus one handler
   * per error class. Nothing runs until execute hands the execution to the invoker. For example, a
   * MustUpdateError leads to navigateToMustUpdateView, called with the update text and store URL
   * taken from the configuration inside the error.
   */
  public void configuration() {
    InteractorExecution interactorExecution =
        new InteractorExecution<>(retrieveConfigurationFromServerInteractor);

    interactorExecution.result(new InteractorResult<Configuration>() {
      @Override public void onResult(Configuration newConfiguration) {
        // The new configuration is not passed on; the view is only told that configuration is
        // done.
        getView().configurationDone();
      }
    }).error(MustUpdateError.class, new InteractorResult<MustUpdateError>() {
      @Override public void onResult(MustUpdateError result) {
        String updateVersionText = result.getConfiguration().getUpdateVersionText();
        String androidStoreUrl = result.getConfiguration().getAndroidStoreUrl();
        getView().navigateToMustUpdateView(updateVersionText, androidStoreUrl);
      }
    }).error(GetResponseDataError.class, new InteractorResult<GetResponseDataError>() {
      @Override public void onResult(GetResponseDataError result) {
        getView().showGetConfigurationDataError();
      }
    }).error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
      @Override public void onResult(NoNetworkConnectionError result) {
        getView().showNoConnectionError();
      }
    }).execute(interactorInvoker);
  }
}
