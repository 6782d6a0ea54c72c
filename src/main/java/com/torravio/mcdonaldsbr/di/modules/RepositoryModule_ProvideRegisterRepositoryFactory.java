/*
 * Supplies a RegisterRepository by passing a RegisterNetworkDataSource, a UserDatabaseDataSource
 * and the Preferences to RepositoryModule.provideRegisterRepository, each taken from its Provider
 * when get() runs. Construction only stores references, so none of the three is requested until
 * the repository is first requested. create() is a plain wrapper around the constructor.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.repository.RegisterRepository;
import com.torravio.mcdonaldsbr.repository.register.datasource.RegisterNetworkDataSource;
import com.torravio.mcdonaldsbr.repository.user.datasource.UserDatabaseDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRegisterRepositoryFactory implements Factory<RegisterRepository> {
  private final RepositoryModule module;

  private final Provider<RegisterNetworkDataSource> registerNetworkDataSourceProvider;

  private final Provider<UserDatabaseDataSource> userDatabaseDataSourceProvider;

  private final Provider<Preferences> preferencesProvider;

  public RepositoryModule_ProvideRegisterRepositoryFactory(
      RepositoryModule module,
      Provider<RegisterNetworkDataSource> registerNetworkDataSourceProvider,
      Provider<UserDatabaseDataSource> userDatabaseDataSourceProvider,
      Provider<Preferences> preferencesProvider) {
    // Null checks run only with assertions enabled; otherwise a null provider is accepted and
    // causes a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert registerNetworkDataSourceProvider != null;
    this.registerNetworkDataSourceProvider = registerNetworkDataSourceProvider;
    assert userDatabaseDataSourceProvider != null;
    this.userDatabaseDataSourceProvider = userDatabaseDataSourceProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RegisterRepository get() {
    // The providers are called in argument order: network source, database source, then
    // preferences. All three are asked again on every call.
    RegisterRepository result =
        module.provideRegisterRepository(
            registerNetworkDataSourceProvider.get(),
            userDatabaseDataSourceProvider.get(),
            preferencesProvider.get());
    // Rejects a null repository from the module method with a NullPointerException.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<RegisterRepository> create(
      RepositoryModule module,
      Provider<RegisterNetworkDataSource> registerNetworkDataSourceProvider,
      Provider<UserDatabaseDataSource> userDatabaseDataSourceProvider,
      Provider<Preferences> preferencesProvider) {
    return new RepositoryModule_ProvideRegisterRepositoryFactory(
        module,
        registerNetworkDataSourceProvider,
        userDatabaseDataSourceProvider,
        preferencesProvider);
  }
}
