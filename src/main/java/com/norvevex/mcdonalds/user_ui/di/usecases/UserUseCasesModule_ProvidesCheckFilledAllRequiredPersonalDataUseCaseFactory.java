/*
 * Supplies CheckFilledAllRequiredPersonalDataUseCase to Dagger, built by UserUseCasesModule from
 * three dependencies: a ConfigurationRepository, a UserRepository and an INewUserInputValidator.
 * The factory stores the module and one provider for each and resolves none of them until get()
 * runs. get() fetches the three in that order and hands them with the module to the static helper.
 * The helper passes the module's result through a null check.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_domain.validator.INewUserInputValidator;
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.CheckFilledAllRequiredPersonalDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesCheckFilledAllRequiredPersonalDataUseCaseFactory implements Factory<CheckFilledAllRequiredPersonalDataUseCase> {
  private final UserUseCasesModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Typed by an interface from the domain validator package, so the use case receives whatever
   * object Dagger supplies for INewUserInputValidator.
   */
  private final Provider<INewUserInputValidator> newUserInputValidatorProvider;

  public UserUseCasesModule_ProvidesCheckFilledAllRequiredPersonalDataUseCaseFactory(
      UserUseCasesModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<INewUserInputValidator> newUserInputValidatorProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newUserInputValidatorProvider = newUserInputValidatorProvider;
  }

  /**
   * Arguments are evaluated left to right, so configuration, user repository and validator are
   * fetched in that order on each call. Nothing is cached between calls.
   */
  @Override
  public CheckFilledAllRequiredPersonalDataUseCase get() {
    return providesCheckFilledAllRequiredPersonalDataUseCase(module, configurationRepositoryProvider.get(), userRepositoryProvider.get(), newUserInputValidatorProvider.get());
  }

  public static UserUseCasesModule_ProvidesCheckFilledAllRequiredPersonalDataUseCaseFactory create(
      UserUseCasesModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<INewUserInputValidator> newUserInputValidatorProvider) {
    return new UserUseCasesModule_ProvidesCheckFilledAllRequiredPersonalDataUseCaseFactory(module, configurationRepositoryProvider, userRepositoryProvider, newUserInputValidatorProvider);
  }

  /**
   * The parameter order matches the module method exactly, and a null result raises
   * NullPointerException.
   */
  public static CheckFilledAllRequiredPersonalDataUseCase providesCheckFilledAllRequiredPersonalDataUseCase(
      UserUseCasesModule instance, ConfigurationRepository configurationRepository,
      UserRepository userRepository, INewUserInputValidator iNewUserInputValidator) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckFilledAllRequiredPersonalDataUseCase(configurationRepository, userRepository, iNewUserInputValidator));
  }
}
