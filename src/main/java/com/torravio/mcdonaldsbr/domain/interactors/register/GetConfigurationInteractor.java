/*
 * Loads the stored country configuration from the repository and wraps it in an
 * InteractorResponse. A successful BusinessObject yields its Configuration, and a failed one
 * yields a GetResponseDataError holding the repository's business error.
 */
package com.torravio.mcdonaldsbr.domain.interactors.register;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;
import com.torravio.mcdonaldsbr.domain.interactors.errors.GetResponseDataError;
import com.torravio.mcdonaldsbr.domain.repository.ConfigCountriesRepository;

import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;
import es.torravio.zeus.core.utils.ConnectionUtils;

public class GetConfigurationInteractor implements Interactor<InteractorResponse<Configuration>> {

  private final ConfigCountriesRepository configCountriesRepository;
  private final ConnectionUtils connectionUtils;

  public GetConfigurationInteractor(ConfigCountriesRepository configCountriesRepository,
      ConnectionUtils connectionUtils) {
    this.configCountriesRepository = configCountriesRepository;
    this.connectionUtils = connectionUtils;
  }

  @Override
  public InteractorResponse<Configuration> call() throws Exception {
    InteractorResponse<Configuration> response;
    BusinessObject<Configuration> boConfig =
        configCountriesRepository.retrieveCountriesFromDataBase();
    // Success is decided only by the BusinessObject flag; the data is wrapped without a null
    // check.
    if (boConfig.isSuccess()) {
      response = new InteractorResponse<>(boConfig.getData());
    } else {
      // A failed read is reported inside the response rather than thrown, so callers must inspect
      // the response for the error.
      response = new InteractorResponse<>(
          new GetResponseDataError(boConfig.getBusinessError()));
    }
    return response;
  }
}
