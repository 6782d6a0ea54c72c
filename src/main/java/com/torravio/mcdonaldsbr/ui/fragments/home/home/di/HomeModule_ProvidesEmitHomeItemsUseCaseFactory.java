/*
 * Supplies EmitHomeItemsUseCase from HomeModule, giving it a HomeItemRepository fetched from a
 * provider on each get(). The static providesEmitHomeItemsUseCase does the module call and rejects
 * a null result with NullPointerException.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.di;

import com.torravio.mcdonaldsbr.ui.fragments.home.home.repository.HomeItemRepository;
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.EmitHomeItemsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesEmitHomeItemsUseCaseFactory implements Factory<EmitHomeItemsUseCase> {
  private final HomeModule module;

  /**
   * The repository is requested from this provider on each get(), so sharing depends on how the
   * repository binding is scoped.
   */
  private final Provider<HomeItemRepository> homeRepositoryProvider;

  public HomeModule_ProvidesEmitHomeItemsUseCaseFactory(HomeModule module,
      Provider<HomeItemRepository> homeRepositoryProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public EmitHomeItemsUseCase get() {
    return providesEmitHomeItemsUseCase(module, homeRepositoryProvider.get());
  }

  public static HomeModule_ProvidesEmitHomeItemsUseCaseFactory create(HomeModule module,
      Provider<HomeItemRepository> homeRepositoryProvider) {
    return new HomeModule_ProvidesEmitHomeItemsUseCaseFactory(module, homeRepositoryProvider);
  }

  /**
   * Direct entry point for callers holding module and repository; get() also routes through here,
   * so the null check applies either way.
   */
  public static EmitHomeItemsUseCase providesEmitHomeItemsUseCase(HomeModule instance,
      HomeItemRepository homeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesEmitHomeItemsUseCase(homeRepository));
  }
}
