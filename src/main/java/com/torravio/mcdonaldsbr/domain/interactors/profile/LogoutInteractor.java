/*
 * Logs the user out through the logout repository when the device reports a WIFI or MOBILE
 * connection, and wraps the outcome in an InteractorResponse. Without such a connection it returns
 * NoNetworkConnectionError and makes no repository call. Otherwise a successful BusinessObject
 * yields its data, and a failed one yields a GetResponseDataError carrying the business error.
 */
package com.torravio.mcdonaldsbr.domain.interactors.profile;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.GenericUserResponse;
import com.torravio.mcdonaldsbr.domain.interactors.errors.GetResponseDataError;
import com.torravio.mcdonaldsbr.domain.repository.LogoutRepository;

import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;
import es.torravio.zeus.core.utils.ConnectionStates;
import es.torravio.zeus.core.utils.ConnectionUtils;

public class LogoutInteractor implements Interactor<InteractorResponse<GenericUserResponse>> {

  private final LogoutRepository repository;
  private final ConnectionUtils connectionUtils;

  public LogoutInteractor(LogoutRepository repository, ConnectionUtils connectionUtils) {
    this.repository = repository;
    this.connectionUtils = connectionUtils;
  }

  @Override
  public InteractorResponse<GenericUserResponse> call() throws Exception {
    InteractorResponse<GenericUserResponse> response;
    ConnectionStates connectionStates = connectionUtils.getActiveConnectionStatus();
    // Every state other than WIFI and MOBILE is treated as offline, so any further connection
    // state also falls into this branch.
    if (connectionStates != ConnectionStates.WIFI && connectionStates != ConnectionStates.MOBILE) {
      response = new InteractorResponse<>(new NoNetworkConnectionError());
    } else {
      BusinessObject<GenericUserResponse> logoutResponse = repository.logoutUser();
      if (logoutResponse.isSuccess()) {
        response = new InteractorResponse<>(logoutResponse.getData());
      } else {
        // The repository's business error is passed on unchanged inside GetResponseDataError.
        response = new InteractorResponse<>(
            new GetResponseDataError(logoutResponse.getBusinessError()));
      }
    }
    return response;
  }
}
