/*
 * Builds an OblazoSendExternalIdUseCase from an OblazoDataSource, which it takes from a provider
 * and passes to OblazoUseCasesModule.provideOblazoSendExternalIdUseCase. Construction waits until
 * get() is called, and both paths go through the same null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.push_notification_data.oblazo.OblazoDataSource;
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoSendExternalIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OblazoUseCasesModule_ProvideOblazoSendExternalIdUseCaseFactory implements Factory<OblazoSendExternalIdUseCase> {
  private final OblazoUseCasesModule module;

  /**
   * Read only inside get(), so construction of the factory needs no data source.
   */
  private final Provider<OblazoDataSource> dataSourceProvider;

  public OblazoUseCasesModule_ProvideOblazoSendExternalIdUseCaseFactory(OblazoUseCasesModule module, Provider<OblazoDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OblazoSendExternalIdUseCase get() {
    // No instance is kept, so each call repeats the provider lookup and the module call.
    return provideOblazoSendExternalIdUseCase(module, dataSourceProvider.get());
  }

  /**
   * Equivalent to the constructor; a null argument fails only at get().
   */
  public static OblazoUseCasesModule_ProvideOblazoSendExternalIdUseCaseFactory create(OblazoUseCasesModule module, Provider<OblazoDataSource> dataSourceProvider) {
    return new OblazoUseCasesModule_ProvideOblazoSendExternalIdUseCaseFactory(module, dataSourceProvider);
  }

  public static OblazoSendExternalIdUseCase provideOblazoSendExternalIdUseCase(OblazoUseCasesModule instance, OblazoDataSource dataSource) {
    // A null from the module method becomes NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideOblazoSendExternalIdUseCase(dataSource));
  }
}
