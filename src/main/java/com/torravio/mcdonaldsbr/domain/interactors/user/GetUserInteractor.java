/*
 * Fetches the user from the user repository and wraps it in an InteractorResponse, with no
 * connection check. A successful BusinessObject gives the User. A failed one gives a
 * GenericResponseDataError from the coupons package, not the GetResponseDataError used by the
 * profile and register interactors.
 */
package com.torravio.mcdonaldsbr.domain.interactors.user;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.user.User;
import com.torravio.mcdonaldsbr.domain.repository.UserRepository;

import es.torravio.zeus.core.coupons.interactors.errors.GenericResponseDataError;
import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;

public class GetUserInteractor implements Interactor<InteractorResponse<User>> {

  private final UserRepository userRepository;

  public GetUserInteractor(UserRepository userRepository) {
    this.userRepository = userRepository;
  }

  @Override
  public InteractorResponse<User> call() throws Exception {
    InteractorResponse<User> response;
    BusinessObject<User> boUser = userRepository.getUser();
    if (boUser.isSuccess()) {
      response = new InteractorResponse<>(boUser.getData());
    } else {
      response = new InteractorResponse<>(new GenericResponseDataError(boUser.getBusinessError()));
    }
    return response;
  }
}
