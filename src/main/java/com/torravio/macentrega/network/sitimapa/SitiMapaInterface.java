/*
 * Retrofit contract for the geocoding service: one POST that sends a SitiMapaRequest as JSON and
 * parses a SitiMapaResponse.
 */
package com.torravio.macentrega.network.sitimapa;

import com.torravio.macentrega.dto.SitiMapaRequest;
import com.torravio.macentrega.dto.SitiMapaResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SitiMapaInterface {

  /**
   * The Authorization and Content-Type headers are fixed in the annotation, so every call sends
   * the same token and callers cannot override it per request.
   */
  @Headers({
      "Authorization: Token YOUR_SITIMAPA_TOKEN",
      "Content-Type: application/json"}) @POST("/api/geocoder/") Call<SitiMapaResponse> geocodeSitiMapa(
      @Body SitiMapaRequest sitiMapaRequest);

}
