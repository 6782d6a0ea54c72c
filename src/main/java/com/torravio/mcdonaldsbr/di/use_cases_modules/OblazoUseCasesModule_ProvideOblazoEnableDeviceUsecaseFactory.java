/*
 * Builds an OblazoEnableDeviceUsecase from an OblazoDataSource, which it takes from a provider and
 * passes to OblazoUseCasesModule.provideOblazoEnableDeviceUsecase. Both the instance path and the
 * static path go through the same null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.push_notification_data.oblazo.OblazoDataSource;
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoEnableDeviceUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OblazoUseCasesModule_ProvideOblazoEnableDeviceUsecaseFactory implements Factory<OblazoEnableDeviceUsecase> {
  private final OblazoUseCasesModule module;

  /**
   * The data source is requested lazily, once per get() call.
   */
  private final Provider<OblazoDataSource> dataSourceProvider;

  public OblazoUseCasesModule_ProvideOblazoEnableDeviceUsecaseFactory(OblazoUseCasesModule module, Provider<OblazoDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OblazoEnableDeviceUsecase get() {
    // Nothing is cached here, so each call repeats both the provider lookup and the module call.
    return provideOblazoEnableDeviceUsecase(module, dataSourceProvider.get());
  }

  /**
   * Same as calling the constructor; a null argument fails only when get() runs.
   */
  public static OblazoUseCasesModule_ProvideOblazoEnableDeviceUsecaseFactory create(OblazoUseCasesModule module, Provider<OblazoDataSource> dataSourceProvider) {
    return new OblazoUseCasesModule_ProvideOblazoEnableDeviceUsecaseFactory(module, dataSourceProvider);
  }

  public static OblazoEnableDeviceUsecase provideOblazoEnableDeviceUsecase(OblazoUseCasesModule instance, OblazoDataSource dataSource) {
    // The null check turns a null module result into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideOblazoEnableDeviceUsecase(dataSource));
  }
}
