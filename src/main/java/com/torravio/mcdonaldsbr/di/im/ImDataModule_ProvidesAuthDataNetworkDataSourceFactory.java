/*
 * Supplies the graph with a UserIMNetworkDataSource, assembled by ImDataModule's
 * providesAuthDataNetworkDataSource from five inputs: a version String, preferences, a network
 * checker, the IM API service and an analytics manager. Each input comes from its own Provider and
 * stays unresolved until get(). The static method lets the same construction run without a factory
 * instance.
 */
package com.torravio.mcdonaldsbr.di.im;

import com.torravio.data.analytics.AnalyticsManager;
import com.torravio.data.identity_manager.datasource.auth.UserIMNetworkDataSource;
import com.torravio.data.utils.NetworkStatusChecker;
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler;
import com.torravio.mcdonaldsbr.services.im.IMApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImDataModule_ProvidesAuthDataNetworkDataSourceFactory implements Factory<UserIMNetworkDataSource> {
  private final ImDataModule module;

  /**
   * A plain String binding. Which String it is depends on the Provider handed to create, because
   * the type alone does not set it apart from other String bindings such as ImModule's endpoint.
   */
  private final Provider<String> currentVersionProvider;

  /**
   * The mcdonaldsbr handlers PreferencesHandler, a different type from the core_data one used by
   * the PhoneHelper factory.
   */
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  /**
   * The same IMApiService type that ImModule's provideIMApiService creates from the IM Retrofit
   * instance.
   */
  private final Provider<IMApiService> imApiServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ImDataModule_ProvidesAuthDataNetworkDataSourceFactory(ImDataModule module, Provider<String> currentVersionProvider, Provider<PreferencesHandler> preferencesHandlerProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<IMApiService> imApiServiceProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.currentVersionProvider = currentVersionProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.imApiServiceProvider = imApiServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UserIMNetworkDataSource get() {
    // The five providers are read in parameter order on every call. If an earlier one fails, the
    // later ones are never requested and no data source is built.
    return providesAuthDataNetworkDataSource(module, currentVersionProvider.get(), preferencesHandlerProvider.get(), networkStatusCheckerProvider.get(), imApiServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static ImDataModule_ProvidesAuthDataNetworkDataSourceFactory create(ImDataModule module, Provider<String> currentVersionProvider, Provider<PreferencesHandler> preferencesHandlerProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<IMApiService> imApiServiceProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ImDataModule_ProvidesAuthDataNetworkDataSourceFactory(module, currentVersionProvider, preferencesHandlerProvider, networkStatusCheckerProvider, imApiServiceProvider, analyticsManagerProvider);
  }

  public static UserIMNetworkDataSource providesAuthDataNetworkDataSource(ImDataModule instance, String currentVersion, PreferencesHandler preferencesHandler, NetworkStatusChecker networkStatusChecker, IMApiService imApiService, AnalyticsManager analyticsManager) {
    // A null result from the module throws a NullPointerException rather than reaching the
    // repositories that take this data source.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthDataNetworkDataSource(currentVersion, preferencesHandler, networkStatusChecker, imApiService, analyticsManager));
  }
}
