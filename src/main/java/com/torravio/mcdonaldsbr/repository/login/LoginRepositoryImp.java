/*
 * Performs a login over the network and, when it succeeds, keeps the outcome locally: the returned
 * LoginResponse is saved as the user through a database source and its settings are copied into
 * preferences. A failed login touches neither store. In both cases the network result object
 * itself goes back to the caller.
 */
package com.torravio.mcdonaldsbr.repository.login;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.entities.LoginRequest;
import com.torravio.mcdonaldsbr.domain.entities.LoginResponse;
import com.torravio.mcdonaldsbr.domain.repository.LoginRepository;
import com.torravio.mcdonaldsbr.repository.login.datasource.LoginNetworkDataSource;
import com.torravio.mcdonaldsbr.repository.user.datasource.UserDatabaseDataSource;

public class LoginRepositoryImp implements LoginRepository {

  private final LoginNetworkDataSource loginNetWorkDataSource;
  private final UserDatabaseDataSource userDatabaseDataSource;
  private final Preferences preferences;

  public LoginRepositoryImp(LoginNetworkDataSource loginNetworkDataSource,
      UserDatabaseDataSource userDatabaseDataSource, Preferences preferences) {
    this.loginNetWorkDataSource = loginNetworkDataSource;
    this.userDatabaseDataSource = userDatabaseDataSource;
    this.preferences = preferences;
  }

  @Override public BusinessObject retrieveInfoFromLogin(LoginRequest loginRequest) {
    BusinessObject<LoginResponse> boLogin = loginNetWorkDataSource.doLogin(loginRequest);
    // Local state is written only on success, so getData is never read from a failed result here.
    if (boLogin.isSuccess()){
      userDatabaseDataSource.saveUserWithLoginResponse(boLogin.getData());
      setPreferences(boLogin.getData());
    }
    return boLogin;
  }

  /**
   * Copies the push-notification flag, country, language and always-on secret from the login
   * response into the session preferences.
   */
  private void setPreferences(LoginResponse data) {
    preferences.setShowNotifications(data.getPushEnabled());
    preferences.setSessionCountry(data.getCountry());
    preferences.setSessionLanguage(data.getLanguage());
    preferences.setAlwaysOnSecret(data.getAlwaysOnSecret());
  }
}
