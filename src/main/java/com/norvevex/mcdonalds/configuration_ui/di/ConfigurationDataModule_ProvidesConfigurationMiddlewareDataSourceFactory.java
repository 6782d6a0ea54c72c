/*
 * Produces the middleware configuration remote data source by passing five provided dependencies
 * to ConfigurationDataModule. Besides the API, preferences, network checker and analytics, it
 * needs the user cache data source. The flow is the same as in the other module factories: the
 * constructor stores providers, get() resolves them all and forwards them to the static method,
 * and the static method calls the module and rejects a null. Nothing is cached, so each get() asks
 * the module for another data source.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_data.configuration.datasource.ConfigurationMiddlewareRemoteDataSource;
import com.norvevex.mcdonalds.configuration_ui.services.ConfigMiddlewareApi;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationDataModule_ProvidesConfigurationMiddlewareDataSourceFactory implements Factory<ConfigurationMiddlewareRemoteDataSource> {
  private final ConfigurationDataModule module;

  /**
   * Holds the middleware API rather than the e-commerce one. All five dependencies stay behind
   * providers, so nothing is resolved until get() runs.
   */
  private final Provider<ConfigMiddlewareApi> configurationMiddlewareApiProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The parameter order puts preferences second, before the network checker. This differs from the
   * e-commerce factory, so check each call site against this signature rather than against the
   * sibling factory.
   */
  public ConfigurationDataModule_ProvidesConfigurationMiddlewareDataSourceFactory(ConfigurationDataModule module, Provider<ConfigMiddlewareApi> configurationMiddlewareApiProvider, Provider<PreferencesHandler> preferencesHandlerProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<UserCacheDataSource> userCacheDataSourceProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.configurationMiddlewareApiProvider = configurationMiddlewareApiProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ConfigurationMiddlewareRemoteDataSource get() {
    // The five providers are resolved left to right, from the API through to analytics, on every
    // call. The user cache data source is looked up anew each time, like the others.
    return providesConfigurationMiddlewareDataSource(module, configurationMiddlewareApiProvider.get(), preferencesHandlerProvider.get(), networkStatusCheckerProvider.get(), userCacheDataSourceProvider.get(), analyticsManagerProvider.get());
  }

  public static ConfigurationDataModule_ProvidesConfigurationMiddlewareDataSourceFactory create(ConfigurationDataModule module, Provider<ConfigMiddlewareApi> configurationMiddlewareApiProvider, Provider<PreferencesHandler> preferencesHandlerProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<UserCacheDataSource> userCacheDataSourceProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ConfigurationDataModule_ProvidesConfigurationMiddlewareDataSourceFactory(module, configurationMiddlewareApiProvider, preferencesHandlerProvider, networkStatusCheckerProvider, userCacheDataSourceProvider, analyticsManagerProvider);
  }

  public static ConfigurationMiddlewareRemoteDataSource providesConfigurationMiddlewareDataSource(ConfigurationDataModule instance, ConfigMiddlewareApi configurationMiddlewareApi, PreferencesHandler preferencesHandler, NetworkStatusChecker networkStatusChecker, UserCacheDataSource userCacheDataSource, AnalyticsManager analyticsManager) {
    // The module method's result is checked for null. A null throws a NullPointerException, so the
    // component never holds a null middleware data source.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationMiddlewareDataSource(configurationMiddlewareApi, preferencesHandler, networkStatusChecker, userCacheDataSource, analyticsManager));
  }
}
