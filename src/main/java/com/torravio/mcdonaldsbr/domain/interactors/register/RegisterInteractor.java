/*
 * Registers a new user and then logs them in, returning the login result as an InteractorResponse.
 * Callers must supply both requests through setRegisterRequestData and setLoginRequestData before
 * call, because call reads the two fields directly. The flow checks for a WIFI or MOBILE
 * connection, sends the register request, marks the user as identified in Preferences, and then
 * sends the login request. A failed registration clears the session cookie and the identified flag
 * instead.
 */
package com.torravio.mcdonaldsbr.domain.interactors.register;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.entities.LoginRequest;
import com.torravio.mcdonaldsbr.domain.entities.LoginResponse;
import com.torravio.mcdonaldsbr.domain.entities.RegisterRequest;
import com.torravio.mcdonaldsbr.domain.entities.RegisterResponse;
import com.torravio.mcdonaldsbr.domain.interactors.errors.GetResponseDataError;
import com.torravio.mcdonaldsbr.domain.repository.LoginRepository;
import com.torravio.mcdonaldsbr.domain.repository.RegisterRepository;

import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;
import es.torravio.zeus.core.utils.ConnectionStates;
import es.torravio.zeus.core.utils.ConnectionUtils;

public class RegisterInteractor implements Interactor<InteractorResponse<LoginResponse>> {

  private final RegisterRepository repository;
  private final LoginRepository loginRepository;
  /**
   * The constructor does not set this field, so it stays null until setRegisterRequestData is
   * called; the same holds for loginRequest.
   */
  private RegisterRequest registerRequest;
  private final ConnectionUtils connectionUtils;
  private LoginRequest loginRequest;
  private final Preferences preferences;

  public RegisterInteractor(RegisterRepository repository,
      LoginRepository loginRepository, ConnectionUtils connectionUtils,
      Preferences preferences) {
    this.repository = repository;
    this.connectionUtils = connectionUtils;
    this.preferences = preferences;
    this.loginRepository = loginRepository;
  }

  @Override
  public InteractorResponse<LoginResponse> call() throws Exception {
    InteractorResponse<LoginResponse> response;
    ConnectionStates connectionStates = connectionUtils.getActiveConnectionStatus();
    if (connectionStates != ConnectionStates.WIFI && connectionStates != ConnectionStates.MOBILE) {
      response = new InteractorResponse<>(new NoNetworkConnectionError());
    } else {
      BusinessObject<RegisterResponse> registerResponse =
          repository.retrieveInfoFromRegister(registerRequest);
      if (registerResponse.isSuccess()) {
        // This is set before the login attempt, so the user stays marked as identified even if the
        // following login fails.
        preferences.setIdentifiedUser(true);
        BusinessObject<LoginResponse> loginResponse =
            loginRepository.retrieveInfoFromLogin(loginRequest);
        if (loginResponse.isSuccess()) {
          // The response carries the login data; the RegisterResponse is used only for its success
          // flag.
          response = new InteractorResponse<>(loginResponse.getData());
        } else {
          response = new InteractorResponse<>(
              new GetResponseDataError(loginResponse.getBusinessError()));
        }
      } else {
        // A failed registration resets both session values, so no earlier cookie or identified
        // state remains after it.
        preferences.setSessionCookie(null);
        preferences.setIdentifiedUser(false);
        response = new InteractorResponse<>(
            new GetResponseDataError(registerResponse.getBusinessError()));
      }
    }
    return response;
  }

  public void setRegisterRequestData(RegisterRequest registerRequest) {
    this.registerRequest = registerRequest;
  }

  public void setLoginRequestData(LoginRequest loginRequest) {
    this.loginRequest = loginRequest;
  }
}
