/*
 * Supplies a SitiMapaInterface client for the geocoding host through the shared
 * RequestNetworkService factory.
 */
package com.torravio.macentrega.network.sitimapa;

import com.torravio.macentrega.network.RequestNetworkService;

public class SitiMapaService extends RequestNetworkService {
  /**
   * Base URL without a trailing slash. The interface path "/api/geocoder/" begins with a slash, so
   * it resolves from the host root.
   */
  private final static String SITI_MAPA_URL = "https://sitidata-stdr.appspot.com";

  public SitiMapaInterface getClient() {
    return super.getClient(SITI_MAPA_URL, SitiMapaInterface.class);
  }


}
