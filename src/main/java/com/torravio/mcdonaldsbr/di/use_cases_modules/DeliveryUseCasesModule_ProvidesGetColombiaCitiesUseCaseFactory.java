/*
 * Provides a GetColombiaCitiesUseCase that the module builds from a ColombiaDaneHelper rather than
 * from a repository. get() fetches the helper from its provider on each call and routes it through
 * the static providesGetColombiaCitiesUseCase, which applies the null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.location_usecases.lookup.GetColombiaCitiesUseCase;
import com.norvevex.mcdonalds.location_usecases.usecase_utils.ColombiaDaneHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetColombiaCitiesUseCaseFactory implements Factory<GetColombiaCitiesUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * The only dependency. It is held as a provider, so the helper is obtained only when a use case
   * is requested.
   */
  private final Provider<ColombiaDaneHelper> colombiaDaneHelperProvider;

  public DeliveryUseCasesModule_ProvidesGetColombiaCitiesUseCaseFactory(DeliveryUseCasesModule module, Provider<ColombiaDaneHelper> colombiaDaneHelperProvider) {
    this.module = module;
    this.colombiaDaneHelperProvider = colombiaDaneHelperProvider;
  }

  @Override
  public GetColombiaCitiesUseCase get() {
    // The helper is obtained per call; whether it is reused across calls depends on the provider's
    // binding.
    return providesGetColombiaCitiesUseCase(module, colombiaDaneHelperProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetColombiaCitiesUseCaseFactory create(DeliveryUseCasesModule module, Provider<ColombiaDaneHelper> colombiaDaneHelperProvider) {
    return new DeliveryUseCasesModule_ProvidesGetColombiaCitiesUseCaseFactory(module, colombiaDaneHelperProvider);
  }

  public static GetColombiaCitiesUseCase providesGetColombiaCitiesUseCase(DeliveryUseCasesModule instance, ColombiaDaneHelper colombiaDaneHelper) {
    // A null result from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetColombiaCitiesUseCase(colombiaDaneHelper));
  }
}
