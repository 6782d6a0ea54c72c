/*
 * Builds the EmitFunnelCategoriesUseCase for Dagger from a FunnelCategoryRepository, through
 * AnalyticsUseCasesModule.provideEmitFunnelCategoriesUseCase. The constructor and create() just
 * keep the module and the repository provider. get() resolves the repository and passes it to the
 * static helper, which calls the module and refuses a null. Both paths end in that one static
 * method, so how the use case is built is decided in the module.
 */
package com.norvevex.mcdonalds.analytics_ui.di.usecases;

import com.norvevex.mcdonalds.analytics_usecase.products.EmitFunnelCategoriesUseCase;
import com.norvevex.mcdonalds.crashlytics.repository.FunnelCategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsUseCasesModule_ProvideEmitFunnelCategoriesUseCaseFactory implements Factory<EmitFunnelCategoriesUseCase> {
  private final AnalyticsUseCasesModule module;

  private final Provider<FunnelCategoryRepository> funnelCategoryRepositoryProvider;

  public AnalyticsUseCasesModule_ProvideEmitFunnelCategoriesUseCaseFactory(AnalyticsUseCasesModule module, Provider<FunnelCategoryRepository> funnelCategoryRepositoryProvider) {
    this.module = module;
    this.funnelCategoryRepositoryProvider = funnelCategoryRepositoryProvider;
  }

  @Override
  public EmitFunnelCategoriesUseCase get() {
    // The repository provider is asked on every call, because the factory stores no result.
    return provideEmitFunnelCategoriesUseCase(module, funnelCategoryRepositoryProvider.get());
  }

  public static AnalyticsUseCasesModule_ProvideEmitFunnelCategoriesUseCaseFactory create(AnalyticsUseCasesModule module, Provider<FunnelCategoryRepository> funnelCategoryRepositoryProvider) {
    return new AnalyticsUseCasesModule_ProvideEmitFunnelCategoriesUseCaseFactory(module, funnelCategoryRepositoryProvider);
  }

  public static EmitFunnelCategoriesUseCase provideEmitFunnelCategoriesUseCase(AnalyticsUseCasesModule instance, FunnelCategoryRepository funnelCategoryRepository) {
    // A null from the module raises NullPointerException here instead of reaching the class that
    // injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideEmitFunnelCategoriesUseCase(funnelCategoryRepository));
  }
}
