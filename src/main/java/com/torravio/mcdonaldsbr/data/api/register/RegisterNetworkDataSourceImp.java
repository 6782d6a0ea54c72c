/*
 * Sends a registration request to the remote API and returns the reply as a business object. The
 * caller's RegisterRequest is passed straight to the API service to build the call. The shared
 * executor runs that call and parses the reply as ApiRegisterData. The injected mapper converts
 * the result into a BusinessObject of RegisterResponse.
 */
package com.torravio.mcdonaldsbr.data.api.register;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.ggglib.network.executors.ApiServiceExecutor;
import com.torravio.ggglib.network.mappers.ApiGenericResponseMapper;
import com.torravio.ggglib.network.responses.ApiGenericResponse;
import com.torravio.mcdonaldsbr.data.api.entities.ApiRegisterData;
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService;
import com.torravio.mcdonaldsbr.domain.entities.RegisterRequest;
import com.torravio.mcdonaldsbr.domain.entities.RegisterResponse;
import com.torravio.mcdonaldsbr.repository.register.datasource.RegisterNetworkDataSource;

public class RegisterNetworkDataSourceImp implements RegisterNetworkDataSource {

  private final ApiServiceExecutor serviceExecutor;
  private final McDonaldsApiService apiService;
  private final ApiGenericResponseMapper registerResponseMapper;

  public RegisterNetworkDataSourceImp(ApiServiceExecutor serviceExecutor,
      McDonaldsApiService apiService, ApiGenericResponseMapper configResponseMapper) {

    this.serviceExecutor = serviceExecutor;
    this.apiService = apiService;
    // The constructor argument named configResponseMapper is stored as registerResponseMapper.
    // Only the injected instance matters here, not its parameter name.
    this.registerResponseMapper = configResponseMapper;
  }

  @Override public BusinessObject<RegisterResponse> doRegister(RegisterRequest registerRequest) {
    ApiGenericResponse<ApiRegisterData>
        result =
        serviceExecutor.executeNetworkServiceConnection(ApiRegisterData.class,
            apiService.register(registerRequest));

    return registerResponseMapper.mapApiGenericResponseToBusiness(result);
  }
}
