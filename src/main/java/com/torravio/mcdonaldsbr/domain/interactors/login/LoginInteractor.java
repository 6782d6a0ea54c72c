/*
 * Logs in with a request supplied earlier through setLoginRequestData and keeps the stored session
 * state in step with the outcome. Without a WIFI or MOBILE connection it returns
 * NoNetworkConnectionError and leaves preferences untouched. On success it marks the user as
 * identified and returns the login response. On failure it clears the session cookie, marks the
 * user as not identified, and wraps the business error in GetResponseDataError.
 */
package com.torravio.mcdonaldsbr.domain.interactors.login;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.entities.LoginRequest;
import com.torravio.mcdonaldsbr.domain.entities.LoginResponse;
import com.torravio.mcdonaldsbr.domain.interactors.errors.GetResponseDataError;
import com.torravio.mcdonaldsbr.domain.repository.LoginRepository;

import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;
import es.torravio.zeus.core.utils.ConnectionStates;
import es.torravio.zeus.core.utils.ConnectionUtils;

import static es.torravio.zeus.core.utils.ConnectionStates.MOBILE;
import static es.torravio.zeus.core.utils.ConnectionStates.WIFI;

public class LoginInteractor implements Interactor<InteractorResponse<LoginResponse>> {

  /**
   * Null until setLoginRequestData is called; call passes whatever is set at that moment to the
   * repository, null included.
   */
  private LoginRequest loginRequest;
  private final LoginRepository repository;
  private final ConnectionUtils connectionUtils;
  private final Preferences preferences;

  public LoginInteractor(LoginRepository repository, ConnectionUtils connectionUtils,
      Preferences preferences) {

    this.repository = repository;
    this.connectionUtils = connectionUtils;
    this.preferences = preferences;
  }

  @Override public InteractorResponse<LoginResponse> call() throws Exception {
    InteractorResponse<LoginResponse> response;

    final ConnectionStates connectionStates = connectionUtils.getActiveConnectionStatus();
    if (connectionStates == WIFI || connectionStates == MOBILE) {

      BusinessObject<LoginResponse> loginResponse = repository.retrieveInfoFromLogin(loginRequest);
      if (loginResponse.isSuccess()) {
        preferences.setIdentifiedUser(true);

        response = new InteractorResponse<>(loginResponse.getData());
      } else {
        // A rejected login discards any stored cookie as well as the identified flag, so after a
        // failed attempt the stored state does not show an identified user.
        preferences.setSessionCookie(null);
        preferences.setIdentifiedUser(false);

        response =
            new InteractorResponse<>(new GetResponseDataError(loginResponse.getBusinessError()));
      }
    } else {
      response = new InteractorResponse<>(new NoNetworkConnectionError());
    }

    return response;
  }

  public void setLoginRequestData(LoginRequest loginRequest) {
    this.loginRequest = loginRequest;
  }
}
