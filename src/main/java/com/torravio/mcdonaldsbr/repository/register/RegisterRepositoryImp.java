/*
 * Registers a user by passing the request straight to a network source and returning its result
 * unchanged. The constructor also takes a user database source and preferences and keeps them in
 * fields, but the register call itself writes nothing locally.
 */
package com.torravio.mcdonaldsbr.repository.register;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.entities.LoginResponse;
import com.torravio.mcdonaldsbr.domain.entities.RegisterRequest;
import com.torravio.mcdonaldsbr.domain.entities.RegisterResponse;
import com.torravio.mcdonaldsbr.domain.repository.RegisterRepository;
import com.torravio.mcdonaldsbr.repository.register.datasource.RegisterNetworkDataSource;
import com.torravio.mcdonaldsbr.repository.user.datasource.UserDatabaseDataSource;

public class RegisterRepositoryImp implements RegisterRepository {

  private final RegisterNetworkDataSource registerNetWorkDataSource;
  private final UserDatabaseDataSource userDatabaseDataSource;
  private final Preferences preferences;

  public RegisterRepositoryImp(RegisterNetworkDataSource registerNetworkDataSource,
      UserDatabaseDataSource userDatabaseDataSource, Preferences preferences) {
    this.registerNetWorkDataSource = registerNetworkDataSource;
    this.userDatabaseDataSource = userDatabaseDataSource;
    this.preferences = preferences;
  }

  /**
   * Neither success nor failure changes local data here; the caller gets exactly what the network
   * source returned.
   */
  @Override
  public BusinessObject<RegisterResponse> retrieveInfoFromRegister(RegisterRequest registerRequest) {
    return registerNetWorkDataSource.doRegister(registerRequest);
  }

  /**
   * Copies country, language and always-on secret from a login response into preferences; unlike
   * the login repository, it leaves the notification setting alone.
   */
  private void setPreferences(LoginResponse data) {
    preferences.setSessionCountry(data.getCountry());
    preferences.setSessionLanguage(data.getLanguage());
    preferences.setAlwaysOnSecret(data.getAlwaysOnSecret());
  }
}
