/*
 * Supplies SendGoLoginAnalyticsUseCase for Dagger by handing an AnalyticsManager to
 * AnalyticsUseCasesModule.provideSendGoLoginAnalyticsUseCase. The module and provider are stored
 * at construction. get() resolves the manager and goes through the static helper, which calls the
 * module and rejects a null.
 */
package com.norvevex.mcdonalds.analytics_ui.di.usecases;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.alert.SendGoLoginAnalyticsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsUseCasesModule_ProvideSendGoLoginAnalyticsUseCaseFactory implements Factory<SendGoLoginAnalyticsUseCase> {
  private final AnalyticsUseCasesModule module;

  /**
   * This provider is resolved lazily, only when get() runs.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsUseCasesModule_ProvideSendGoLoginAnalyticsUseCaseFactory(AnalyticsUseCasesModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SendGoLoginAnalyticsUseCase get() {
    // Each call resolves the manager again and asks the module anew, with nothing cached.
    return provideSendGoLoginAnalyticsUseCase(module, analyticsManagerProvider.get());
  }

  public static AnalyticsUseCasesModule_ProvideSendGoLoginAnalyticsUseCaseFactory create(AnalyticsUseCasesModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsUseCasesModule_ProvideSendGoLoginAnalyticsUseCaseFactory(module, analyticsManagerProvider);
  }

  public static SendGoLoginAnalyticsUseCase provideSendGoLoginAnalyticsUseCase(AnalyticsUseCasesModule instance, AnalyticsManager analyticsManager) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSendGoLoginAnalyticsUseCase(analyticsManager));
  }
}
