/*
 * Local storage contract for the single stored user, with reads and writes wrapped in
 * BusinessObject.
 */
package com.torravio.mcdonaldsbr.repository.user.datasource;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.LoginResponse;
import com.torravio.mcdonaldsbr.domain.entities.user.User;

public interface UserDatabaseDataSource {

  BusinessObject<User> getUser();

  BusinessObject<User> saveUser(User user);

  /**
   * Stores user data taken from a login response rather than from a User entity.
   */
  BusinessObject<LoginResponse> saveUserWithLoginResponse(LoginResponse login);
}
