/*
 * Produces a FinishOrderUseCase from a SurveyRepository, which is taken from the injected provider
 * when get() runs and handed to the module's providesFinishOrderUseCase.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.survey_data.SurveyRepository;
import com.norvevex.mcdonalds.survey_usecases.FinishOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesFinishOrderUseCaseFactory implements Factory<FinishOrderUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * The single dependency. The field name is generic, but its type is SurveyRepository.
   */
  private final Provider<SurveyRepository> repositoryProvider;

  public DeliveryUseCasesModule_ProvidesFinishOrderUseCaseFactory(DeliveryUseCasesModule module, Provider<SurveyRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FinishOrderUseCase get() {
    // Resolves the survey repository afresh on each call before invoking the module.
    return providesFinishOrderUseCase(module, repositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesFinishOrderUseCaseFactory create(DeliveryUseCasesModule module, Provider<SurveyRepository> repositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesFinishOrderUseCaseFactory(module, repositoryProvider);
  }

  public static FinishOrderUseCase providesFinishOrderUseCase(DeliveryUseCasesModule instance, SurveyRepository repository) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFinishOrderUseCase(repository));
  }
}
