/*
 * Supplies HyperCustomizeRepository to Dagger by calling the module's
 * provideHyperCustomizeRepository. The four inputs are the remote middleware source, a network
 * user data source, an auth database source and a user cache. The factory keeps the module and one
 * provider per input and resolves them only when get is called. get then hands the values to the
 * static provideHyperCustomizeRepository, which calls the module and refuses a null result. Shares
 * MiddlewareRemoteDataSource as an input with the home repository factory.
 */
package com.torravio.mcdonaldsbr.di.middleware;

import com.torravio.data.middleware.datasource.MiddlewareRemoteDataSource;
import com.torravio.data.middleware.repository.HyperCustomizeRepository;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource;
import com.norvevex.mcdonalds.user_data.im.datasource.UserIMNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiddlewareDataModule_ProvideHyperCustomizeRepositoryFactory implements Factory<HyperCustomizeRepository> {
  private final MiddlewareDataModule module;

  private final Provider<MiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider;

  private final Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  // Only stores references; no provider is queried and no repository is built here.
  public MiddlewareDataModule_ProvideHyperCustomizeRepositoryFactory(
      MiddlewareDataModule module,
      Provider<MiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider,
      Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider) {
    this.module = module;
    this.middlewareRemoteDataSourceProvider = middlewareRemoteDataSourceProvider;
    this.userIMNetworkDataSourceProvider = userIMNetworkDataSourceProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
  }

  // Each call resolves all four providers, in parameter order, before the module method runs. A
  // provider that throws stops the call before the repository is built.
  @Override
  public HyperCustomizeRepository get() {
    return provideHyperCustomizeRepository(module, middlewareRemoteDataSourceProvider.get(), userIMNetworkDataSourceProvider.get(), authDatabaseDataSourceProvider.get(), userCacheDataSourceProvider.get());
  }

  // Static entry equivalent to the constructor. The provider arguments must stay in this order,
  // because they are passed straight through by position.
  public static MiddlewareDataModule_ProvideHyperCustomizeRepositoryFactory create(
      MiddlewareDataModule module,
      Provider<MiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider,
      Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider) {
    return new MiddlewareDataModule_ProvideHyperCustomizeRepositoryFactory(module, middlewareRemoteDataSourceProvider, userIMNetworkDataSourceProvider, authDatabaseDataSourceProvider, userCacheDataSourceProvider);
  }

  // Usable without a Provider when the four dependencies are already at hand. instance must be
  // non-null, since the module method is called on it.
  public static HyperCustomizeRepository provideHyperCustomizeRepository(
      MiddlewareDataModule instance, MiddlewareRemoteDataSource middlewareRemoteDataSource,
      UserIMNetworkDataSource userIMNetworkDataSource,
      AuthDatabaseDataSource authDatabaseDataSource, UserCacheDataSource userCacheDataSource) {
    // A null repository from the module becomes a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideHyperCustomizeRepository(middlewareRemoteDataSource, userIMNetworkDataSource, authDatabaseDataSource, userCacheDataSource));
  }
}
