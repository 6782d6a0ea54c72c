/*
 * Builds the e-commerce configuration remote data source from ConfigurationDataModule out of four
 * dependencies that arrive as providers. create() or the constructor stores the module and one
 * provider per dependency. On each get(), every provider is resolved and the results go to the
 * static method, which calls the module and refuses a null result. The static method can also be
 * called directly with instances already in hand, which bypasses the providers.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_data.configuration.datasource.ConfigurationEcommerceRemoteDataSource;
import com.norvevex.mcdonalds.configuration_ui.services.ConfigEcommerceApi;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationDataModule_ProvidesConfigurationEcommerceDataSourceFactory implements Factory<ConfigurationEcommerceRemoteDataSource> {
  private final ConfigurationDataModule module;

  /**
   * Providers are stored instead of instances, so the dependencies are resolved at each get() and
   * not when the factory is built. This also lets the factory exist before those objects do.
   */
  private final Provider<ConfigEcommerceApi> configurationEcommerceApiProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  public ConfigurationDataModule_ProvidesConfigurationEcommerceDataSourceFactory(ConfigurationDataModule module, Provider<ConfigEcommerceApi> configurationEcommerceApiProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    this.module = module;
    this.configurationEcommerceApiProvider = configurationEcommerceApiProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public ConfigurationEcommerceRemoteDataSource get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order: API,
    // network checker, analytics, preferences. Each one is asked again on every call. Whether that
    // gives a new object or a shared one is up to that provider.
    return providesConfigurationEcommerceDataSource(module, configurationEcommerceApiProvider.get(), networkStatusCheckerProvider.get(), analyticsManagerProvider.get(), preferencesHandlerProvider.get());
  }

  public static ConfigurationDataModule_ProvidesConfigurationEcommerceDataSourceFactory create(ConfigurationDataModule module, Provider<ConfigEcommerceApi> configurationEcommerceApiProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    return new ConfigurationDataModule_ProvidesConfigurationEcommerceDataSourceFactory(module, configurationEcommerceApiProvider, networkStatusCheckerProvider, analyticsManagerProvider, preferencesHandlerProvider);
  }

  public static ConfigurationEcommerceRemoteDataSource providesConfigurationEcommerceDataSource(ConfigurationDataModule instance, ConfigEcommerceApi configurationEcommerceApi, NetworkStatusChecker networkStatusChecker, AnalyticsManager analyticsManager, PreferencesHandler preferencesHandler) {
    // The arguments follow the module method's parameter order exactly. A null returned by the
    // module throws a NullPointerException instead of being handed back.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationEcommerceDataSource(configurationEcommerceApi, networkStatusChecker, analyticsManager, preferencesHandler));
  }
}
