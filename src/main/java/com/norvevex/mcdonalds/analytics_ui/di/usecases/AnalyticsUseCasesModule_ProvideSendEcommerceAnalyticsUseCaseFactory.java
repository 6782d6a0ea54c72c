/*
 * Supplies SendEcommerceAnalyticsUseCase for Dagger from an AnalyticsManager, through
 * AnalyticsUseCasesModule.provideSendEcommerceAnalyticsUseCase. The constructor and create() store
 * the module and the provider. get() resolves the manager and hands it to the static helper, which
 * runs the module method and rejects a null.
 */
package com.norvevex.mcdonalds.analytics_ui.di.usecases;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.orders.SendEcommerceAnalyticsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsUseCasesModule_ProvideSendEcommerceAnalyticsUseCaseFactory implements Factory<SendEcommerceAnalyticsUseCase> {
  private final AnalyticsUseCasesModule module;

  /**
   * Only get() calls this provider.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsUseCasesModule_ProvideSendEcommerceAnalyticsUseCaseFactory(AnalyticsUseCasesModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SendEcommerceAnalyticsUseCase get() {
    // Each call resolves the manager again and asks the module anew, because the factory caches
    // nothing.
    return provideSendEcommerceAnalyticsUseCase(module, analyticsManagerProvider.get());
  }

  public static AnalyticsUseCasesModule_ProvideSendEcommerceAnalyticsUseCaseFactory create(AnalyticsUseCasesModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsUseCasesModule_ProvideSendEcommerceAnalyticsUseCaseFactory(module, analyticsManagerProvider);
  }

  public static SendEcommerceAnalyticsUseCase provideSendEcommerceAnalyticsUseCase(AnalyticsUseCasesModule instance, AnalyticsManager analyticsManager) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSendEcommerceAnalyticsUseCase(analyticsManager));
  }
}
