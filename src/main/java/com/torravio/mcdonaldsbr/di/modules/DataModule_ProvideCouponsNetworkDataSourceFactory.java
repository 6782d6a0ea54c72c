/*
 * Builds a CouponsNetworkDataSource by resolving seven collaborators from their providers and
 * handing them, with the DataModule, to the module's own provideCouponsNetworkDataSource. A
 * component either holds one factory made by create and calls get, or calls the static provide
 * method directly when it already has the resolved objects. The only state is the final fields
 * fixed at construction, and no result is cached, so each get yields whatever the module builds on
 * that call.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.network.service.AlwaysOnApiService;
import com.torravio.mcdonalds.core.repository.coupons.datasources.CouponsNetworkDataSource;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.ui.device.DeviceLocation;
import com.torravio.mcdonalds.core.utils.AopEndpointProvider;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;
import com.torravio.mcdonalds.core.utils.TokenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCouponsNetworkDataSourceFactory implements Factory<CouponsNetworkDataSource> {
  /**
   * The module whose provideCouponsNetworkDataSource does the actual construction; it must be
   * non-null, because the static method calls through it.
   */
  private final DataModule module;

  private final Provider<AlwaysOnApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AopEndpointProvider> aopProvider;

  private final Provider<DeviceLocation> deviceLocationProvider;

  private final Provider<TokenHelper> tokenHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no collaborator is created until get
   * runs.
   */
  public DataModule_ProvideCouponsNetworkDataSourceFactory(DataModule module,
      Provider<AlwaysOnApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AopEndpointProvider> aopProvider,
      Provider<DeviceLocation> deviceLocationProvider,
      Provider<TokenHelper> tokenHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.aopProvider = aopProvider;
    this.deviceLocationProvider = deviceLocationProvider;
    this.tokenHelperProvider = tokenHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Every provider is resolved again on each call, left to right from the api service to the
   * analytics manager; if one throws, the later ones are never asked and the module is never
   * called.
   */
  @Override public CouponsNetworkDataSource get() {
    return provideCouponsNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get(), preferencesProvider.get(), aopProvider.get(), deviceLocationProvider.get(), tokenHelperProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static shortcut with the same argument order as the constructor.
   */
  public static DataModule_ProvideCouponsNetworkDataSourceFactory create(DataModule module, Provider<AlwaysOnApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider, Provider<Preferences> preferencesProvider, Provider<AopEndpointProvider> aopProvider, Provider<DeviceLocation> deviceLocationProvider, Provider<TokenHelper> tokenHelperProvider, Provider<AnalyticsManager> analyticsManagerProvider) {  
      return new DataModule_ProvideCouponsNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider, preferencesProvider, aopProvider, deviceLocationProvider, tokenHelperProvider, analyticsManagerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a missing
   * data source fails here instead of in the class that injects it.
   */
  public static CouponsNetworkDataSource provideCouponsNetworkDataSource(DataModule instance, AlwaysOnApiService apiService, ConnectionUtils connectionUtils, Preferences preferences, AopEndpointProvider aopProvider, DeviceLocation deviceLocation, TokenHelper tokenHelper, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCouponsNetworkDataSource(apiService, connectionUtils, preferences, aopProvider, deviceLocation, tokenHelper, analyticsManager));
  }
}
