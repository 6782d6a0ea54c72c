/*
 * Supplies GetFunnelCategoriesFlowUseCase for Dagger by passing a FunnelCategoryRepository to
 * AnalyticsUseCasesModule.provideGetFunnelCategoriesFlowUseCase. It takes the same repository type
 * as the emit factory beside it. The provider is stored at construction and resolved only in
 * get(), which then goes through the static helper so that a null from the module is rejected.
 */
package com.norvevex.mcdonalds.analytics_ui.di.usecases;

import com.norvevex.mcdonalds.analytics_usecase.products.GetFunnelCategoriesFlowUseCase;
import com.norvevex.mcdonalds.crashlytics.repository.FunnelCategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsUseCasesModule_ProvideGetFunnelCategoriesFlowUseCaseFactory implements Factory<GetFunnelCategoriesFlowUseCase> {
  private final AnalyticsUseCasesModule module;

  /**
   * This is resolved lazily: only get() calls it, and the constructor and create() never do.
   */
  private final Provider<FunnelCategoryRepository> funnelCategoryRepositoryProvider;

  public AnalyticsUseCasesModule_ProvideGetFunnelCategoriesFlowUseCaseFactory(AnalyticsUseCasesModule module, Provider<FunnelCategoryRepository> funnelCategoryRepositoryProvider) {
    this.module = module;
    this.funnelCategoryRepositoryProvider = funnelCategoryRepositoryProvider;
  }

  @Override
  public GetFunnelCategoriesFlowUseCase get() {
    // Each call resolves the repository and builds through the module again, and nothing is kept
    // between calls.
    return provideGetFunnelCategoriesFlowUseCase(module, funnelCategoryRepositoryProvider.get());
  }

  public static AnalyticsUseCasesModule_ProvideGetFunnelCategoriesFlowUseCaseFactory create(AnalyticsUseCasesModule module, Provider<FunnelCategoryRepository> funnelCategoryRepositoryProvider) {
    return new AnalyticsUseCasesModule_ProvideGetFunnelCategoriesFlowUseCaseFactory(module, funnelCategoryRepositoryProvider);
  }

  public static GetFunnelCategoriesFlowUseCase provideGetFunnelCategoriesFlowUseCase(AnalyticsUseCasesModule instance, FunnelCategoryRepository funnelCategoryRepository) {
    // The call throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFunnelCategoriesFlowUseCase(funnelCategoryRepository));
  }
}
