/*
 * Declares local storage access for the Configuration: one call reads it and one saves a given
 * value, each answering with a BusinessObject.
 */
package com.torravio.mcdonaldsbr.repository.configuration.datasource;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;

public interface ConfigDatabaseDataSource {
    BusinessObject<Configuration> getConfigBusiness();

    BusinessObject<Configuration> saveConfig(Configuration response);
}
