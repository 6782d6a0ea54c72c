/*
 * Builds an EmitHomeLoyaltyContentUseCase through DeliveryUseCasesModule's
 * provideEmitHomeContentUseCase, passing a HomeRepository resolved from a provider. The module
 * method's name differs from the returned type, but the factory's contract is typed on
 * EmitHomeLoyaltyContentUseCase.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.home_usecases.EmitHomeLoyaltyContentUseCase;
import com.norvevex.mcdonals.home_data.cache.home.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvideEmitHomeContentUseCaseFactory implements Factory<EmitHomeLoyaltyContentUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public DeliveryUseCasesModule_ProvideEmitHomeContentUseCaseFactory(DeliveryUseCasesModule module, Provider<HomeRepository> homeRepositoryProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public EmitHomeLoyaltyContentUseCase get() {
    // The HomeRepository is fetched anew on every call and is never kept by this factory.
    return provideEmitHomeContentUseCase(module, homeRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvideEmitHomeContentUseCaseFactory create(DeliveryUseCasesModule module, Provider<HomeRepository> homeRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvideEmitHomeContentUseCaseFactory(module, homeRepositoryProvider);
  }

  public static EmitHomeLoyaltyContentUseCase provideEmitHomeContentUseCase(DeliveryUseCasesModule instance, HomeRepository homeRepository) {
    // The non-null check applies equally to callers of get and to direct callers of this method.
    return Preconditions.checkNotNullFromProvides(instance.provideEmitHomeContentUseCase(homeRepository));
  }
}
