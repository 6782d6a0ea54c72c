/*
 * Supplies GetHomeItemsCacheUseCase by passing a HomeItemRepository from its provider to
 * HomeModule.providesGetHomeItemsCacheUseCase. The module instance is fixed at construction, while
 * the repository is resolved anew on every get(). A null return from the module throws
 * NullPointerException.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.di;

import com.torravio.mcdonaldsbr.ui.fragments.home.home.repository.HomeItemRepository;
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.GetHomeItemsCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesGetHomeItemsCacheUseCaseFactory implements Factory<GetHomeItemsCacheUseCase> {
  private final HomeModule module;

  /**
   * Not touched by the constructor, so creating this factory builds no repository.
   */
  private final Provider<HomeItemRepository> homeRepositoryProvider;

  public HomeModule_ProvidesGetHomeItemsCacheUseCaseFactory(HomeModule module,
      Provider<HomeItemRepository> homeRepositoryProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetHomeItemsCacheUseCase get() {
    return providesGetHomeItemsCacheUseCase(module, homeRepositoryProvider.get());
  }

  public static HomeModule_ProvidesGetHomeItemsCacheUseCaseFactory create(HomeModule module,
      Provider<HomeItemRepository> homeRepositoryProvider) {
    return new HomeModule_ProvidesGetHomeItemsCacheUseCaseFactory(module, homeRepositoryProvider);
  }

  /**
   * Shared by get() and outside callers; the order is fixed: the repository is obtained first,
   * then the module builds the use case around it.
   */
  public static GetHomeItemsCacheUseCase providesGetHomeItemsCacheUseCase(HomeModule instance,
      HomeItemRepository homeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetHomeItemsCacheUseCase(homeRepository));
  }
}
