/*
 * Declares the network calls for logging in with a LoginRequest and for saving a User, each
 * answering with a BusinessObject.
 */
package com.torravio.mcdonaldsbr.repository.login.datasource;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.LoginRequest;
import com.torravio.mcdonaldsbr.domain.entities.user.User;

public interface LoginNetworkDataSource {

    BusinessObject doLogin(LoginRequest loginRequest);

    BusinessObject<User> saveUser(User user);
}
