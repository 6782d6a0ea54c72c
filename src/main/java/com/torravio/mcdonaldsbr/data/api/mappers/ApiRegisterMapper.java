/*
 * Implements the two-way Mapper between ApiRegisterData and RegisterResponse. Each direction
 * returns a new instance of the target type, built with its no-argument constructor, and copies no
 * fields from its argument.
 */
package com.torravio.mcdonaldsbr.data.api.mappers;

import com.torravio.mcdonaldsbr.data.api.entities.ApiRegisterData;
import com.torravio.mcdonaldsbr.domain.entities.RegisterResponse;
import com.torravio.mcdonaldsbr.domain.mapper.Mapper;

public class ApiRegisterMapper implements Mapper<ApiRegisterData, RegisterResponse>{
    @Override public RegisterResponse modelToData(ApiRegisterData apiRegisterResponse) {
        return new RegisterResponse();
    }

    @Override public ApiRegisterData dataToModel(RegisterResponse registerResponse) {
        return new ApiRegisterData();
    }
}
