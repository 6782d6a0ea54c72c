/*
 * Database-only repository for the configuration-countries lookup. It has a single read, which it
 * hands straight to the database data source.
 */
package com.torravio.mcdonaldsbr.repository.configuration;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;
import com.torravio.mcdonaldsbr.domain.repository.ConfigCountriesRepository;
import com.torravio.mcdonaldsbr.repository.configuration.datasource.ConfigDatabaseDataSource;

public class ConfigCountriesRepositoryImp implements ConfigCountriesRepository {

  private final ConfigDatabaseDataSource configDatabaseDataSource;

  public ConfigCountriesRepositoryImp(ConfigDatabaseDataSource configDatabaseDataSource) {
    this.configDatabaseDataSource = configDatabaseDataSource;
  }

  /**
   * Makes the same getConfigBusiness call as
   * ConfigRepositoryImp.retrieveConfigurationFromDatabase, so it returns the whole configuration
   * business object.
   */
  @Override public BusinessObject<Configuration> retrieveCountriesFromDataBase() {
    return configDatabaseDataSource.getConfigBusiness();
  }
}
