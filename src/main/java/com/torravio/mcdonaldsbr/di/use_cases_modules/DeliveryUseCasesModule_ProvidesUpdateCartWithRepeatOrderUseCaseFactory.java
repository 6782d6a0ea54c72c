/*
 * Builds an UpdateCartWithRepeatOrderUseCase from a bundled UpdateCartWithRepeatOrderUseCaseParams
 * and an AnalyticsManager. The params type is the one the Params factory in this package assembles
 * from eight repositories, so when that factory backs the params provider, resolving this use case
 * pulls in all eight repositories plus the analytics manager.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.mcdonaldsbr.di.use_cases_modules.DeliveryUseCasesModule.UpdateCartWithRepeatOrderUseCaseParams;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.cart_usecases.UpdateCartWithRepeatOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesUpdateCartWithRepeatOrderUseCaseFactory implements Factory<UpdateCartWithRepeatOrderUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Provider of the params type nested inside DeliveryUseCasesModule; it is asked once per get
   * call.
   */
  private final Provider<UpdateCartWithRepeatOrderUseCaseParams> paramsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DeliveryUseCasesModule_ProvidesUpdateCartWithRepeatOrderUseCaseFactory(
      DeliveryUseCasesModule module,
      Provider<UpdateCartWithRepeatOrderUseCaseParams> paramsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UpdateCartWithRepeatOrderUseCase get() {
    // Params are resolved before the analytics manager because Java evaluates arguments left to
    // right; a failure while building params means the analytics provider is never queried.
    return providesUpdateCartWithRepeatOrderUseCase(module, paramsProvider.get(), analyticsManagerProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesUpdateCartWithRepeatOrderUseCaseFactory create(
      DeliveryUseCasesModule module,
      Provider<UpdateCartWithRepeatOrderUseCaseParams> paramsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DeliveryUseCasesModule_ProvidesUpdateCartWithRepeatOrderUseCaseFactory(module, paramsProvider, analyticsManagerProvider);
  }

  public static UpdateCartWithRepeatOrderUseCase providesUpdateCartWithRepeatOrderUseCase(
      DeliveryUseCasesModule instance, UpdateCartWithRepeatOrderUseCaseParams params,
      AnalyticsManager analyticsManager) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateCartWithRepeatOrderUseCase(params, analyticsManager));
  }
}
