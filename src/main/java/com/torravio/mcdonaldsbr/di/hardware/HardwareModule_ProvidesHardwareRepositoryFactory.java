/*
 * Builds a HardwareRepository for the Dagger graph by passing a NetworkStatusChecker and a
 * HardwareDataSource, each from its own Provider, to HardwareModule's providesHardwareRepository.
 * The providers are stored unresolved at construction and only read when get() runs, so creating
 * this factory does not create its dependencies.
 */
package com.torravio.mcdonaldsbr.di.hardware;

import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.system_data.hardware.HardwareDataSource;
import com.norvevex.mcdonalds.system_data.hardware.HardwareRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesHardwareRepositoryFactory implements Factory<HardwareRepository> {
  private final HardwareModule module;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<HardwareDataSource> hardwareDataSourceProvider;

  public HardwareModule_ProvidesHardwareRepositoryFactory(HardwareModule module, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<HardwareDataSource> hardwareDataSourceProvider) {
    this.module = module;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.hardwareDataSourceProvider = hardwareDataSourceProvider;
  }

  @Override
  public HardwareRepository get() {
    // Arguments are evaluated left to right, so the checker is resolved before the data source. If
    // resolving the checker throws, the data source is never requested.
    return providesHardwareRepository(module, networkStatusCheckerProvider.get(), hardwareDataSourceProvider.get());
  }

  public static HardwareModule_ProvidesHardwareRepositoryFactory create(HardwareModule module, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<HardwareDataSource> hardwareDataSourceProvider) {
    return new HardwareModule_ProvidesHardwareRepositoryFactory(module, networkStatusCheckerProvider, hardwareDataSourceProvider);
  }

  public static HardwareRepository providesHardwareRepository(HardwareModule instance, NetworkStatusChecker networkStatusChecker, HardwareDataSource hardwareDataSource) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesHardwareRepository(networkStatusChecker, hardwareDataSource));
  }
}
