/*
 * Builds a DeviceRepository from two inputs, a FirebaseDataSource and a UniqueDeviceDataSource,
 * each obtained from its own provider. On each get call both data sources are resolved, passed to
 * AppModule.provideDeviceRepository, and the result is checked for null before being returned. The
 * factory holds only the module and the two providers, not any repository instance.
 */
package com.torravio.mcdonaldsbr.di;

import com.norvevex.mcdonalds.push_notification_data.firebase.FirebaseDataSource;
import com.norvevex.mcdonalds.system_data.device.DeviceRepository;
import com.norvevex.mcdonalds.system_data.device.UniqueDeviceDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final AppModule module;

  private final Provider<FirebaseDataSource> fireBaseDataSourceProvider;

  private final Provider<UniqueDeviceDataSource> uniqueDeviceDataSourceProvider;

  public AppModule_ProvideDeviceRepositoryFactory(AppModule module,
      Provider<FirebaseDataSource> fireBaseDataSourceProvider,
      Provider<UniqueDeviceDataSource> uniqueDeviceDataSourceProvider) {
    this.module = module;
    this.fireBaseDataSourceProvider = fireBaseDataSourceProvider;
    this.uniqueDeviceDataSourceProvider = uniqueDeviceDataSourceProvider;
  }

  @Override
  public DeviceRepository get() {
    // The Firebase source is resolved before the unique-device source, matching the parameter
    // order of the module method, so a failure in the first provider stops the call before the
    // second is asked.
    return provideDeviceRepository(module, fireBaseDataSourceProvider.get(), uniqueDeviceDataSourceProvider.get());
  }

  public static AppModule_ProvideDeviceRepositoryFactory create(AppModule module,
      Provider<FirebaseDataSource> fireBaseDataSourceProvider,
      Provider<UniqueDeviceDataSource> uniqueDeviceDataSourceProvider) {
    return new AppModule_ProvideDeviceRepositoryFactory(module, fireBaseDataSourceProvider, uniqueDeviceDataSourceProvider);
  }

  /**
   * The arguments must be given in the same order as the module method's parameters, Firebase
   * source first; both have different types, so swapping them does not compile.
   */
  public static DeviceRepository provideDeviceRepository(AppModule instance,
      FirebaseDataSource fireBaseDataSource, UniqueDeviceDataSource uniqueDeviceDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository(fireBaseDataSource, uniqueDeviceDataSource));
  }
}
