/*
 * Takes a RegisterRequest and returns the RegisterResponse wrapped in a BusinessObject; this one
 * method is the whole registration contract.
 */
package com.torravio.mcdonaldsbr.domain.repository;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.RegisterRequest;
import com.torravio.mcdonaldsbr.domain.entities.RegisterResponse;

public interface RegisterRepository {

  BusinessObject<RegisterResponse> retrieveInfoFromRegister(RegisterRequest request);
}
