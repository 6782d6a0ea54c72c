/*
 * Produces SaveUserInteractor by calling
 * ConfigurationSectionFragmentModule.provideSaveUserInteractor with a UserRepository, a
 * ConfigRepository, a ConnectionUtils and a Preferences fetched from four providers at get() time.
 * The constructor only stores the module and providers, so nothing is resolved until the first
 * get(). The module constructs with new, so repeated get() calls return different interactors, and
 * this class keeps no instance.
 */
package com.torravio.mcdonaldsbr.modules.main.configuration;

import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.interactors.user.SaveUserInteractor;
import com.torravio.mcdonaldsbr.domain.repository.ConfigRepository;
import com.torravio.mcdonaldsbr.domain.repository.UserRepository;

import dagger.internal.Factory;

import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class ConfigurationSectionFragmentModule_ProvideSaveUserInteractorFactory implements Factory<SaveUserInteractor> {
  private final ConfigurationSectionFragmentModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This is ConfigRepository, a different type from the ConfigCountriesRepository used by the
   * configuration interactor factory.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<Preferences> preferencesProvider;

  public ConfigurationSectionFragmentModule_ProvideSaveUserInteractorFactory(
      ConfigurationSectionFragmentModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Preferences> preferencesProvider) {
    // These assertion-based checks are disabled by default in the JVM, so they reject nulls only
    // under -ea.
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert configRepositoryProvider != null;
    this.configRepositoryProvider = configRepositoryProvider;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SaveUserInteractor get() {
    // Providers are called in this order: user repository, config repository, ConnectionUtils,
    // Preferences; an exception from any of them stops the rest.
    SaveUserInteractor provided =
        module.provideSaveUserInteractor(
            userRepositoryProvider.get(),
            configRepositoryProvider.get(),
            connectionUtilsProvider.get(),
            preferencesProvider.get());
    // Throws instead of handing a null interactor to whatever injects it, keeping the
    // non-@Nullable @Provides contract.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SaveUserInteractor> create(
      ConfigurationSectionFragmentModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Preferences> preferencesProvider) {
    return new ConfigurationSectionFragmentModule_ProvideSaveUserInteractorFactory(module, userRepositoryProvider, configRepositoryProvider, connectionUtilsProvider, preferencesProvider);
  }
}
