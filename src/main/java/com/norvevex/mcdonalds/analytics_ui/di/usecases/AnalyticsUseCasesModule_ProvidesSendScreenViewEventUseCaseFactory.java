/*
 * Supplies SendScreenViewEventUseCase for Dagger from an AnalyticsManager, through
 * AnalyticsUseCasesModule.providesSendScreenViewEventUseCase. The constructor and create() only
 * keep the module and provider. get() resolves the manager, then calls the static helper, which
 * runs the module method and refuses a null.
 */
package com.norvevex.mcdonalds.analytics_ui.di.usecases;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsUseCasesModule_ProvidesSendScreenViewEventUseCaseFactory implements Factory<SendScreenViewEventUseCase> {
  private final AnalyticsUseCasesModule module;

  /**
   * Only get() calls this provider.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsUseCasesModule_ProvidesSendScreenViewEventUseCaseFactory(AnalyticsUseCasesModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SendScreenViewEventUseCase get() {
    // Nothing is cached, so every call resolves the manager and asks the module again.
    return providesSendScreenViewEventUseCase(module, analyticsManagerProvider.get());
  }

  public static AnalyticsUseCasesModule_ProvidesSendScreenViewEventUseCaseFactory create(AnalyticsUseCasesModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsUseCasesModule_ProvidesSendScreenViewEventUseCaseFactory(module, analyticsManagerProvider);
  }

  public static SendScreenViewEventUseCase providesSendScreenViewEventUseCase(AnalyticsUseCasesModule instance, AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSendScreenViewEventUseCase(analyticsManager));
  }
}
