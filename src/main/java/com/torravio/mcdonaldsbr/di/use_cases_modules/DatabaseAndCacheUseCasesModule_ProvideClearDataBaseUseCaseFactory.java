/*
 * Supplies ClearDataBaseUseCase from DatabaseAndCacheUseCasesModule, given a DatabaseRepository
 * pulled from a provider. Construction stores references only. The repository lookup and the
 * module call both wait until get.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.core_data.database.repository.DatabaseRepository;
import com.norvevex.mcdonalds.core_usecases.ClearDataBaseUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseAndCacheUseCasesModule_ProvideClearDataBaseUseCaseFactory implements Factory<ClearDataBaseUseCase> {
  private final DatabaseAndCacheUseCasesModule module;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public DatabaseAndCacheUseCasesModule_ProvideClearDataBaseUseCaseFactory(DatabaseAndCacheUseCasesModule module, Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.module = module;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public ClearDataBaseUseCase get() {
    // Each call repeats the lookup and the module call, so two calls can yield distinct use case
    // objects unless the module or the provider reuses them.
    return provideClearDataBaseUseCase(module, databaseRepositoryProvider.get());
  }

  public static DatabaseAndCacheUseCasesModule_ProvideClearDataBaseUseCaseFactory create(DatabaseAndCacheUseCasesModule module, Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new DatabaseAndCacheUseCasesModule_ProvideClearDataBaseUseCaseFactory(module, databaseRepositoryProvider);
  }

  public static ClearDataBaseUseCase provideClearDataBaseUseCase(DatabaseAndCacheUseCasesModule instance, DatabaseRepository databaseRepository) {
    // Fails fast with a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClearDataBaseUseCase(databaseRepository));
  }
}
