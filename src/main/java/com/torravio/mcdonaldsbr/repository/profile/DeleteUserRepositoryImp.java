package com.torravio.mcdonaldsbr.repository.profile;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.entities.GenericUserResponse;
import com.torravio.mcdonaldsbr.domain.repository.DeleteUserRepository;
import com.torravio.mcdonaldsbr.repository.commons.exceptions.ConnectionNetworkException;
import com.torravio.mcdonaldsbr.repository.login.datasource.exceptions.LoginNetworkException;
import com.torravio.mcdonaldsbr.repository.profile.datasource.DeleteUserNetworkDataSource;

/**
 * Deletes the current user remotely; no local data is cleared here.
 */
public class DeleteUserRepositoryImp implements DeleteUserRepository {

  private final DeleteUserNetworkDataSource deleteUserNetworkDataSource;

  public DeleteUserRepositoryImp(DeleteUserNetworkDataSource deleteUserNetworkDataSource) {
    this.deleteUserNetworkDataSource = deleteUserNetworkDataSource;
  }

  @Override public BusinessObject<GenericUserResponse> deleteUser() {
    // Network and connection exceptions are printed and swallowed, leaving a null return.
    try {
      return deleteUserNetworkDataSource.doDeleteUser();
    } catch (LoginNetworkException e) {
      e.printStackTrace();
    } catch (ConnectionNetworkException e) {
      e.printStackTrace();
    }
    // Null means the call threw; an unsuccessful BusinessObject means the server answered with
    // failure.
    return null;
  }
}
