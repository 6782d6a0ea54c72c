/*
 * Supplies CleanEnrollmentDynamicFormUseCase to Dagger by passing an
 * EnrollmentDynamicFormRepository to UserUseCasesModule.providesCleanEnrollmentDynamicFormUseCase.
 * It is the only factory here whose single dependency is that form repository rather than the user
 * or configuration repository. The provider is read each time get() runs.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.enrollment_dynamicform.repository.EnrollmentDynamicFormRepository;
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.CleanEnrollmentDynamicFormUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesCleanEnrollmentDynamicFormUseCaseFactory implements Factory<CleanEnrollmentDynamicFormUseCase> {
  private final UserUseCasesModule module;

  private final Provider<EnrollmentDynamicFormRepository> dynamicFormRepositoryProvider;

  public UserUseCasesModule_ProvidesCleanEnrollmentDynamicFormUseCaseFactory(
      UserUseCasesModule module,
      Provider<EnrollmentDynamicFormRepository> dynamicFormRepositoryProvider) {
    this.module = module;
    this.dynamicFormRepositoryProvider = dynamicFormRepositoryProvider;
  }

  /**
   * Every call fetches a repository and invokes the module method afresh, because no result is
   * stored.
   */
  @Override
  public CleanEnrollmentDynamicFormUseCase get() {
    return providesCleanEnrollmentDynamicFormUseCase(module, dynamicFormRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesCleanEnrollmentDynamicFormUseCaseFactory create(
      UserUseCasesModule module,
      Provider<EnrollmentDynamicFormRepository> dynamicFormRepositoryProvider) {
    return new UserUseCasesModule_ProvidesCleanEnrollmentDynamicFormUseCaseFactory(module, dynamicFormRepositoryProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static CleanEnrollmentDynamicFormUseCase providesCleanEnrollmentDynamicFormUseCase(
      UserUseCasesModule instance, EnrollmentDynamicFormRepository dynamicFormRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCleanEnrollmentDynamicFormUseCase(dynamicFormRepository));
  }
}
