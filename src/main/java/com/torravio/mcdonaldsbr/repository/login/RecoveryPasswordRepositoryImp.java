/*
 * Asks a network source to start password recovery for the given request and turns its two checked
 * exceptions into an ordinary failed result, so callers deal only with a BusinessObject and never
 * with exceptions.
 */
package com.torravio.mcdonaldsbr.repository.login;

import com.torravio.gggjavalib.business.model.BusinessError;
import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.RecoveryPasswordRequest;
import com.torravio.mcdonaldsbr.domain.repository.RecoveryPasswordRepository;
import com.torravio.mcdonaldsbr.repository.commons.exceptions.ConnectionNetworkException;
import com.torravio.mcdonaldsbr.repository.login.datasource.RecoveryPasswordNetworkDataSource;
import com.torravio.mcdonaldsbr.repository.register.datasource.exceptions.RegisterNetworkException;

public class RecoveryPasswordRepositoryImp implements RecoveryPasswordRepository{

  private final RecoveryPasswordNetworkDataSource recoveryPasswordNetworkDataSource;

  public RecoveryPasswordRepositoryImp(
      RecoveryPasswordNetworkDataSource recoveryPasswordNetworkDataSource) {
    this.recoveryPasswordNetworkDataSource = recoveryPasswordNetworkDataSource;
  }

  /**
   * The fallback result holds no data and no sign of which exception occurred, so only the printed
   * stack trace tells the two cases apart.
   */
  @Override public BusinessObject retrieveRecoveryPassword(
      RecoveryPasswordRequest recoveryPasswordRequest) {
      // Both checked exceptions are caught and printed, so either failure ends in a failed result.
      try {
        // On a normal return the source's result, whether success or failure, goes back unchanged.
        return recoveryPasswordNetworkDataSource.doRecoveryPassword(recoveryPasswordRequest);
      } catch (RegisterNetworkException e) {
        e.printStackTrace();
      } catch (ConnectionNetworkException e) {
        e.printStackTrace();
      }
    // Reached only after a caught exception; callers get an unsuccessful result.
    return new BusinessObject<>(null, BusinessError.createKoInstance(""));
  }
}
