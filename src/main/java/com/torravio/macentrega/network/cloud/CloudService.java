/*
 * Builds a CloudInterface client bound to the cache backend base URL through the shared
 * RequestNetworkService factory.
 */
package com.torravio.macentrega.network.cloud;

import com.torravio.macentrega.network.RequestNetworkService;

public class CloudService extends RequestNetworkService {

  public CloudService() {
    super();
  }

  /**
   * Each call goes back to super.getClient with the same URL and interface.
   */
  public CloudInterface getClient() {
    return super.getClient("https://cache-backend.example/", CloudInterface.class);
  }
}
