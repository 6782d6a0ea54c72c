/*
 * Supplies SetCartItemsAmountCacheUseCase from a MainHeaderRepository via
 * CoreUseCasesModule.providesSetCartItemsAmountCacheUseCase. It follows the same steps as the Get
 * factory and depends on the same repository type, so values written through this use case are
 * visible to the Get use case only when both receive the same repository.
 */
package com.norvevex.mcdonalds.home_ui.di.header;

import com.norvevex.mcdonalds.home_usecases.header.SetCartItemsAmountCacheUseCase;
import com.norvevex.mcdonals.home_data.cache.home.repository.header.MainHeaderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreUseCasesModule_ProvidesSetCartItemsAmountCacheUseCaseFactory implements Factory<SetCartItemsAmountCacheUseCase> {
  private final CoreUseCasesModule module;

  /**
   * Queried on every get(); no repository is cached in this factory itself.
   */
  private final Provider<MainHeaderRepository> topToolbarRepositoryProvider;

  public CoreUseCasesModule_ProvidesSetCartItemsAmountCacheUseCaseFactory(CoreUseCasesModule module, Provider<MainHeaderRepository> topToolbarRepositoryProvider) {
    this.module = module;
    this.topToolbarRepositoryProvider = topToolbarRepositoryProvider;
  }

  @Override
  public SetCartItemsAmountCacheUseCase get() {
    // The repository is resolved first, and the use case is created only once it is available.
    return providesSetCartItemsAmountCacheUseCase(module, topToolbarRepositoryProvider.get());
  }

  public static CoreUseCasesModule_ProvidesSetCartItemsAmountCacheUseCaseFactory create(CoreUseCasesModule module, Provider<MainHeaderRepository> topToolbarRepositoryProvider) {
    return new CoreUseCasesModule_ProvidesSetCartItemsAmountCacheUseCaseFactory(module, topToolbarRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository; rejects a null result from the
   * module.
   */
  public static SetCartItemsAmountCacheUseCase providesSetCartItemsAmountCacheUseCase(CoreUseCasesModule instance, MainHeaderRepository topToolbarRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSetCartItemsAmountCacheUseCase(topToolbarRepository));
  }
}
