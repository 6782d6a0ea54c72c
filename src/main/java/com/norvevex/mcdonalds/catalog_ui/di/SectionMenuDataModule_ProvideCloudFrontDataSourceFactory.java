/*
 * Builds a MenuSectionDataSource from three dependencies: the MenuSectionApiCloudFront service, an
 * AnalyticsManager and a NetworkStatusChecker. Each get asks the three providers and passes the
 * results to the module's provideCloudFrontDataSource. The factory holds only providers and the
 * module, so whether calls share those dependencies is decided by the providers.
 */
package com.norvevex.mcdonalds.catalog_ui.di;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.catalog_data.api.cloudfront.MenuSectionDataSource;
import com.norvevex.mcdonalds.catalog_ui.api.services.MenuSectionApiCloudFront;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SectionMenuDataModule_ProvideCloudFrontDataSourceFactory implements Factory<MenuSectionDataSource> {
  private final SectionMenuDataModule module;

  private final Provider<MenuSectionApiCloudFront> apiCloudFrontProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  /**
   * The constructor only stores the three providers; none is read until get.
   */
  public SectionMenuDataModule_ProvideCloudFrontDataSourceFactory(SectionMenuDataModule module, Provider<MenuSectionApiCloudFront> apiCloudFrontProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider) {
    this.module = module;
    this.apiCloudFrontProvider = apiCloudFrontProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
  }

  @Override
  public MenuSectionDataSource get() {
    // Java evaluates these arguments left to right, so the API service is resolved before the
    // analytics manager and then the network checker.
    return provideCloudFrontDataSource(module, apiCloudFrontProvider.get(), analyticsManagerProvider.get(), networkStatusCheckerProvider.get());
  }

  public static SectionMenuDataModule_ProvideCloudFrontDataSourceFactory create(SectionMenuDataModule module, Provider<MenuSectionApiCloudFront> apiCloudFrontProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider) {
    return new SectionMenuDataModule_ProvideCloudFrontDataSourceFactory(module, apiCloudFrontProvider, analyticsManagerProvider, networkStatusCheckerProvider);
  }

  public static MenuSectionDataSource provideCloudFrontDataSource(SectionMenuDataModule instance, MenuSectionApiCloudFront apiCloudFront, AnalyticsManager analyticsManager, NetworkStatusChecker networkStatusChecker) {
    // Ready-made dependencies may be passed here directly; a null from the module still throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudFrontDataSource(apiCloudFront, analyticsManager, networkStatusChecker));
  }
}
