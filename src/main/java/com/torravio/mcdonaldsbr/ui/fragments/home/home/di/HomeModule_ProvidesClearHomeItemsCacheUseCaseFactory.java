/*
 * Supplies ClearHomeItemsCacheUseCase by asking HomeModule to wrap a HomeItemRepository taken from
 * a provider. Control runs from get() through the provider to the static
 * providesClearHomeItemsCacheUseCase, which calls the module and throws NullPointerException if
 * the module returns null.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.di;

import com.torravio.mcdonaldsbr.ui.fragments.home.home.repository.HomeItemRepository;
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.ClearHomeItemsCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesClearHomeItemsCacheUseCaseFactory implements Factory<ClearHomeItemsCacheUseCase> {
  private final HomeModule module;

  /**
   * Read lazily in get(), so the repository chain behind it, down to the cache, is only built when
   * a use case is requested.
   */
  private final Provider<HomeItemRepository> homeRepositoryProvider;

  public HomeModule_ProvidesClearHomeItemsCacheUseCaseFactory(HomeModule module,
      Provider<HomeItemRepository> homeRepositoryProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public ClearHomeItemsCacheUseCase get() {
    return providesClearHomeItemsCacheUseCase(module, homeRepositoryProvider.get());
  }

  public static HomeModule_ProvidesClearHomeItemsCacheUseCaseFactory create(HomeModule module,
      Provider<HomeItemRepository> homeRepositoryProvider) {
    return new HomeModule_ProvidesClearHomeItemsCacheUseCaseFactory(module, homeRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, with the same null
   * check as get().
   */
  public static ClearHomeItemsCacheUseCase providesClearHomeItemsCacheUseCase(HomeModule instance,
      HomeItemRepository homeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesClearHomeItemsCacheUseCase(homeRepository));
  }
}
