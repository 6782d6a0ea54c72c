/*
 * Error result meaning the app version is below the configuration's minimum. It reports a fixed KO
 * business error and keeps the fetched configuration, which callers can read through
 * getConfiguration.
 */
package com.torravio.mcdonaldsbr.domain.interactors.configuration.errors;

import com.torravio.gggjavalib.business.model.BusinessError;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;

import es.torravio.zeus.core.interactors.InteractorError;

public class MustUpdateError implements InteractorError {
  private final Configuration configuration;

  public MustUpdateError(Configuration configuration) {
    this.configuration = configuration;
  }

  @Override public BusinessError getError() {
    return BusinessError.createKoInstance("Must update app");
  }

  public Configuration getConfiguration() {
    return configuration;
  }
}
