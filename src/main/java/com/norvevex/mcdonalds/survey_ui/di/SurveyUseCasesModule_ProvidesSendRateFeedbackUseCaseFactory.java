/*
 * Supplies the SendRateFeedbackUseCase, which, unlike the single-repository use case factories
 * beside it, needs three dependencies: a UserRepository, a ConfigurationRepository and a
 * SurveyRepository. Each is kept as a provider and resolved only when get() runs. The static
 * providesSendRateFeedbackUseCase passes them to the module method in the same order the
 * constructor takes them, so the constructor, create and both provides signatures must stay
 * aligned if a dependency is added or removed.
 */
package com.norvevex.mcdonalds.survey_ui.di;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.survey_data.SurveyRepository;
import com.norvevex.mcdonalds.survey_usecases.SendRateFeedbackUseCase;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyUseCasesModule_ProvidesSendRateFeedbackUseCaseFactory implements Factory<SendRateFeedbackUseCase> {
  private final SurveyUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  public SurveyUseCasesModule_ProvidesSendRateFeedbackUseCaseFactory(SurveyUseCasesModule module, Provider<UserRepository> userRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<SurveyRepository> surveyRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public SendRateFeedbackUseCase get() {
    // Arguments are evaluated left to right, so the user, configuration and survey repositories
    // are resolved in that order; an exception from one leaves the later ones unresolved.
    return providesSendRateFeedbackUseCase(module, userRepositoryProvider.get(), configurationRepositoryProvider.get(), surveyRepositoryProvider.get());
  }

  public static SurveyUseCasesModule_ProvidesSendRateFeedbackUseCaseFactory create(SurveyUseCasesModule module, Provider<UserRepository> userRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<SurveyRepository> surveyRepositoryProvider) {
    return new SurveyUseCasesModule_ProvidesSendRateFeedbackUseCaseFactory(module, userRepositoryProvider, configurationRepositoryProvider, surveyRepositoryProvider);
  }

  public static SendRateFeedbackUseCase providesSendRateFeedbackUseCase(SurveyUseCasesModule instance, UserRepository userRepository, ConfigurationRepository configurationRepository, SurveyRepository surveyRepository) {
    // A null use case from the module ends here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSendRateFeedbackUseCase(userRepository, configurationRepository, surveyRepository));
  }
}
