/*
 * Builds a GenericUserResponse from an ApiGenericUserData by carrying over only its message;
 * nothing else is copied and the mapper holds no state.
 */
package com.torravio.mcdonaldsbr.data.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.mcdonaldsbr.data.api.entities.ApiGenericUserData;
import com.torravio.mcdonaldsbr.domain.entities.GenericUserResponse;

public class ApiGenericUserRequestMapper implements ExternalClassToModelMapper<ApiGenericUserData, GenericUserResponse> {

    @Override public GenericUserResponse externalClassToModel(ApiGenericUserData apiGenericUserData) {
        GenericUserResponse genericUserResponse = new GenericUserResponse();
        genericUserResponse.setMessage(apiGenericUserData.getMessage());
        return genericUserResponse;
    }
}
