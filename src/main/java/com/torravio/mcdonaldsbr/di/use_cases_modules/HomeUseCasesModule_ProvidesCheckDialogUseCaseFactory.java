/*
 * Produces a CheckDialogUseCase from HomeUseCasesModule using three inputs: a UserRepository, a
 * SurveyPreferencesHandler and a version String. All three arrive as providers and are resolved
 * only inside get(). get() feeds them to the static providesCheckDialogUseCase and null-checks the
 * module's answer.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.survey_domain.SurveyPreferencesHandler;
import com.norvevex.mcdonalds.system_usecases.dialog.CheckDialogUseCase;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeUseCasesModule_ProvidesCheckDialogUseCaseFactory implements Factory<CheckDialogUseCase> {
  private final HomeUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SurveyPreferencesHandler> surveyPreferencesHandlerProvider;

  // Supplies the version string that is handed unchanged to the module; this class does not
  // inspect or validate it.
  private final Provider<String> currentVersionProvider;

  public HomeUseCasesModule_ProvidesCheckDialogUseCaseFactory(HomeUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SurveyPreferencesHandler> surveyPreferencesHandlerProvider,
      Provider<String> currentVersionProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.surveyPreferencesHandlerProvider = surveyPreferencesHandlerProvider;
    this.currentVersionProvider = currentVersionProvider;
  }

  @Override
  public CheckDialogUseCase get() {
    // Java evaluates arguments left to right, so the user repository, survey handler and version
    // providers are queried in that order on every call.
    return providesCheckDialogUseCase(module, userRepositoryProvider.get(), surveyPreferencesHandlerProvider.get(), currentVersionProvider.get());
  }

  public static HomeUseCasesModule_ProvidesCheckDialogUseCaseFactory create(
      HomeUseCasesModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<SurveyPreferencesHandler> surveyPreferencesHandlerProvider,
      Provider<String> currentVersionProvider) {
    // Takes the same parameters in the same order as the constructor; the three provider types
    // differ, so a misordering fails to compile.
    return new HomeUseCasesModule_ProvidesCheckDialogUseCaseFactory(module, userRepositoryProvider, surveyPreferencesHandlerProvider, currentVersionProvider);
  }

  public static CheckDialogUseCase providesCheckDialogUseCase(HomeUseCasesModule instance,
      UserRepository userRepository, SurveyPreferencesHandler surveyPreferencesHandler,
      String currentVersion) {
    // A null use case from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckDialogUseCase(userRepository, surveyPreferencesHandler, currentVersion));
  }
}
