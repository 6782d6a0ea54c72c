/*
 * Maps an API language to a domain Language by copying its name; nothing else is transferred and
 * the mapper holds no state.
 */
package com.torravio.mcdonaldsbr.data.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.mcdonaldsbr.data.api.entities.response.ApiLanguage;
import com.torravio.mcdonaldsbr.domain.entities.Language;

public class ApiLanguageResponseMapper implements ExternalClassToModelMapper<ApiLanguage, Language>{

    @Override public Language externalClassToModel(ApiLanguage apiLanguages) {
        Language language = new Language();
        language.setName(apiLanguages.getName());
        return language;
    }
}
