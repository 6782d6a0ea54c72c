/*
 * Factory form of RegisterModule.provideRegisterInteractor: it holds the module plus providers for
 * the register and login repositories, connection utilities and preferences. Each get resolves all
 * four and asks the module for a new interactor. It keeps no instance itself;
 * DaggerRegisterComponent wraps it in ScopedProvider to get one per component.
 */
package com.torravio.mcdonaldsbr.modules.register;

import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.interactors.register.RegisterInteractor;
import com.torravio.mcdonaldsbr.domain.repository.LoginRepository;
import com.torravio.mcdonaldsbr.domain.repository.RegisterRepository;

import dagger.internal.Factory;

import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterInteractorFactory
    implements Factory<RegisterInteractor> {
  private final RegisterModule module;
  private final Provider<RegisterRepository> repositoryProvider;
  private final Provider<LoginRepository> loginRepositoryProvider;
  private final Provider<ConnectionUtils> connectionUtilsProvider;
  private final Provider<Preferences> preferencesProvider;

  /**
   * Parameter order must match create and the module method; the two repository providers have
   * different types, so the compiler catches a swap.
   */
  public RegisterModule_ProvideRegisterInteractorFactory(RegisterModule module,
      Provider<RegisterRepository> repositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Preferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert loginRepositoryProvider != null;
    this.loginRepositoryProvider = loginRepositoryProvider;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Every call performs four provider lookups and one construction; a null result is turned into a
   * NullPointerException.
   */
  @Override public RegisterInteractor get() {
    RegisterInteractor provided = module.provideRegisterInteractor(repositoryProvider.get(),
        loginRepositoryProvider.get(), connectionUtilsProvider.get(), preferencesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry used by the component; equivalent to calling the constructor.
   */
  public static Factory<RegisterInteractor> create(RegisterModule module,
      Provider<RegisterRepository> repositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Preferences> preferencesProvider) {
    return new RegisterModule_ProvideRegisterInteractorFactory(module, repositoryProvider,
        loginRepositoryProvider, connectionUtilsProvider, preferencesProvider);
  }
}
