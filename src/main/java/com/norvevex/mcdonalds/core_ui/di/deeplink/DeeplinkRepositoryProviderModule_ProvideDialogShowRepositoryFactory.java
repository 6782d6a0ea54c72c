/*
 * Builds the DeeplinkRepository binding from a DeeplinkDataSource. get() resolves the data source
 * from its provider and passes it, with the module, to the static provideDialogShowRepository.
 * That method calls the module method of the same name and throws on a null result. The data
 * source type is the one ProvideDeeplinkCacheDataSourceFactory produces, which completes a cache,
 * data source and repository chain.
 */
package com.norvevex.mcdonalds.core_ui.di.deeplink;

import com.norvevex.mcdonalds.core_data.deeplink.DeeplinkDataSource;
import com.norvevex.mcdonalds.core_data.deeplink.DeeplinkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeeplinkRepositoryProviderModule_ProvideDialogShowRepositoryFactory implements Factory<DeeplinkRepository> {
  private final DeeplinkRepositoryProviderModule module;

  private final Provider<DeeplinkDataSource> deeplinkDataSourceProvider;

  public DeeplinkRepositoryProviderModule_ProvideDialogShowRepositoryFactory(DeeplinkRepositoryProviderModule module, Provider<DeeplinkDataSource> deeplinkDataSourceProvider) {
    this.module = module;
    this.deeplinkDataSourceProvider = deeplinkDataSourceProvider;
  }

  @Override
  public DeeplinkRepository get() {
    // No repository is cached; every call resolves the data source and builds again.
    return provideDialogShowRepository(module, deeplinkDataSourceProvider.get());
  }

  public static DeeplinkRepositoryProviderModule_ProvideDialogShowRepositoryFactory create(DeeplinkRepositoryProviderModule module, Provider<DeeplinkDataSource> deeplinkDataSourceProvider) {
    return new DeeplinkRepositoryProviderModule_ProvideDialogShowRepositoryFactory(module, deeplinkDataSourceProvider);
  }

  public static DeeplinkRepository provideDialogShowRepository(DeeplinkRepositoryProviderModule instance, DeeplinkDataSource deeplinkDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogShowRepository(deeplinkDataSource));
  }
}
