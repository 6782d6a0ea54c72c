/*
 * Builds a HyperCustomizeRepository from four data sources: favourite products remote, IM network,
 * auth database and user cache. On each get(), the four stored providers are resolved and the
 * results are passed to the module's provider method in a fixed order. checkNotNullFromProvides
 * then rejects a null repository. The static create and provide methods let callers either wire
 * the providers once or call the module with ready instances. Both routes reach the same module
 * call.
 */
package com.norvevex.mcdonalds.user_ui.di.data.im;

import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource;
import com.norvevex.mcdonalds.user_data.hyper.HyperCustomizeRepository;
import com.norvevex.mcdonalds.user_data.im.datasource.UserIMNetworkDataSource;
import com.norvevex.mcdonalds.user_data.middleware.datasource.FavoriteProductsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImModule_ProvideHyperCustomizeRepositoryFactory implements Factory<HyperCustomizeRepository> {
  private final ImModule module;

  private final Provider<FavoriteProductsRemoteDataSource> middlewareRemoteDataSourceProvider;

  private final Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  /**
   * The constructor only stores the module and the providers; none of them is resolved until get()
   * runs, so building this factory triggers no dependency creation.
   */
  public ImModule_ProvideHyperCustomizeRepositoryFactory(ImModule module, Provider<FavoriteProductsRemoteDataSource> middlewareRemoteDataSourceProvider, Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider, Provider<UserCacheDataSource> userCacheDataSourceProvider) {
    this.module = module;
    this.middlewareRemoteDataSourceProvider = middlewareRemoteDataSourceProvider;
    this.userIMNetworkDataSourceProvider = userIMNetworkDataSourceProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
  }

  @Override
  public HyperCustomizeRepository get() {
    // Java evaluates the arguments left to right: favourites remote, IM network, auth database,
    // then user cache. If one provider throws, the later ones are never asked and no repository is
    // built.
    return provideHyperCustomizeRepository(module, middlewareRemoteDataSourceProvider.get(), userIMNetworkDataSourceProvider.get(), authDatabaseDataSourceProvider.get(), userCacheDataSourceProvider.get());
  }

  public static ImModule_ProvideHyperCustomizeRepositoryFactory create(ImModule module, Provider<FavoriteProductsRemoteDataSource> middlewareRemoteDataSourceProvider, Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider, Provider<UserCacheDataSource> userCacheDataSourceProvider) {
    return new ImModule_ProvideHyperCustomizeRepositoryFactory(module, middlewareRemoteDataSourceProvider, userIMNetworkDataSourceProvider, authDatabaseDataSourceProvider, userCacheDataSourceProvider);
  }

  /**
   * The argument order here must match the module method's parameter order. Swapping two
   * same-typed parameters would still compile, so this mapping is the thing to check after editing
   * the module.
   */
  public static HyperCustomizeRepository provideHyperCustomizeRepository(ImModule instance, FavoriteProductsRemoteDataSource middlewareRemoteDataSource, UserIMNetworkDataSource userIMNetworkDataSource, AuthDatabaseDataSource authDatabaseDataSource, UserCacheDataSource userCacheDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideHyperCustomizeRepository(middlewareRemoteDataSource, userIMNetworkDataSource, authDatabaseDataSource, userCacheDataSource));
  }
}
