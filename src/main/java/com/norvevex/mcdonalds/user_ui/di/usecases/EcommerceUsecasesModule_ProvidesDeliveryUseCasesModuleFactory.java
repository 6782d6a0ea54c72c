/*
 * Supplies GetEcommerceStateUseCase instances to Dagger from
 * EcommerceUsecasesModule.providesDeliveryUseCasesModule, whose return type is that use case. The
 * constructor, reached through create(), stores the module and an EcommerceUserStateRepository
 * provider. get() fetches a repository, passes it with the module to the static helper and returns
 * the helper's non-null result.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcommerceUsecasesModule_ProvidesDeliveryUseCasesModuleFactory implements Factory<GetEcommerceStateUseCase> {
  private final EcommerceUsecasesModule module;

  private final Provider<EcommerceUserStateRepository> ecommerceUserStateRepositoryProvider;

  public EcommerceUsecasesModule_ProvidesDeliveryUseCasesModuleFactory(
      EcommerceUsecasesModule module,
      Provider<EcommerceUserStateRepository> ecommerceUserStateRepositoryProvider) {
    this.module = module;
    this.ecommerceUserStateRepositoryProvider = ecommerceUserStateRepositoryProvider;
  }

  /**
   * Nothing is cached here, so every call fetches a repository from its provider and invokes the
   * module method again.
   */
  @Override
  public GetEcommerceStateUseCase get() {
    return providesDeliveryUseCasesModule(module, ecommerceUserStateRepositoryProvider.get());
  }

  public static EcommerceUsecasesModule_ProvidesDeliveryUseCasesModuleFactory create(
      EcommerceUsecasesModule module,
      Provider<EcommerceUserStateRepository> ecommerceUserStateRepositoryProvider) {
    return new EcommerceUsecasesModule_ProvidesDeliveryUseCasesModuleFactory(module, ecommerceUserStateRepositoryProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so a null use case is never
   * handed back to the caller.
   */
  public static GetEcommerceStateUseCase providesDeliveryUseCasesModule(
      EcommerceUsecasesModule instance, EcommerceUserStateRepository ecommerceUserStateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeliveryUseCasesModule(ecommerceUserStateRepository));
  }
}
