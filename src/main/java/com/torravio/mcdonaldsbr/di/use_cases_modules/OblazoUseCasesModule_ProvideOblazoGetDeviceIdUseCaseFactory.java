/*
 * Builds an OblazoGetDeviceIdUseCase by passing an OblazoDataSource, taken from a provider, to
 * OblazoUseCasesModule.provideOblazoGetDeviceIdUseCase. Construction waits until get() is called,
 * and both paths share one null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.push_notification_data.oblazo.OblazoDataSource;
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoGetDeviceIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OblazoUseCasesModule_ProvideOblazoGetDeviceIdUseCaseFactory implements Factory<OblazoGetDeviceIdUseCase> {
  private final OblazoUseCasesModule module;

  /**
   * Read only within get(), never in the constructor.
   */
  private final Provider<OblazoDataSource> dataSourceProvider;

  public OblazoUseCasesModule_ProvideOblazoGetDeviceIdUseCaseFactory(OblazoUseCasesModule module, Provider<OblazoDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OblazoGetDeviceIdUseCase get() {
    // Each call gets a data source from the provider and builds through the module again, because
    // this class stores no instance.
    return provideOblazoGetDeviceIdUseCase(module, dataSourceProvider.get());
  }

  /**
   * Matches the constructor and does not check its arguments.
   */
  public static OblazoUseCasesModule_ProvideOblazoGetDeviceIdUseCaseFactory create(OblazoUseCasesModule module, Provider<OblazoDataSource> dataSourceProvider) {
    return new OblazoUseCasesModule_ProvideOblazoGetDeviceIdUseCaseFactory(module, dataSourceProvider);
  }

  public static OblazoGetDeviceIdUseCase provideOblazoGetDeviceIdUseCase(OblazoUseCasesModule instance, OblazoDataSource dataSource) {
    // A null returned by the module method is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOblazoGetDeviceIdUseCase(dataSource));
  }
}
