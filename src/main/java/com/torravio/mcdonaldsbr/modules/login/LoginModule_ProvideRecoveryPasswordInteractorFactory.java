/*
 * Supplies a RecoveryPasswordInteractor by fetching a RecoveryPasswordRepository and a
 * ConnectionUtils from their providers on each get() and passing them, in that order, to
 * LoginModule.provideRecoveryPasswordInteractor; a null result raises NullPointerException.
 */
package com.torravio.mcdonaldsbr.modules.login;

import com.torravio.mcdonaldsbr.domain.interactors.login.RecoveryPasswordInteractor;
import com.torravio.mcdonaldsbr.domain.repository.RecoveryPasswordRepository;

import dagger.internal.Factory;

import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class LoginModule_ProvideRecoveryPasswordInteractorFactory
    implements Factory<RecoveryPasswordInteractor> {
  private final LoginModule module;

  private final Provider<RecoveryPasswordRepository> repositoryProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  /**
   * The asserts guard the three references only when assertions are enabled; otherwise a null is
   * stored and surfaces later in get().
   */
  public LoginModule_ProvideRecoveryPasswordInteractorFactory(
      LoginModule module,
      Provider<RecoveryPasswordRepository> repositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override public RecoveryPasswordInteractor get() {
    // The repository is resolved before the connection helper; if either provider throws, the
    // module method is never called.
    RecoveryPasswordInteractor provided = module.provideRecoveryPasswordInteractor(repositoryProvider.get(), connectionUtilsProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RecoveryPasswordInteractor> create(
      LoginModule module,
      Provider<RecoveryPasswordRepository> repositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    // Same as the constructor, exposed through the Factory interface.
    return new LoginModule_ProvideRecoveryPasswordInteractorFactory(module, repositoryProvider, connectionUtilsProvider);
  }
}
