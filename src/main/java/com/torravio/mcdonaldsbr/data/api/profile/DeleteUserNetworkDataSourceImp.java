/*
 * Deletes the current user's account through the remote API and returns the reply as a business
 * object. The API service builds the delete call. The shared executor runs it and parses the reply
 * body as ApiGenericUserData. The injected response mapper then turns that parsed reply into a
 * BusinessObject of GenericUserResponse.
 */
package com.torravio.mcdonaldsbr.data.api.profile;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.ggglib.network.executors.ApiServiceExecutor;
import com.torravio.ggglib.network.mappers.ApiGenericResponseMapper;
import com.torravio.ggglib.network.responses.ApiGenericResponse;
import com.torravio.mcdonaldsbr.data.api.entities.ApiGenericUserData;
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService;
import com.torravio.mcdonaldsbr.domain.entities.GenericUserResponse;
import com.torravio.mcdonaldsbr.repository.commons.exceptions.ConnectionNetworkException;
import com.torravio.mcdonaldsbr.repository.login.datasource.exceptions.LoginNetworkException;
import com.torravio.mcdonaldsbr.repository.profile.datasource.DeleteUserNetworkDataSource;

public class DeleteUserNetworkDataSourceImp implements DeleteUserNetworkDataSource {

  private final ApiServiceExecutor serviceExecutor;
  private final McDonaldsApiService apiService;
  /**
   * The mapper is applied to the executor's parsed reply, so whichever concrete mapper is injected
   * decides how ApiGenericUserData becomes GenericUserResponse.
   */
  private final ApiGenericResponseMapper configResponseMapper;

  public DeleteUserNetworkDataSourceImp(ApiServiceExecutor serviceExecutor,
      McDonaldsApiService apiService,
      ApiGenericResponseMapper configResponseMapper) {

    this.serviceExecutor = serviceExecutor;
    this.apiService = apiService;
    this.configResponseMapper = configResponseMapper;
  }

  @Override public BusinessObject<GenericUserResponse> doDeleteUser()
      throws LoginNetworkException, ConnectionNetworkException {
    // The class token tells the executor which type to parse the reply body into.
    ApiGenericResponse<ApiGenericUserData>
        result =
        serviceExecutor.executeNetworkServiceConnection(ApiGenericUserData.class,
            apiService.deleteUser());

    return configResponseMapper.mapApiGenericResponseToBusiness(result);
  }
}
