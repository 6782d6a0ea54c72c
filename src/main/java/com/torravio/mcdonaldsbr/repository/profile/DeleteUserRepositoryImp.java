package com.torravio.mcdonaldsbr.repository.profile;

import com.torravio.gggjavalib.business.model.BusinessError;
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
    // Network and connection exceptions are printed and answered as a failed result.
    try {
      return deleteUserNetworkDataSource.doDeleteUser();
    } catch (LoginNetworkException e) {
      e.printStackTrace();
    } catch (ConnectionNetworkException e) {
      e.printStackTrace();
    }
    // Reached only when the call threw: the caller gets a failed result, as when the server answers
    // with failure.
    return new BusinessObject<>(null, BusinessError.createKoInstance(""));
  }
}
