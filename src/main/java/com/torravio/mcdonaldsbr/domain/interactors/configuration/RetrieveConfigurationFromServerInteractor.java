/*
 * Fetches a new configuration from the server, but only when the connection state is WIFI or
 * MOBILE; any other state returns NoNetworkConnectionError without calling the repository. After a
 * successful fetch it first stores the McExperience flag in preferences, then compares the
 * configuration's minimum version with the app version. If the app is too old, the result is a
 * MustUpdateError carrying the fetched configuration, and nothing is saved. Otherwise the
 * configuration is saved and returned. A failed fetch becomes a GetResponseDataError.
 */
package com.torravio.mcdonaldsbr.domain.interactors.configuration;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;
import com.torravio.mcdonaldsbr.domain.interactors.configuration.errors.MustUpdateError;
import com.torravio.mcdonaldsbr.domain.interactors.errors.GetResponseDataError;
import com.torravio.mcdonaldsbr.domain.repository.ConfigRepository;

import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;
import es.torravio.zeus.core.utils.ConnectionStates;
import es.torravio.zeus.core.utils.ConnectionUtils;

import static es.torravio.zeus.core.utils.ConnectionStates.MOBILE;
import static es.torravio.zeus.core.utils.ConnectionStates.WIFI;

public class RetrieveConfigurationFromServerInteractor implements
    Interactor<InteractorResponse<Configuration>> {

  private final ConfigRepository repository;
  private final ConnectionUtils connectionUtils;
  private final Preferences preferences;
  /**
   * The running app's dot-separated version, compared part by part with the server's minimum
   * version.
   */
  private final String appVersion;

  public RetrieveConfigurationFromServerInteractor(ConfigRepository repository,
      ConnectionUtils connectionUtils, Preferences preferences, String appVersion) {
    this.repository = repository;
    this.connectionUtils = connectionUtils;
    this.preferences = preferences;
    this.appVersion = appVersion;
  }

  @Override public InteractorResponse<Configuration> call() throws Exception {
    InteractorResponse<Configuration> response;

    final ConnectionStates connectionStates = connectionUtils.getActiveConnectionStatus();
    if (connectionStates == WIFI || connectionStates == MOBILE) {

      BusinessObject<Configuration> boNewConfiguration =
          repository.retrieveConfigurationFromServer();

      if (boNewConfiguration.isSuccess()) {

        // Runs before the version check, so the McExperience flag is stored even when the app must
        // update and the configuration is not saved. A menu without McExperience data leaves it as it is.
        if (boNewConfiguration.getData().getMenu() != null
            && boNewConfiguration.getData().getMenu().getMcExperience() != null) {
          preferences.setMcDonaldExperience(
              boNewConfiguration.getData().getMenu().getMcExperience().getActive());
        }

        // Null means no update is required, and only then is the configuration persisted.
        response = checkVersionApp(boNewConfiguration);
        if (response == null) {
          repository.saveConfiguration(boNewConfiguration.getData());

          response = new InteractorResponse<>(boNewConfiguration.getData());
        }
      } else {
        response = new InteractorResponse<>(new GetResponseDataError(
            boNewConfiguration.getBusinessError()));
      }
    } else {
      response = new InteractorResponse<>(new NoNetworkConnectionError());
    }

    return response;
  }

  private InteractorResponse<Configuration> checkVersionApp(
      BusinessObject<Configuration> boNewConfiguration) {
    // Returns an error response holding the fetched configuration, or null when the app version is
    // high enough.
    return mustUpdateApp(boNewConfiguration.getData().getMinVersion(), this.appVersion) ?
        new InteractorResponse<>(new MustUpdateError(boNewConfiguration.getData())) : null;
  }

  /**
   * Returns true at the first part where the minimum is higher and false at the first part where
   * it is lower, or when all parts are equal. For example, min 2.3.0 against app 2.10 sees 2=2,
   * then 3<10, and returns false. Min 2.3.1 against app 2.3 sees 2=2, 3=3, then 1>0, and returns
   * true. App parts beyond the minimum's length are never examined.
   */
  private boolean mustUpdateApp(String minVersion, String appVersion) {
    String[] minVersionArray = minVersion.split("\\.");
    String[] appVersionArray = appVersion.split("\\.");
    boolean mustUpdate = false;

    // Compares version parts from most to least significant
    for (int i = 0; i < minVersionArray.length; i++) {
      // Only the leading digits of a part are read, and a missing app version part counts as 0.
      if (versionPart(minVersionArray, i) > versionPart(appVersionArray, i)) {
        mustUpdate = true;
        break;
      } else if (versionPart(minVersionArray, i) < versionPart(appVersionArray, i)) {
        break;
      }
    }

    return mustUpdate;
  }

  private static int versionPart(String[] parts, int i) {
    if (i >= parts.length) {
      return 0;
    }
    // After trimming, only the leading digits are kept: "10-beta" gives 10 and "rc1" gives an
    // empty string, so 0.
    String digits = parts[i].trim().replaceFirst("^(\\d*).*$", "$1");
    return digits.isEmpty() ? 0 : Integer.parseInt(digits);
  }
}
