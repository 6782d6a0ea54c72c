/*
 * Supplies RetrieveCacheEnrollmentDynamicFormValuesUseCase by passing an
 * EnrollmentDynamicFormRepository to UserUseCasesModule. The constructor or create() stores the
 * module and the repository provider. get() resolves that provider and delegates to the static
 * providesRetrieveCacheEnrollmentDynamicFormValuesUseCase, which calls the module and rejects a
 * null result.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.enrollment_dynamicform.repository.EnrollmentDynamicFormRepository;
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.RetrieveCacheEnrollmentDynamicFormValuesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesRetrieveCacheEnrollmentDynamicFormValuesUseCaseFactory implements Factory<RetrieveCacheEnrollmentDynamicFormValuesUseCase> {
  private final UserUseCasesModule module;

  /**
   * The provider is held unresolved, and the repository is fetched only when get() runs.
   */
  private final Provider<EnrollmentDynamicFormRepository> dynamicFormRepositoryProvider;

  public UserUseCasesModule_ProvidesRetrieveCacheEnrollmentDynamicFormValuesUseCaseFactory(UserUseCasesModule module, Provider<EnrollmentDynamicFormRepository> dynamicFormRepositoryProvider) {
    this.module = module;
    this.dynamicFormRepositoryProvider = dynamicFormRepositoryProvider;
  }

  @Override
  public RetrieveCacheEnrollmentDynamicFormValuesUseCase get() {
    // The provider is asked on every call and the module method runs each time, since no result is
    // cached here.
    return providesRetrieveCacheEnrollmentDynamicFormValuesUseCase(module, dynamicFormRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesRetrieveCacheEnrollmentDynamicFormValuesUseCaseFactory create(UserUseCasesModule module, Provider<EnrollmentDynamicFormRepository> dynamicFormRepositoryProvider) {
    return new UserUseCasesModule_ProvidesRetrieveCacheEnrollmentDynamicFormValuesUseCaseFactory(module, dynamicFormRepositoryProvider);
  }

  public static RetrieveCacheEnrollmentDynamicFormValuesUseCase providesRetrieveCacheEnrollmentDynamicFormValuesUseCase(UserUseCasesModule instance, EnrollmentDynamicFormRepository dynamicFormRepository) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveCacheEnrollmentDynamicFormValuesUseCase(dynamicFormRepository));
  }
}
