/*
 * Builds a RequestStoreOpinionUseCase by passing a StoreRepository, taken from a provider, to
 * StoreUseCasesModule.provideRequestStoreOpinionUseCase. Construction waits until get() is called,
 * and both paths share one null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.system_data.store.StoreRepository;
import com.norvevex.mcdonalds.system_usecases.store.RequestStoreOpinionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreUseCasesModule_ProvideRequestStoreOpinionUseCaseFactory implements Factory<RequestStoreOpinionUseCase> {
  private final StoreUseCasesModule module;

  /**
   * Requested only inside get(), so building the factory needs no repository.
   */
  private final Provider<StoreRepository> storeRepositoryProvider;

  public StoreUseCasesModule_ProvideRequestStoreOpinionUseCaseFactory(StoreUseCasesModule module, Provider<StoreRepository> storeRepositoryProvider) {
    this.module = module;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public RequestStoreOpinionUseCase get() {
    // Caches nothing; each call fetches the repository and builds through the module again.
    return provideRequestStoreOpinionUseCase(module, storeRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, with no argument checks.
   */
  public static StoreUseCasesModule_ProvideRequestStoreOpinionUseCaseFactory create(StoreUseCasesModule module, Provider<StoreRepository> storeRepositoryProvider) {
    return new StoreUseCasesModule_ProvideRequestStoreOpinionUseCaseFactory(module, storeRepositoryProvider);
  }

  public static RequestStoreOpinionUseCase provideRequestStoreOpinionUseCase(StoreUseCasesModule instance, StoreRepository storeRepository) {
    // A null module result is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestStoreOpinionUseCase(storeRepository));
  }
}
