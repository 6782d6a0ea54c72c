/*
 * Builds an OblazoDisableDeviceUseCase by taking an OblazoDataSource from a provider and passing
 * it to OblazoUseCasesModule.provideOblazoDisableDeviceUseCase. get() reaches the module through
 * the static method, so both paths share one null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.push_notification_data.oblazo.OblazoDataSource;
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoDisableDeviceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OblazoUseCasesModule_ProvideOblazoDisableDeviceUseCaseFactory implements Factory<OblazoDisableDeviceUseCase> {
  private final OblazoUseCasesModule module;

  /**
   * Read only inside get(), so no data source is needed until a use case is requested.
   */
  private final Provider<OblazoDataSource> dataSourceProvider;

  public OblazoUseCasesModule_ProvideOblazoDisableDeviceUseCaseFactory(OblazoUseCasesModule module, Provider<OblazoDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OblazoDisableDeviceUseCase get() {
    // Stores nothing between calls, so each call gets a data source from the provider and runs the
    // module method again.
    return provideOblazoDisableDeviceUseCase(module, dataSourceProvider.get());
  }

  /**
   * Behaves like the constructor and checks none of its arguments.
   */
  public static OblazoUseCasesModule_ProvideOblazoDisableDeviceUseCaseFactory create(OblazoUseCasesModule module, Provider<OblazoDataSource> dataSourceProvider) {
    return new OblazoUseCasesModule_ProvideOblazoDisableDeviceUseCaseFactory(module, dataSourceProvider);
  }

  public static OblazoDisableDeviceUseCase provideOblazoDisableDeviceUseCase(OblazoUseCasesModule instance, OblazoDataSource dataSource) {
    // Throws NullPointerException on a null module result instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideOblazoDisableDeviceUseCase(dataSource));
  }
}
