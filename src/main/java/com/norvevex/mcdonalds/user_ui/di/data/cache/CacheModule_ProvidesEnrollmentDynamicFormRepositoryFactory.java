/*
 * Builds an EnrollmentDynamicFormRepository on top of an EnrollmentDynamicFormDataSource. get()
 * resolves the data source provider and calls CacheModule.providesEnrollmentDynamicFormRepository,
 * which must return non-null.
 */
package com.norvevex.mcdonalds.user_ui.di.data.cache;

import com.norvevex.mcdonalds.user_data.enrollment_dynamicform.datasource.EnrollmentDynamicFormDataSource;
import com.norvevex.mcdonalds.user_data.enrollment_dynamicform.repository.EnrollmentDynamicFormRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvidesEnrollmentDynamicFormRepositoryFactory implements Factory<EnrollmentDynamicFormRepository> {
  private final CacheModule module;

  /**
   * Dagger can fill this from the data source binding in CacheModule, so building the repository
   * first builds its data source and, before that, the data store.
   */
  private final Provider<EnrollmentDynamicFormDataSource> enrollmentDynamicDSProvider;

  public CacheModule_ProvidesEnrollmentDynamicFormRepositoryFactory(CacheModule module, Provider<EnrollmentDynamicFormDataSource> enrollmentDynamicDSProvider) {
    this.module = module;
    this.enrollmentDynamicDSProvider = enrollmentDynamicDSProvider;
  }

  @Override
  public EnrollmentDynamicFormRepository get() {
    // The provider is resolved on each call, so the repository receives whatever data source its
    // binding yields at that moment.
    return providesEnrollmentDynamicFormRepository(module, enrollmentDynamicDSProvider.get());
  }

  public static CacheModule_ProvidesEnrollmentDynamicFormRepositoryFactory create(CacheModule module, Provider<EnrollmentDynamicFormDataSource> enrollmentDynamicDSProvider) {
    return new CacheModule_ProvidesEnrollmentDynamicFormRepositoryFactory(module, enrollmentDynamicDSProvider);
  }

  public static EnrollmentDynamicFormRepository providesEnrollmentDynamicFormRepository(CacheModule instance, EnrollmentDynamicFormDataSource enrollmentDynamicDS) {
    // A null return from the module throws NullPointerException instead of reaching Dagger.
    return Preconditions.checkNotNullFromProvides(instance.providesEnrollmentDynamicFormRepository(enrollmentDynamicDS));
  }
}
