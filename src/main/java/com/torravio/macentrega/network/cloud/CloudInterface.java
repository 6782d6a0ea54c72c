/*
 * Retrofit contract for the cloud backend: one GET that returns localized text lists keyed by
 * string, wrapped in ApiCloudResponse.
 */
package com.torravio.macentrega.network.cloud;

import com.torravio.macentrega.network.responses.ApiCloudResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface CloudInterface {

  /**
   * The country is sent per call in the "X-app-country" header, the same name as
   * CloudHeaders.X_APP_COUNTRY, so callers must supply it here.
   */
  @GET("/textdynamically/list") Call<ApiCloudResponse<Map<String, List<String>>>> retrieveTextDynamically(
      @Header("X-app-country")String country);

}
