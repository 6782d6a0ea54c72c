/*
 * Produces a GeocoderDataSourceFactory for injection by forwarding six dependencies to
 * GeocoderModule.providesGeocoderDataSourceFactory. create wraps a module instance and one
 * provider per dependency, and get resolves them and calls the static provide method. That method
 * can also be called on its own with ready objects, and it refuses a null result.
 */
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

import kotlin.coroutines.CoroutineContext;

/**
 * Builds the geocoder data source factory from the context, the Lupap service, the network
 * checker, analytics, the configuration cache and the IO coroutine context.
 */
public final class GeocoderModule_ProvidesGeocoderDataSourceFactoryFactory implements Factory<GeocoderDataSourceFactory> {
  /**
   * The module instance whose method does the actual construction; every get call uses this same
   * instance.
   */
  private final GeocoderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LupapApiService> lupapApiServiceProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigurationCache> configurationCacheProvider;

  /**
   * Provider of the coroutine context passed to the data source factory; which dispatcher it
   * carries is decided wherever this provider is bound.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get runs.
   */
  public GeocoderModule_ProvidesGeocoderDataSourceFactoryFactory(GeocoderModule module,
      Provider<Context> contextProvider, Provider<LupapApiService> lupapApiServiceProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigurationCache> configurationCacheProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.lupapApiServiceProvider = lupapApiServiceProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configurationCacheProvider = configurationCacheProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GeocoderDataSourceFactory get() {
    // Resolves all six dependencies on every call, in the argument order the module method
    // expects.
    return providesGeocoderDataSourceFactory(module, contextProvider.get(), lupapApiServiceProvider.get(), networkStatusCheckerProvider.get(), analyticsManagerProvider.get(), configurationCacheProvider.get(), coroutineContextProvider.get());
  }

  public static GeocoderModule_ProvidesGeocoderDataSourceFactoryFactory create(
      GeocoderModule module, Provider<Context> contextProvider,
      Provider<LupapApiService> lupapApiServiceProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigurationCache> configurationCacheProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // Equivalent to the constructor, giving wiring code a static entry point that takes the same
    // seven arguments.
    return new GeocoderModule_ProvidesGeocoderDataSourceFactoryFactory(module, contextProvider, lupapApiServiceProvider, networkStatusCheckerProvider, analyticsManagerProvider, configurationCacheProvider, coroutineContextProvider);
  }

  public static GeocoderDataSourceFactory providesGeocoderDataSourceFactory(GeocoderModule instance,
      Context context, LupapApiService lupapApiService,
      NetworkStatusChecker networkStatusChecker, AnalyticsManager analyticsManager,
      ConfigurationCache configurationCache, CoroutineContext coroutineContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.providesGeocoderDataSourceFactory(context, lupapApiService, networkStatusChecker, analyticsManager, configurationCache, coroutineContext));
  }
}
