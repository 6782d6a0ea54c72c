/*
 * Supplies RetrieveConfigurationFromServerInteractor by resolving a ConfigRepository, a
 * ConnectionUtils, a Preferences and a String from four providers and handing them to
 * MainModule.provideGetConfigurationInteractor. The String argument fills appVersionName. A null
 * result is rejected with NullPointerException.
 */
package com.torravio.mcdonaldsbr.modules.main;

import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.interactors.configuration.RetrieveConfigurationFromServerInteractor;
import com.torravio.mcdonaldsbr.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class MainModule_ProvideGetConfigurationInteractorFactory
    implements Factory<RetrieveConfigurationFromServerInteractor> {
  private final MainModule module;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Typed only as Provider<String>, so the value it yields is whatever String binding the graph
   * holds; its position as the last argument is what makes it the version name.
   */
  private final Provider<String> appVersionNameProvider;

  /**
   * The asserts run only when assertions are enabled; without them a null provider is kept and
   * first fails inside get().
   */
  public MainModule_ProvideGetConfigurationInteractorFactory(
      MainModule module,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<String> appVersionNameProvider) {
    assert module != null;
    this.module = module;
    assert configRepositoryProvider != null;
    this.configRepositoryProvider = configRepositoryProvider;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert appVersionNameProvider != null;
    this.appVersionNameProvider = appVersionNameProvider;
  }

  @Override public RetrieveConfigurationFromServerInteractor get() {
    // Arguments resolve left to right: repository, connection helper, preferences, then the
    // version string. A null from the module method becomes the exception below.
    RetrieveConfigurationFromServerInteractor provided = module.provideGetConfigurationInteractor(configRepositoryProvider.get(), connectionUtilsProvider.get(), preferencesProvider.get(), appVersionNameProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RetrieveConfigurationFromServerInteractor> create(
      MainModule module,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<String> appVersionNameProvider) {
    return new MainModule_ProvideGetConfigurationInteractorFactory(module, configRepositoryProvider, connectionUtilsProvider, preferencesProvider, appVersionNameProvider);
  }
}
