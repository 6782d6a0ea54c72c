/*
 * Builds a SetDeliveryTypeUseCase from two dependencies, an EcommerceUserStateRepository and an
 * AnalyticsManager. get resolves both providers and hands them, in that order, to the static
 * method, which calls the module's providesSetDeliveryStateUseCase and rejects a null result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository;
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesSetDeliveryStateUseCaseFactory implements Factory<SetDeliveryTypeUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<EcommerceUserStateRepository> ecommerceUserStateRepositoryProvider;

  /**
   * Second dependency; the module receives it after the user-state repository on every call path
   * here.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DeliveryUseCasesModule_ProvidesSetDeliveryStateUseCaseFactory(
      DeliveryUseCasesModule module,
      Provider<EcommerceUserStateRepository> ecommerceUserStateRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.ecommerceUserStateRepositoryProvider = ecommerceUserStateRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SetDeliveryTypeUseCase get() {
    // Arguments are evaluated left to right, so the user-state provider runs before the analytics
    // provider; if the first throws, the analytics provider is never asked.
    return providesSetDeliveryStateUseCase(module, ecommerceUserStateRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesSetDeliveryStateUseCaseFactory create(
      DeliveryUseCasesModule module,
      Provider<EcommerceUserStateRepository> ecommerceUserStateRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DeliveryUseCasesModule_ProvidesSetDeliveryStateUseCaseFactory(module, ecommerceUserStateRepositoryProvider, analyticsManagerProvider);
  }

  public static SetDeliveryTypeUseCase providesSetDeliveryStateUseCase(
      DeliveryUseCasesModule instance, EcommerceUserStateRepository ecommerceUserStateRepository,
      AnalyticsManager analyticsManager) {
    // A null from the module becomes a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSetDeliveryStateUseCase(ecommerceUserStateRepository, analyticsManager));
  }
}
