/*
 * Logs the current user out through the remote API and returns the outcome as a business object.
 * The API service supplies the logout call. The shared executor runs it and parses the reply as
 * ApiGenericUserData. The injected generic mapper converts that reply into a BusinessObject of
 * GenericUserResponse, the same result shape the delete-user data source returns.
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
import com.torravio.mcdonaldsbr.repository.profile.datasource.LogoutNetworkDataSource;

public class LogoutNetworkDataSourceImp implements LogoutNetworkDataSource {

  private final ApiServiceExecutor serviceExecutor;
  private final McDonaldsApiService apiService;
  private final ApiGenericResponseMapper configResponseMapper;

  public LogoutNetworkDataSourceImp(ApiServiceExecutor serviceExecutor,
      McDonaldsApiService apiService, ApiGenericResponseMapper configResponseMapper) {
    this.serviceExecutor = serviceExecutor;
    this.apiService = apiService;
    this.configResponseMapper = configResponseMapper;
  }

  /**
   * Login and connection network exceptions are declared for callers. None is caught here, so a
   * failure from the executor or the mapper reaches the caller unchanged.
   */
  @Override public BusinessObject<GenericUserResponse> doLogoutUser()
      throws LoginNetworkException, ConnectionNetworkException {

    ApiGenericResponse<ApiGenericUserData>
        result = serviceExecutor.executeNetworkServiceConnection(ApiGenericUserData.class,
        apiService.logout());

    return configResponseMapper.mapApiGenericResponseToBusiness(result);
  }
}
