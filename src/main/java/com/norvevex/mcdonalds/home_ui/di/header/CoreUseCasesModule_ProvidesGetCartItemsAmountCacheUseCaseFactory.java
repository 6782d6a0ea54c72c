/*
 * Supplies GetCartItemsAmountCacheUseCase by resolving a MainHeaderRepository and handing it to
 * CoreUseCasesModule.providesGetCartItemsAmountCacheUseCase. It mirrors the Set factory in this
 * package: both read the same repository type. Whether the two use cases end up sharing one
 * repository object depends on how that binding is scoped, because this factory asks its provider
 * afresh on every get().
 */
package com.norvevex.mcdonalds.home_ui.di.header;

import com.norvevex.mcdonalds.home_usecases.header.GetCartItemsAmountCacheUseCase;
import com.norvevex.mcdonals.home_data.cache.home.repository.header.MainHeaderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreUseCasesModule_ProvidesGetCartItemsAmountCacheUseCaseFactory implements Factory<GetCartItemsAmountCacheUseCase> {
  private final CoreUseCasesModule module;

  /**
   * Yields the MainHeaderRepository built from the cart-amount cache data source chain.
   */
  private final Provider<MainHeaderRepository> topToolbarRepositoryProvider;

  public CoreUseCasesModule_ProvidesGetCartItemsAmountCacheUseCaseFactory(CoreUseCasesModule module, Provider<MainHeaderRepository> topToolbarRepositoryProvider) {
    this.module = module;
    this.topToolbarRepositoryProvider = topToolbarRepositoryProvider;
  }

  @Override
  public GetCartItemsAmountCacheUseCase get() {
    // Resolving the whole chain (cache data, data source, repository) can happen here on each
    // call.
    return providesGetCartItemsAmountCacheUseCase(module, topToolbarRepositoryProvider.get());
  }

  public static CoreUseCasesModule_ProvidesGetCartItemsAmountCacheUseCaseFactory create(CoreUseCasesModule module, Provider<MainHeaderRepository> topToolbarRepositoryProvider) {
    return new CoreUseCasesModule_ProvidesGetCartItemsAmountCacheUseCaseFactory(module, topToolbarRepositoryProvider);
  }

  /**
   * A null use case from the module triggers a NullPointerException here.
   */
  public static GetCartItemsAmountCacheUseCase providesGetCartItemsAmountCacheUseCase(CoreUseCasesModule instance, MainHeaderRepository topToolbarRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetCartItemsAmountCacheUseCase(topToolbarRepository));
  }
}
