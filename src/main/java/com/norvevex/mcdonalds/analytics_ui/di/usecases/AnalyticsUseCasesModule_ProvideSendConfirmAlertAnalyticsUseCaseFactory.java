/*
 * Supplies SendConfirmAlertAnalyticsUseCase for Dagger from an AnalyticsManager, through
 * AnalyticsUseCasesModule.provideSendConfirmAlertAnalyticsUseCase. The stored provider is resolved
 * only in get(), and the static helper then calls the module and rejects a null.
 */
package com.norvevex.mcdonalds.analytics_ui.di.usecases;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.alert.SendConfirmAlertAnalyticsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsUseCasesModule_ProvideSendConfirmAlertAnalyticsUseCaseFactory implements Factory<SendConfirmAlertAnalyticsUseCase> {
  private final AnalyticsUseCasesModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor only assigns the fields. Resolving waits for get().
   */
  public AnalyticsUseCasesModule_ProvideSendConfirmAlertAnalyticsUseCaseFactory(AnalyticsUseCasesModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SendConfirmAlertAnalyticsUseCase get() {
    // Each call resolves the manager and asks the module again, and the factory holds no earlier
    // result.
    return provideSendConfirmAlertAnalyticsUseCase(module, analyticsManagerProvider.get());
  }

  public static AnalyticsUseCasesModule_ProvideSendConfirmAlertAnalyticsUseCaseFactory create(AnalyticsUseCasesModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsUseCasesModule_ProvideSendConfirmAlertAnalyticsUseCaseFactory(module, analyticsManagerProvider);
  }

  public static SendConfirmAlertAnalyticsUseCase provideSendConfirmAlertAnalyticsUseCase(AnalyticsUseCasesModule instance, AnalyticsManager analyticsManager) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSendConfirmAlertAnalyticsUseCase(analyticsManager));
  }
}
