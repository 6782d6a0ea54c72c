/*
 * Logs the current user out through a network source and reports the outcome as a BusinessObject
 * holding a GenericUserResponse. The source's two checked exceptions, a login network error and a
 * connection error, are caught, their stack traces printed, and replaced with a failed result
 * holding no data, so callers never handle exceptions.
 */
package com.torravio.mcdonaldsbr.repository.profile;

import com.torravio.gggjavalib.business.model.BusinessError;
import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.GenericUserResponse;
import com.torravio.mcdonaldsbr.domain.repository.LogoutRepository;
import com.torravio.mcdonaldsbr.repository.commons.exceptions.ConnectionNetworkException;
import com.torravio.mcdonaldsbr.repository.login.datasource.exceptions.LoginNetworkException;
import com.torravio.mcdonaldsbr.repository.profile.datasource.LogoutNetworkDataSource;

public class LogoutRepositoryImp implements LogoutRepository {

  private final LogoutNetworkDataSource logoutNetworkDataSource;

  public LogoutRepositoryImp(LogoutNetworkDataSource logoutNetworkDataSource) {
    this.logoutNetworkDataSource = logoutNetworkDataSource;
  }

  @Override public BusinessObject<GenericUserResponse> logoutUser() {
    try {
      BusinessObject<GenericUserResponse> user = logoutNetworkDataSource.doLogoutUser();
      user.isSuccess();
      // Returned as is, so a failure reported by the server reaches the caller unchanged.
      return user;
    } catch (LoginNetworkException e) {
      e.printStackTrace();
    } catch (ConnectionNetworkException e) {
      e.printStackTrace();
    }
    // Reached only when one of the two checked exceptions was caught: the caller gets a failed result.
    return new BusinessObject<>(null, BusinessError.createKoInstance(""));
  }
}
