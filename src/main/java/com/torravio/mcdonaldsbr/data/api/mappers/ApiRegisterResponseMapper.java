/*
 * Converts a registration payload into a RegisterResponse, keeping only the user id and the
 * push-enabled flag. Nothing else from the payload is transferred, and the mapper holds no state.
 */
package com.torravio.mcdonaldsbr.data.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.mcdonaldsbr.data.api.entities.ApiRegisterData;
import com.torravio.mcdonaldsbr.domain.entities.RegisterResponse;

public class ApiRegisterResponseMapper  implements ExternalClassToModelMapper<ApiRegisterData, RegisterResponse>{

    @Override public RegisterResponse externalClassToModel(ApiRegisterData apiRegisterResponse) {
        RegisterResponse registerResponse = new RegisterResponse();
        registerResponse.setId(apiRegisterResponse.getId());
        registerResponse.setPushEnabled(apiRegisterResponse.getPushEnabled());

        return registerResponse;
    }
}
