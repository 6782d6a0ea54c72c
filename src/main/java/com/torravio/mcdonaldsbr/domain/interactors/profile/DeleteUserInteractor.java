/*
 * Deletes the current user's account and then logs the user out, reporting the outcome as an
 * InteractorResponse. The call first checks the active connection, then calls the delete
 * repository and, only if that succeeds, the logout repository. The first failing step has its
 * business error wrapped in a GetResponseDataError, and the later steps are skipped.
 */
package com.torravio.mcdonaldsbr.domain.interactors.profile;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.GenericUserResponse;
import com.torravio.mcdonaldsbr.domain.interactors.errors.GetResponseDataError;
import com.torravio.mcdonaldsbr.domain.repository.DeleteUserRepository;
import com.torravio.mcdonaldsbr.domain.repository.LogoutRepository;

import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;
import es.torravio.zeus.core.utils.ConnectionStates;
import es.torravio.zeus.core.utils.ConnectionUtils;

public class DeleteUserInteractor implements Interactor<InteractorResponse<GenericUserResponse>> {

  private final DeleteUserRepository deleteUserRepository;
  private final LogoutRepository logoutRepository;
  private final ConnectionUtils connectionUtils;

  public DeleteUserInteractor(DeleteUserRepository deleteUserRepository,
      LogoutRepository logoutRepository, ConnectionUtils connectionUtils) {
    this.deleteUserRepository = deleteUserRepository;
    this.logoutRepository = logoutRepository;
    this.connectionUtils = connectionUtils;
  }

  @Override
  public InteractorResponse<GenericUserResponse> call() throws Exception {
    InteractorResponse<GenericUserResponse> response;
    ConnectionStates connectionStates = connectionUtils.getActiveConnectionStatus();
    // Only WIFI and MOBILE count as connected; every other state returns NoNetworkConnectionError
    // without calling either repository.
    if (connectionStates != ConnectionStates.WIFI && connectionStates != ConnectionStates.MOBILE) {
      response = new InteractorResponse<>(new NoNetworkConnectionError());
    } else {
      BusinessObject<GenericUserResponse> boDeleteUser = deleteUserRepository.deleteUser();
      if (boDeleteUser.isSuccess()) {
        // Logout runs only after a successful delete, so a failed delete never triggers a logout
        // call.
        BusinessObject<GenericUserResponse> logoutResponse = logoutRepository.logoutUser();
        if (logoutResponse.isSuccess()) {
          // The caller receives the logout's data, not the delete's; the delete result is used
          // only for its success flag.
          response = new InteractorResponse<>(logoutResponse.getData());
        } else {
          response = new InteractorResponse<>(
              new GetResponseDataError(logoutResponse.getBusinessError()));
        }
      } else {
        response = new InteractorResponse<>(
            new GetResponseDataError(boDeleteUser.getBusinessError()));
      }
    }
    return response;
  }
}
