/*
 * Contract for sending a registration request to the network and getting its outcome wrapped in a
 * BusinessObject.
 */
package com.torravio.mcdonaldsbr.repository.register.datasource;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.RegisterRequest;
import com.torravio.mcdonaldsbr.domain.entities.RegisterResponse;

public interface RegisterNetworkDataSource {

  /**
   * Takes the request entity and returns the register response inside a BusinessObject.
   */
  BusinessObject<RegisterResponse> doRegister(RegisterRequest registerRequest);
}
