/*
 * Configuration repository that splits work between two sources. Server reads go to the network
 * data source, while database reads and saves go to the database data source. Neither source is a
 * fallback for the other, and no result is cached.
 */
package com.torravio.mcdonaldsbr.repository.configuration;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;
import com.torravio.mcdonaldsbr.domain.repository.ConfigRepository;
import com.torravio.mcdonaldsbr.repository.configuration.datasource.ConfigDatabaseDataSource;
import com.torravio.mcdonaldsbr.repository.configuration.datasource.ConfigNetworkDataSource;

public class ConfigRepositoryImp implements ConfigRepository {

  private final ConfigNetworkDataSource configNetworkDataSource;
  private final ConfigDatabaseDataSource configDatabaseDataSource;

  public ConfigRepositoryImp(ConfigNetworkDataSource configNetworkDataSource,
      ConfigDatabaseDataSource configDatabaseDataSource) {
    this.configNetworkDataSource = configNetworkDataSource;
    this.configDatabaseDataSource = configDatabaseDataSource;
  }

  /**
   * The server result is not written to the database here. A caller that wants it stored must call
   * saveConfiguration.
   */
  @Override public BusinessObject<Configuration> retrieveConfigurationFromServer() {
    return configNetworkDataSource.getConfiguration();
  }

  @Override public BusinessObject<Configuration> retrieveConfigurationFromDatabase() {
    return configDatabaseDataSource.getConfigBusiness();
  }

  /**
   * Returns whatever business object the database source produces for the save.
   */
  @Override public BusinessObject<Configuration> saveConfiguration(Configuration data) {
    return configDatabaseDataSource.saveConfig(data);
  }
}
