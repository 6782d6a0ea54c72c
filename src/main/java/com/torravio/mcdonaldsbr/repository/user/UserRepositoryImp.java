/*
 * Repository that reads the user from local storage and saves it remotely first, then locally. The
 * local copy and the session preferences are only changed once the remote save succeeds. Reads
 * never touch the network; they go straight to the database data source.
 */
package com.torravio.mcdonaldsbr.repository.user;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.entities.user.User;
import com.torravio.mcdonaldsbr.domain.repository.UserRepository;
import com.torravio.mcdonaldsbr.repository.login.datasource.LoginNetworkDataSource;
import com.torravio.mcdonaldsbr.repository.user.datasource.UserDatabaseDataSource;

public class UserRepositoryImp implements UserRepository {

  private final UserDatabaseDataSource userDatabaseDataSource;
  private final LoginNetworkDataSource loginNetworkDataSource;
  private final Preferences preferences;

  public UserRepositoryImp(UserDatabaseDataSource userDatabaseDataSource,
      LoginNetworkDataSource loginNetworkDataSource,
      Preferences preferences) {

    this.userDatabaseDataSource = userDatabaseDataSource;
    this.loginNetworkDataSource = loginNetworkDataSource;
    this.preferences = preferences;
  }

  /**
   * Delegates straight to the database data source, so it returns whatever was last stored
   * locally.
   */
  @Override public BusinessObject<User> getUser() {
    return userDatabaseDataSource.getUser();
  }

  /**
   * The network result is always returned to the caller, whether it succeeded or failed.
   */
  @Override public BusinessObject<User> saveUser(final User user) {
    BusinessObject<User> boUser = loginNetworkDataSource.saveUser(user);

    // On failure, neither the local database nor the preferences are touched, so local state stays
    // as it was before the call.
    if (boUser.isSuccess()) {
      // The BusinessObject returned by the local save is ignored, so a local failure does not
      // change the result.
      userDatabaseDataSource.saveUser(user);

      // Session country and language are taken from the user as passed in, not from the network
      // response.
      preferences.setSessionCountry(user.getCountry());
      preferences.setSessionLanguage(user.getLanguage());
    }

    return boUser;
  }
}
