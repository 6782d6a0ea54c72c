/*
 * Requests a password recovery using a request set earlier through setRecoveryRequest. It has the
 * same shape as the login interactor but touches no preferences. A WIFI or MOBILE connection is
 * required; otherwise NoNetworkConnectionError is returned without calling the repository. On
 * success it returns the GenericUserResponse, and on failure it wraps the repository's business
 * error in GetResponseDataError.
 */
package com.torravio.mcdonaldsbr.domain.interactors.login;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.GenericUserResponse;
import com.torravio.mcdonaldsbr.domain.entities.RecoveryPasswordRequest;
import com.torravio.mcdonaldsbr.domain.interactors.errors.GetResponseDataError;
import com.torravio.mcdonaldsbr.domain.repository.RecoveryPasswordRepository;

import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;
import es.torravio.zeus.core.utils.ConnectionStates;
import es.torravio.zeus.core.utils.ConnectionUtils;

import static es.torravio.zeus.core.utils.ConnectionStates.MOBILE;
import static es.torravio.zeus.core.utils.ConnectionStates.WIFI;

public class RecoveryPasswordInteractor
    implements Interactor<InteractorResponse<GenericUserResponse>> {

  /**
   * Not final and starts as null; call reads it when it runs, so setRecoveryRequest must come
   * first or the repository receives null.
   */
  private RecoveryPasswordRequest recoveryRequest;
  private final RecoveryPasswordRepository repository;
  private final ConnectionUtils connectionUtils;

  public RecoveryPasswordInteractor(RecoveryPasswordRepository repository,
      ConnectionUtils connectionUtils) {

    this.repository = repository;
    this.connectionUtils = connectionUtils;
  }

  @Override public InteractorResponse<GenericUserResponse> call() throws Exception {

    InteractorResponse<GenericUserResponse> response;

    final ConnectionStates connectionStates = connectionUtils.getActiveConnectionStatus();
    if (connectionStates == WIFI || connectionStates == MOBILE) {

      BusinessObject<GenericUserResponse> boRecovery =
          repository.retrieveRecoveryPassword(recoveryRequest);
      if (boRecovery.isSuccess()) {
        response = new InteractorResponse<>(boRecovery.getData());
      } else {
        response =
            new InteractorResponse<>(new GetResponseDataError(boRecovery.getBusinessError()));
      }
    } else {
      response = new InteractorResponse<>(new NoNetworkConnectionError());
    }

    return response;
  }

  /**
   * Can be called again to reuse the same instance for another request, because each call uses the
   * latest value set here.
   */
  public void setRecoveryRequest(RecoveryPasswordRequest recoveryRequest) {
    this.recoveryRequest = recoveryRequest;
  }
}
