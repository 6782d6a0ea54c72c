/*
 * Builds an OblazoLogoutUseCase by taking an OblazoDataSource from a provider and passing it to
 * OblazoUseCasesModule.provideOblazoLogoutUseCase. The instance and static paths share one null
 * check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.push_notification_data.oblazo.OblazoDataSource;
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoLogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OblazoUseCasesModule_ProvideOblazoLogoutUseCaseFactory implements Factory<OblazoLogoutUseCase> {
  private final OblazoUseCasesModule module;

  /**
   * Requested lazily, so no data source is needed until get() runs.
   */
  private final Provider<OblazoDataSource> dataSourceProvider;

  public OblazoUseCasesModule_ProvideOblazoLogoutUseCaseFactory(OblazoUseCasesModule module, Provider<OblazoDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OblazoLogoutUseCase get() {
    // Caches nothing; each call asks the provider again and runs the module method again.
    return provideOblazoLogoutUseCase(module, dataSourceProvider.get());
  }

  /**
   * Does what the constructor does, with no argument checks.
   */
  public static OblazoUseCasesModule_ProvideOblazoLogoutUseCaseFactory create(OblazoUseCasesModule module, Provider<OblazoDataSource> dataSourceProvider) {
    return new OblazoUseCasesModule_ProvideOblazoLogoutUseCaseFactory(module, dataSourceProvider);
  }

  public static OblazoLogoutUseCase provideOblazoLogoutUseCase(OblazoUseCasesModule instance, OblazoDataSource dataSource) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOblazoLogoutUseCase(dataSource));
  }
}
