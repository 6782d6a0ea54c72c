/*
 * Reads a Configuration from the server or from the database, and saves one; each of the three
 * calls returns a Configuration wrapped in a BusinessObject.
 */
package com.torravio.mcdonaldsbr.domain.repository;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;

public interface ConfigRepository {
  BusinessObject<Configuration> retrieveConfigurationFromServer();

  BusinessObject<Configuration> retrieveConfigurationFromDatabase();

  BusinessObject<Configuration> saveConfiguration(Configuration configuration);
}
