/*
 * Supplies the use case that sets the enrollment dynamic form. get() takes the repository from its
 * provider and passes it to the module's providesSetEnrollmentDynamicFormUseCase. Nothing is
 * cached, so each call may build a new use case. The static create builds the factory, and the
 * static provider method serves callers that already hold the repository.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.enrollment_dynamicform.repository.EnrollmentDynamicFormRepository;
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.SetEnrollmentDynamicFormUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesSetEnrollmentDynamicFormUseCaseFactory implements Factory<SetEnrollmentDynamicFormUseCase> {
  private final UserUseCasesModule module;

  private final Provider<EnrollmentDynamicFormRepository> dynamicFormRepositoryProvider;

  public UserUseCasesModule_ProvidesSetEnrollmentDynamicFormUseCaseFactory(UserUseCasesModule module, Provider<EnrollmentDynamicFormRepository> dynamicFormRepositoryProvider) {
    this.module = module;
    this.dynamicFormRepositoryProvider = dynamicFormRepositoryProvider;
  }

  @Override
  public SetEnrollmentDynamicFormUseCase get() {
    return providesSetEnrollmentDynamicFormUseCase(module, dynamicFormRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesSetEnrollmentDynamicFormUseCaseFactory create(UserUseCasesModule module, Provider<EnrollmentDynamicFormRepository> dynamicFormRepositoryProvider) {
    return new UserUseCasesModule_ProvidesSetEnrollmentDynamicFormUseCaseFactory(module, dynamicFormRepositoryProvider);
  }

  public static SetEnrollmentDynamicFormUseCase providesSetEnrollmentDynamicFormUseCase(UserUseCasesModule instance, EnrollmentDynamicFormRepository dynamicFormRepository) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSetEnrollmentDynamicFormUseCase(dynamicFormRepository));
  }
}
