/*
 * Adapts LoginModule.provideLoginInteractor into a Provider. It holds the module and three input
 * providers. Each get() resolves the repository, connection utilities and preferences in that
 * order, calls the module, and throws if the result is null. DaggerLoginComponent wraps it in a
 * ScopedProvider, so it runs once per component.
 */
package com.torravio.mcdonaldsbr.modules.login;

import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.interactors.login.LoginInteractor;
import com.torravio.mcdonaldsbr.domain.repository.LoginRepository;

import dagger.internal.Factory;

import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginInteractorFactory implements Factory<LoginInteractor> {
  private final LoginModule module;
  private final Provider<LoginRepository> repositoryProvider;
  private final Provider<ConnectionUtils> connectionUtilsProvider;
  private final Provider<Preferences> preferencesProvider;

  public LoginModule_ProvideLoginInteractorFactory(LoginModule module,
      Provider<LoginRepository> repositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Preferences> preferencesProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null provider goes
    // unnoticed until get() dereferences it.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Unscoped on its own: each call reads all three input providers again and creates a new
   * LoginInteractor.
   */
  @Override public LoginInteractor get() {  
    LoginInteractor provided = module.provideLoginInteractor(repositoryProvider.get(), connectionUtilsProvider.get(), preferencesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory that DaggerLoginComponent calls with its repository, connection and preferences
   * providers.
   */
  public static Factory<LoginInteractor> create(LoginModule module,
      Provider<LoginRepository> repositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Preferences> preferencesProvider) {  
    return new LoginModule_ProvideLoginInteractorFactory(module, repositoryProvider, connectionUtilsProvider, preferencesProvider);
  }
}
