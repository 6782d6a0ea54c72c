/*
 * Declares the network call that requests password recovery; besides its BusinessObject result it
 * may throw two checked exceptions that callers must handle, a register network error and a
 * connection error.
 */
package com.torravio.mcdonaldsbr.repository.login.datasource;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.RecoveryPasswordRequest;
import com.torravio.mcdonaldsbr.repository.commons.exceptions.ConnectionNetworkException;
import com.torravio.mcdonaldsbr.repository.register.datasource.exceptions.RegisterNetworkException;

public interface RecoveryPasswordNetworkDataSource {

    BusinessObject doRecoveryPassword (RecoveryPasswordRequest recoveryPasswordRequest) throws RegisterNetworkException, ConnectionNetworkException;
}
