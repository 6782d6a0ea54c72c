/*
 * Supplies SendMyOrdersEventsAnalyticsUseCase for Dagger, even though its class and method names
 * say EcommerceEvent. It passes an AnalyticsManager to
 * AnalyticsUseCasesModule.provideSendEcommerceEventAnalyticsUseCase. get() resolves the manager,
 * then calls the static helper, which runs the module method and rejects a null result.
 */
package com.norvevex.mcdonalds.analytics_ui.di.usecases;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.orders.SendMyOrdersEventsAnalyticsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsUseCasesModule_ProvideSendEcommerceEventAnalyticsUseCaseFactory implements Factory<SendMyOrdersEventsAnalyticsUseCase> {
  private final AnalyticsUseCasesModule module;

  /**
   * This is resolved only inside get(), once per call.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsUseCasesModule_ProvideSendEcommerceEventAnalyticsUseCaseFactory(AnalyticsUseCasesModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SendMyOrdersEventsAnalyticsUseCase get() {
    // The factory keeps nothing between calls, so each get() resolves the manager and builds
    // again.
    return provideSendEcommerceEventAnalyticsUseCase(module, analyticsManagerProvider.get());
  }

  public static AnalyticsUseCasesModule_ProvideSendEcommerceEventAnalyticsUseCaseFactory create(AnalyticsUseCasesModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsUseCasesModule_ProvideSendEcommerceEventAnalyticsUseCaseFactory(module, analyticsManagerProvider);
  }

  public static SendMyOrdersEventsAnalyticsUseCase provideSendEcommerceEventAnalyticsUseCase(AnalyticsUseCasesModule instance, AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSendEcommerceEventAnalyticsUseCase(analyticsManager));
  }
}
