/*
 * Fetches the configuration over the network in one call: the service builds the request, the
 * executor runs it and reads the body as ApiConfiguration, and the mapper turns the resulting
 * ApiGenericResponse into a BusinessObject of Configuration. All three collaborators come in
 * through the constructor and are final, so one instance keeps the same ones.
 */
package com.torravio.mcdonaldsbr.data.api.configuration;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.ggglib.network.executors.ApiServiceExecutor;
import com.torravio.ggglib.network.mappers.ApiGenericResponseMapper;
import com.torravio.ggglib.network.responses.ApiGenericResponse;
import com.torravio.mcdonaldsbr.data.api.entities.response.ApiConfiguration;
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;
import com.torravio.mcdonaldsbr.repository.configuration.datasource.ConfigNetworkDataSource;

public class ConfigNetworkDataSourceImp implements ConfigNetworkDataSource {

  /**
   * Raw type, so the request from apiService is passed without a compile-time type check.
   */
  private final ApiServiceExecutor serviceExecutor;
  private final McDonaldsApiService apiService;
  private final ApiGenericResponseMapper configResponseMapper;

  public ConfigNetworkDataSourceImp(ApiServiceExecutor serviceExecutor, McDonaldsApiService apiService, ApiGenericResponseMapper configResponseMapper) {
    this.serviceExecutor = serviceExecutor;
    this.apiService = apiService;
    this.configResponseMapper = configResponseMapper;
  }

  @Override public BusinessObject<Configuration> getConfiguration() {
    ApiGenericResponse apiGenericResponse = serviceExecutor.executeNetworkServiceConnection(ApiConfiguration.class, apiService.configuration());
    // Nothing is handled here; whatever the executor put in the envelope, result, business error
    // or exception flag, is left to the mapper to turn into the business object.
    return configResponseMapper.mapApiGenericResponseToBusiness(apiGenericResponse);
  }
}
