/*
 * Loads the configuration stored locally through the repository and wraps it for the caller. On
 * success the result holds the repository's data; otherwise it holds the repository's business
 * error inside a GetResponseDataError.
 */
package com.torravio.mcdonaldsbr.domain.interactors.configuration;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;
import com.torravio.mcdonaldsbr.domain.interactors.errors.GetResponseDataError;
import com.torravio.mcdonaldsbr.domain.repository.ConfigRepository;

import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;

public class RetrieveConfigurationFromDatabaseInteractor implements
    Interactor<InteractorResponse<Configuration>> {

  private final ConfigRepository repository;

  public RetrieveConfigurationFromDatabaseInteractor(ConfigRepository repository) {
    this.repository = repository;
  }

  @Override public InteractorResponse<Configuration> call() throws Exception {

    BusinessObject<Configuration> boConfiguration = repository.retrieveConfigurationFromDatabase();

    // No connectivity check happens here, unlike the server variant, so the only failure the
    // caller sees is the repository's own.
    return boConfiguration.isSuccess() ? new InteractorResponse<>(boConfiguration.getData())
        : new InteractorResponse<>(new GetResponseDataError(boConfiguration.getBusinessError()));

  }
}
