/*
 * Supplies SendCustomErrorAnalyticsUseCase for Dagger by passing an AnalyticsManager to
 * AnalyticsUseCasesModule.provideSendCustomErrorEventAnalyticsUseCase. The class and method names
 * say CustomErrorEvent while the type they return is SendCustomErrorAnalyticsUseCase. get()
 * resolves the manager, then delegates to the static helper, which calls the module and rejects a
 * null.
 */
package com.norvevex.mcdonalds.analytics_ui.di.usecases;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.errors.SendCustomErrorAnalyticsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsUseCasesModule_ProvideSendCustomErrorEventAnalyticsUseCaseFactory implements Factory<SendCustomErrorAnalyticsUseCase> {
  private final AnalyticsUseCasesModule module;

  /**
   * This is resolved once per get(), never during construction.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsUseCasesModule_ProvideSendCustomErrorEventAnalyticsUseCaseFactory(AnalyticsUseCasesModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SendCustomErrorAnalyticsUseCase get() {
    // No result is kept, so each call produces whatever the module returns for a freshly resolved
    // manager.
    return provideSendCustomErrorEventAnalyticsUseCase(module, analyticsManagerProvider.get());
  }

  public static AnalyticsUseCasesModule_ProvideSendCustomErrorEventAnalyticsUseCaseFactory create(AnalyticsUseCasesModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsUseCasesModule_ProvideSendCustomErrorEventAnalyticsUseCaseFactory(module, analyticsManagerProvider);
  }

  public static SendCustomErrorAnalyticsUseCase provideSendCustomErrorEventAnalyticsUseCase(AnalyticsUseCasesModule instance, AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSendCustomErrorEventAnalyticsUseCase(analyticsManager));
  }
}
