/*
 * Runs a password recovery for a RecoveryPasswordRequest and returns a BusinessObject with no type
 * argument, so its payload type is unchecked.
 */
package com.torravio.mcdonaldsbr.domain.repository;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.RecoveryPasswordRequest;

public interface RecoveryPasswordRepository {

  BusinessObject retrieveRecoveryPassword(RecoveryPasswordRequest recoveryPasswordRequest);

}
