package com.torravio.mcdonaldsbr.repository.login;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.RecoveryPasswordRequest;
import com.torravio.mcdonaldsbr.domain.repository.RecoveryPasswordRepository;
import com.torravio.mcdonaldsbr.repository.commons.exceptions.ConnectionNetworkException;
import com.torravio.mcdonaldsbr.repository.login.datasource.RecoveryPasswordNetworkDataSource;
import com.torravio.mcdonaldsbr.repository.register.datasource.exceptions.RegisterNetworkException;

/**
 * Password recovery goes straight to the network source with no local storage.
 */
public class RecoveryPasswordRepositoryImp implements RecoveryPasswordRepository{

  private final RecoveryPasswordNetworkDataSource recoveryPasswordNetworkDataSource;

  public RecoveryPasswordRepositoryImp(
      RecoveryPasswordNetworkDataSource recoveryPasswordNetworkDataSource) {
    this.recoveryPasswordNetworkDataSource = recoveryPasswordNetworkDataSource;
  }

  @Override public BusinessObject retrieveRecoveryPassword(
      RecoveryPasswordRequest recoveryPasswordRequest) {
      // Both checked exceptions are caught and only printed, so either failure ends in a null
      // return.
      try {
        return recoveryPasswordNetworkDataSource.doRecoveryPassword(recoveryPasswordRequest);
      } catch (RegisterNetworkException e) {
        e.printStackTrace();
      } catch (ConnectionNetworkException e) {
        e.printStackTrace();
      }
    // Reached only after a caught exception; callers must handle null as well as an unsuccessful
    // result.
    return null;
  }
}
