/*
 * Declares the network call that deletes the current user; it takes no arguments and may throw a
 * login network error or a connection error besides returning its result.
 */
package com.torravio.mcdonaldsbr.repository.profile.datasource;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.GenericUserResponse;
import com.torravio.mcdonaldsbr.repository.commons.exceptions.ConnectionNetworkException;
import com.torravio.mcdonaldsbr.repository.login.datasource.exceptions.LoginNetworkException;

public interface DeleteUserNetworkDataSource {

    BusinessObject<GenericUserResponse> doDeleteUser() throws LoginNetworkException, ConnectionNetworkException;
}
