/*
 * Supplies the country Configuration read from the database, wrapped in a BusinessObject.
 */
package com.torravio.mcdonaldsbr.domain.repository;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;

public interface ConfigCountriesRepository {
  BusinessObject<Configuration> retrieveCountriesFromDataBase();
}
