/*
 * Runs the main screen's startup. On attach it prepares the UI and fetches the stored user for the
 * view's login step; getUserConfiguration, called separately, loads the server configuration. A
 * successful configuration writes the legal and menu links into Preferences before the view
 * rebuilds its navigation menu, so the menu reads the updated values. Each failure kind maps to
 * its own view callback: a forced update, a data error or a lost connection.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main;

import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;
import com.torravio.mcdonaldsbr.domain.entities.user.User;
import com.torravio.mcdonaldsbr.domain.interactors.configuration.RetrieveConfigurationFromServerInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.configuration.errors.MustUpdateError;
import com.torravio.mcdonaldsbr.domain.interactors.errors.GetResponseDataError;
import com.torravio.mcdonaldsbr.domain.interactors.user.GetUserInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorExecution;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.Presenter;

import es.torravio.zeus.core.interactors.InteractorResult;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;

public class MainPresenter extends Presenter<MainView> {

  private final InteractorInvoker interactorInvoker;
  private final RetrieveConfigurationFromServerInteractor retrieveConfigurationFromServerInteractor;
  private final GetUserInteractor getUserInteractor;
  private final AnalyticsManager analyticsManager;
  private final Preferences preferences;

  public MainPresenter(GenericViewInjector viewInjector,
      InteractorInvoker interactorInvoker,
      RetrieveConfigurationFromServerInteractor retrieveConfigurationFromServerInteractor,
      GetUserInteractor getUserInteractor,
      AnalyticsManager analyticsManager,
      Preferences preferences) {
    super(viewInjector);
    this.interactorInvoker = interactorInvoker;
    this.retrieveConfigurationFromServerInteractor = retrieveConfigurationFromServerInteractor;
    this.getUserInteractor = getUserInteractor;
    this.analyticsManager = analyticsManager;
    this.preferences = preferences;
  }

  /**
   * Login starts as soon as the view is attached, while configuration waits for
   * getUserConfiguration.
   */
  @Override public void onViewAttached() {
    getView().initUi();
    doPlexureLogin();
  }

  private void doPlexureLogin() {
    // The User found by GetUserInteractor is passed straight to the view, which performs the
    // login.
    new InteractorExecution<>(this.getUserInteractor)
        .result(new InteractorResult<User>() {
          @Override public void onResult(User user) {
            getView().doPlexureLogin(user);
          }
        })
        .execute(interactorInvoker);
  }

  public void getUserConfiguration(){
    new InteractorExecution<>(retrieveConfigurationFromServerInteractor)
        .result(new InteractorResult<Configuration>() {
          @Override public void onResult(Configuration configuration) {

            // The legal section is optional; when it is absent, the stored about and institutional
            // URLs stay as they were.
            if (configuration.getMdLegal() != null) {
              preferences.setAboutUrl(configuration.getMdLegal().getAbout());
              preferences.setInstitutionalUrl(configuration.getMdLegal().getInstitutional());
            }

            // A menu without McExperience data leaves the stored link as it is.
            if (configuration.getMenu() != null && configuration.getMenu().getMcExperience() != null) {
              assignLinkMcExperience(configuration.getMenu().getMcExperience().getActive(),
                  configuration.getMenu().getMcExperience().getLink());
            }

            // Runs after the preference writes so the menu is built from the new links.
            getView().manageNavigationViewMenu();
          }
        })
        .error(MustUpdateError.class, new InteractorResult<MustUpdateError>() {
          // The error carries a configuration holding the update text and store URL that the
          // forced-update screen shows.
          @Override public void onResult(MustUpdateError mustUpdateError) {
            String updateVersionText = mustUpdateError.getConfiguration().getUpdateVersionText();
            String androidStoreUrl = mustUpdateError.getConfiguration().getAndroidStoreUrl();
            getView().navigateToMustUpdateView(updateVersionText,androidStoreUrl);
          }
        })
        .error(GetResponseDataError.class, new InteractorResult<GetResponseDataError>() {
          @Override public void onResult(GetResponseDataError genericResponseDataError) {
            getView().showGetConfigurationDataError();
          }
        })
        .error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
          @Override public void onResult(NoNetworkConnectionError noNetworkConnectionError) {
            getView().showNoConnectionError();
          }
        })
        .execute(interactorInvoker);
  }

  /**
   * Forwards any event name to the analytics manager unchanged.
   */
  public void trackEvent(String event) {
    analyticsManager.setEvent(event);
  }

  /**
   * Stores the link only when the entry is active and a link is given, so an inactive entry never
   * clears a stored link. Example: active true with a null link leaves Preferences unchanged.
   */
  private void assignLinkMcExperience(boolean mcExperience, String linkMcExperience) {
    if (mcExperience && linkMcExperience != null) {
      preferences.setLinkMcExperiencia(linkMcExperience);
    }
  }
}
