/*
 * Builds SendCrashlyticsTraceUseCase objects: get() draws a CrashlyticsRepository from its
 * provider and hands it to CrashlyticsUseCaseModule, and the module's result is checked for null.
 * Nothing is cached here, so each get() repeats both steps.
 */
package com.norvevex.mcdonalds.analytics_ui.di.crashlytics;

import com.norvevex.mcdonalds.analytics_usecase.crashlytics.SendCrashlyticsTraceUseCase;
import com.norvevex.mcdonalds.crashlytics.repository.CrashlyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashlyticsUseCaseModule_ProvideSendCrashlyticsTraceUseCaseFactory implements Factory<SendCrashlyticsTraceUseCase> {
  private final CrashlyticsUseCaseModule module;

  /**
   * It is held as a Provider rather than as a repository, so the repository is only requested when
   * get() runs, not when the factory is created.
   */
  private final Provider<CrashlyticsRepository> crashlyticsRepositoryProvider;

  public CrashlyticsUseCaseModule_ProvideSendCrashlyticsTraceUseCaseFactory(CrashlyticsUseCaseModule module, Provider<CrashlyticsRepository> crashlyticsRepositoryProvider) {
    this.module = module;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
  }

  @Override
  public SendCrashlyticsTraceUseCase get() {
    return provideSendCrashlyticsTraceUseCase(module, crashlyticsRepositoryProvider.get());
  }

  public static CrashlyticsUseCaseModule_ProvideSendCrashlyticsTraceUseCaseFactory create(CrashlyticsUseCaseModule module, Provider<CrashlyticsRepository> crashlyticsRepositoryProvider) {
    return new CrashlyticsUseCaseModule_ProvideSendCrashlyticsTraceUseCaseFactory(module, crashlyticsRepositoryProvider);
  }

  public static SendCrashlyticsTraceUseCase provideSendCrashlyticsTraceUseCase(CrashlyticsUseCaseModule instance, CrashlyticsRepository crashlyticsRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, which
    // keeps null away from the use case's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSendCrashlyticsTraceUseCase(crashlyticsRepository));
  }
}
