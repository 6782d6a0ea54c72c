/*
 * Produces the StickerDataSource by handing four dependencies, an ApiCloudFront service, a
 * NetworkStatusChecker, a PreferencesHandler and an AnalyticsManager, to
 * DataModule.provideStickerDataSource. The ApiCloudFront it takes is the type the API factory in
 * this package returns, so by type it sits below the Retrofit and OkHttp factories. Its output is
 * in turn the input that the sticker repository factory asks for.
 */
package com.norvevex.mcdonalds.stickers_ui.di;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.stickers_data.StickerDataSource;
import com.norvevex.mcdonalds.stickers_ui.services.ApiCloudFront;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStickerDataSourceFactory implements Factory<StickerDataSource> {
  private final DataModule module;

  /**
   * Each of the four providers is resolved once per get(), in the order the module method lists
   * its parameters.
   */
  private final Provider<ApiCloudFront> cloudFrontApiServiceProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DataModule_ProvideStickerDataSourceFactory(DataModule module, Provider<ApiCloudFront> cloudFrontApiServiceProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<PreferencesHandler> preferencesHandlerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.cloudFrontApiServiceProvider = cloudFrontApiServiceProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public StickerDataSource get() {
    // All fetches happen before the module call, so a failure while building any dependency
    // surfaces here, before provideStickerDataSource runs.
    return provideStickerDataSource(module, cloudFrontApiServiceProvider.get(), networkStatusCheckerProvider.get(), preferencesHandlerProvider.get(), analyticsManagerProvider.get());
  }

  public static DataModule_ProvideStickerDataSourceFactory create(DataModule module, Provider<ApiCloudFront> cloudFrontApiServiceProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<PreferencesHandler> preferencesHandlerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DataModule_ProvideStickerDataSourceFactory(module, cloudFrontApiServiceProvider, networkStatusCheckerProvider, preferencesHandlerProvider, analyticsManagerProvider);
  }

  /**
   * Entry point for code that already has all four objects; the null check still applies to the
   * module's result.
   */
  public static StickerDataSource provideStickerDataSource(DataModule instance, ApiCloudFront cloudFrontApiService, NetworkStatusChecker networkStatusChecker, PreferencesHandler preferencesHandler, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideStickerDataSource(cloudFrontApiService, networkStatusChecker, preferencesHandler, analyticsManager));
  }
}
