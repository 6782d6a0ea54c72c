/*
 * Saves a user and, after a successful save, fetches the server configuration to update the
 * McExperience flag in Preferences. The user to save must be set with setUser before call. With no
 * WIFI or MOBILE connection, it returns NoNetworkConnectionError and saves nothing. A failed save
 * returns a GenericResponseDataError with the business error.
 */
package com.torravio.mcdonaldsbr.domain.interactors.user;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;
import com.torravio.mcdonaldsbr.domain.entities.user.User;
import com.torravio.mcdonaldsbr.domain.repository.ConfigRepository;
import com.torravio.mcdonaldsbr.domain.repository.UserRepository;

import es.torravio.zeus.core.coupons.interactors.errors.GenericResponseDataError;
import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;
import es.torravio.zeus.core.utils.ConnectionStates;
import es.torravio.zeus.core.utils.ConnectionUtils;

public class SaveUserInteractor implements Interactor<InteractorResponse<User>> {

  /**
   * This is null until setUser is called, and call passes it to saveUser as it stands.
   */
  private User user;
  private final UserRepository userRepository;
  private final ConnectionUtils connectionUtils;
  private final ConfigRepository configRepository;
  private final Preferences preferences;

  public SaveUserInteractor(UserRepository userRepository, ConfigRepository configRepository,
      ConnectionUtils connectionUtils, Preferences preferences) {
    this.userRepository = userRepository;
    this.connectionUtils = connectionUtils;
    this.configRepository = configRepository;
    this.preferences = preferences;
  }

  @Override
  public InteractorResponse<User> call() throws Exception {
    InteractorResponse<User> response;
    ConnectionStates connectionStates = connectionUtils.getActiveConnectionStatus();
    if (connectionStates != ConnectionStates.WIFI && connectionStates != ConnectionStates.MOBILE) {
      response = new InteractorResponse<>(new NoNetworkConnectionError());
    } else {
      BusinessObject<User> boUser = userRepository.saveUser(user);
      if (boUser.isSuccess()) {
        // The configuration fetch only updates Preferences; if it fails, the response is unchanged
        // and is still the saved user.
        BusinessObject<Configuration> boNewConfiguration =
            configRepository.retrieveConfigurationFromServer();
        // A menu without McExperience data leaves the stored flag as it is.
        if (boNewConfiguration.isSuccess() && boNewConfiguration.getData().getMenu() != null
            && boNewConfiguration.getData().getMenu().getMcExperience() != null) {
          // The null checks run in order and short-circuit, so getMenu and getMcExperience are
          // each dereferenced only after being found non-null.
          preferences.setMcDonaldExperience(
              boNewConfiguration.getData().getMenu().getMcExperience().getActive());
        }
        // The data comes from the save result, not from the configuration fetch.
        response = new InteractorResponse<>(boUser.getData());
      } else {
        response =
            new InteractorResponse<>(new GenericResponseDataError(boUser.getBusinessError()));
      }
    }

    return response;
  }

  public void setUser(User user) {
    this.user = user;
  }
}
