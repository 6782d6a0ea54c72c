/*
 * Declares the network source that fetches the Configuration, wrapped in a BusinessObject result.
 */
package com.torravio.mcdonaldsbr.repository.configuration.datasource;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;

public interface ConfigNetworkDataSource {
    BusinessObject<Configuration> getConfiguration();
}
