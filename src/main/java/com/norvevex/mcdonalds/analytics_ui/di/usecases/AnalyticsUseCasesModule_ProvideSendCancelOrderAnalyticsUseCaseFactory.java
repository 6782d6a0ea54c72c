/*
 * Supplies SendCancelOrderAnalyticsUseCase for Dagger by passing an AnalyticsManager to
 * AnalyticsUseCasesModule.provideSendCancelOrderAnalyticsUseCase. create() and the constructor
 * only store the module and the manager provider. get() resolves the manager, then calls the
 * static helper, which runs the module method and refuses a null result.
 */
package com.norvevex.mcdonalds.analytics_ui.di.usecases;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.orders.SendCancelOrderAnalyticsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsUseCasesModule_ProvideSendCancelOrderAnalyticsUseCaseFactory implements Factory<SendCancelOrderAnalyticsUseCase> {
  private final AnalyticsUseCasesModule module;

  /**
   * The manager is resolved only inside get(), once per call.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsUseCasesModule_ProvideSendCancelOrderAnalyticsUseCaseFactory(AnalyticsUseCasesModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SendCancelOrderAnalyticsUseCase get() {
    // No instance is cached here, so a second call resolves the manager again and asks the module
    // again.
    return provideSendCancelOrderAnalyticsUseCase(module, analyticsManagerProvider.get());
  }

  public static AnalyticsUseCasesModule_ProvideSendCancelOrderAnalyticsUseCaseFactory create(AnalyticsUseCasesModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsUseCasesModule_ProvideSendCancelOrderAnalyticsUseCaseFactory(module, analyticsManagerProvider);
  }

  public static SendCancelOrderAnalyticsUseCase provideSendCancelOrderAnalyticsUseCase(AnalyticsUseCasesModule instance, AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSendCancelOrderAnalyticsUseCase(analyticsManager));
  }
}
