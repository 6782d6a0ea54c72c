/*
 * Converts the configuration payload from the API into the domain Configuration. Legal texts go
 * into an MDLegal, and version and store fields are copied directly. Each country is delegated to
 * ApiCountryResponseMapper, and the menu's McExperience block is rebuilt. The input must carry
 * non-null mcdonalds, countries, menu and mcexperience parts, since each is dereferenced without a
 * check.
 */
package com.torravio.mcdonaldsbr.data.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.mcdonaldsbr.data.api.entities.response.ApiConfiguration;
import com.torravio.mcdonaldsbr.data.api.entities.response.ApiCountry;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;
import com.torravio.mcdonaldsbr.domain.entities.Country;
import com.torravio.mcdonaldsbr.domain.entities.MDLegal;
import com.torravio.mcdonaldsbr.domain.entities.McExperience;
import com.torravio.mcdonaldsbr.domain.entities.Menu;

import java.util.ArrayList;
import java.util.List;

public class ApiConfigurationResponseMapper implements ExternalClassToModelMapper<ApiConfiguration, Configuration> {

  private final ApiCountryResponseMapper apiCountryResponseMapper;

  public ApiConfigurationResponseMapper(ApiCountryResponseMapper apiCountryResponseMapper) {
    this.apiCountryResponseMapper = apiCountryResponseMapper;
  }

  @Override
  public Configuration externalClassToModel(ApiConfiguration data) {
    Configuration configuration = new Configuration();

    MDLegal mdLegal = new MDLegal();
    mdLegal.setAbout(data.getMcdonalds().getAbout());
    mdLegal.setInstitutional(data.getMcdonalds().getInstitutional());


    configuration.setMinVersion(data.getMinVersion());
    configuration.setAndroidStoreUrl(data.getAndroidStoreUrl());
    configuration.setUpdateVersionText(data.getUpdateVersionText());
    configuration.setMdLegal(mdLegal);

    List<Country> countries = new ArrayList<>();
    List<ApiCountry> apiCountries = data.getCountries();

    // Inserting at index i into a list of size i appends, so countries keep the API order. An
    // empty API list yields an empty list.
    for (int i = 0; i < apiCountries.size(); i++) {
      ApiCountry apiCountry = apiCountries.get(i);
      countries.add(i, apiCountryResponseMapper.externalClassToModel(apiCountry));
    }

    configuration.setCountries(countries);

    Menu menu = new Menu();

    McExperience mcExperience = new McExperience();
    mcExperience.setActive(data.getMenu().getMcexperience().getActive());

    // Link and section are copied only while the experience is active. When it is inactive they
    // keep whatever a new McExperience holds, and the API values are not copied.
    if(data.getMenu().getMcexperience().getActive()){
      mcExperience.setLink(data.getMenu().getMcexperience().getLink());
      mcExperience.setSection(data.getMenu().getMcexperience().getSection());
    }

    menu.setMcexperience(mcExperience);
    configuration.setMenu(menu);

    return configuration;
  }
}
