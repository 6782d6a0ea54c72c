package com.torravio.mcdonaldsbr.di.geocoder;

import android.content.Context;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderDataSourceFactory;
import com.norvevex.mcdonalds.location_ui.lupap.LupapApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the geocoder data source factory from the context, the Lupap service, the network
 * checker, analytics and the configuration cache.
 */
public final class GeocoderModule_ProvidesGeocoderDataSourceFactoryFactory implements Factory<GeocoderDataSourceFactory> {
  private final GeocoderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LupapApiService> lupapApiServiceProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigurationCache> configurationCacheProvider;

  public GeocoderModule_ProvidesGeocoderDataSourceFactoryFactory(GeocoderModule module,
      Provider<Context> contextProvider, Provider<LupapApiService> lupapApiServiceProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigurationCache> configurationCacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.lupapApiServiceProvider = lupapApiServiceProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configurationCacheProvider = configurationCacheProvider;
  }

  @Override
  public GeocoderDataSourceFactory get() {
    // Resolves all five dependencies on every call, in the argument order the module method
    // expects.
    return providesGeocoderDataSourceFactory(module, contextProvider.get(), lupapApiServiceProvider.get(), networkStatusCheckerProvider.get(), analyticsManagerProvider.get(), configurationCacheProvider.get());
  }

  public static GeocoderModule_ProvidesGeocoderDataSourceFactoryFactory create(
      GeocoderModule module, Provider<Context> contextProvider,
      Provider<LupapApiService> lupapApiServiceProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigurationCache> configurationCacheProvider) {
    return new GeocoderModule_ProvidesGeocoderDataSourceFactoryFactory(module, contextProvider, lupapApiServiceProvider, networkStatusCheckerProvider, analyticsManagerProvider, configurationCacheProvider);
  }

  /**
   * Unwraps nothing; takes concrete instances so it can be called without providers.
   */
  public static GeocoderDataSourceFactory providesGeocoderDataSourceFactory(GeocoderModule instance,
      Context context, LupapApiService lupapApiService,
      NetworkStatusChecker networkStatusChecker, AnalyticsManager analyticsManager,
      ConfigurationCache configurationCache) {
    // A null returned by the module is turned into an exception instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesGeocoderDataSourceFactory(context, lupapApiService, networkStatusChecker, analyticsManager, configurationCache));
  }
}
