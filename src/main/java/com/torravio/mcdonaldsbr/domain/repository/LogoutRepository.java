/*
 * Performs a logout with no arguments and returns a GenericUserResponse inside a BusinessObject.
 */
package com.torravio.mcdonaldsbr.domain.repository;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.GenericUserResponse;

public interface LogoutRepository {
  BusinessObject<GenericUserResponse> logoutUser();
}
