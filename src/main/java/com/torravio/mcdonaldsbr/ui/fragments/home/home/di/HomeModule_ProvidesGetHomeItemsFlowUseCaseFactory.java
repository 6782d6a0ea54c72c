/*
 * Supplies GetHomeItemsFlowUseCase from HomeModule, built around a HomeItemRepository taken from a
 * provider. Like the other HomeModule factories here, it stores the module and provider, resolves
 * the repository only inside get(), and lets checkNotNullFromProvides throw NullPointerException
 * on a null module result.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.di;

import com.torravio.mcdonaldsbr.ui.fragments.home.home.repository.HomeItemRepository;
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.GetHomeItemsFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesGetHomeItemsFlowUseCaseFactory implements Factory<GetHomeItemsFlowUseCase> {
  private final HomeModule module;

  /**
   * Fetched per call rather than held as a value, so each use case gets whatever repository the
   * provider returns at that time.
   */
  private final Provider<HomeItemRepository> homeRepositoryProvider;

  public HomeModule_ProvidesGetHomeItemsFlowUseCaseFactory(HomeModule module,
      Provider<HomeItemRepository> homeRepositoryProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetHomeItemsFlowUseCase get() {
    return providesGetHomeItemsFlowUseCase(module, homeRepositoryProvider.get());
  }

  public static HomeModule_ProvidesGetHomeItemsFlowUseCaseFactory create(HomeModule module,
      Provider<HomeItemRepository> homeRepositoryProvider) {
    return new HomeModule_ProvidesGetHomeItemsFlowUseCaseFactory(module, homeRepositoryProvider);
  }

  /**
   * Static path used by get() and by callers holding their own repository; it applies the same
   * null check.
   */
  public static GetHomeItemsFlowUseCase providesGetHomeItemsFlowUseCase(HomeModule instance,
      HomeItemRepository homeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetHomeItemsFlowUseCase(homeRepository));
  }
}
