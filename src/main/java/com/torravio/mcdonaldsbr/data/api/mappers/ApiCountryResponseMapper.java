/*
 * Maps one API country to a domain Country. Name, code and flag are copied, and each language is
 * converted through the injected ApiLanguageResponseMapper.
 */
package com.torravio.mcdonaldsbr.data.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.mcdonaldsbr.data.api.entities.response.ApiCountry;
import com.torravio.mcdonaldsbr.data.api.entities.response.ApiLanguage;
import com.torravio.mcdonaldsbr.domain.entities.Country;
import com.torravio.mcdonaldsbr.domain.entities.Language;

import java.util.ArrayList;
import java.util.List;

public class ApiCountryResponseMapper implements ExternalClassToModelMapper<ApiCountry, Country>{
    private final ApiLanguageResponseMapper apiLanguageResponseMapper;

    public ApiCountryResponseMapper(ApiLanguageResponseMapper apiLanguageResponseMapper){
        this.apiLanguageResponseMapper = apiLanguageResponseMapper;
    }

    @Override public Country externalClassToModel(ApiCountry apiCountires) {
        Country country = new Country();
        country.setName(apiCountires.getName());
        country.setCode(apiCountires.getCode());
        country.setFlag(apiCountires.getFlag());

        List<Language> languages = new ArrayList<>();
        // The language list must be non-null; it is read once and walked in order.
        List<ApiLanguage> apiLanguage = apiCountires.getLanguages();

        // Adding at index i to a list that already holds i elements appends, so the language order
        // matches the API. An empty input leaves an empty list.
        for (int i = 0; i < apiLanguage.size(); i++) {
            ApiLanguage externalLan = apiLanguage.get(i);
            languages.add(i, apiLanguageResponseMapper.externalClassToModel(externalLan));
        }

        country.setLanguages(languages);

        return country;
    }
}
