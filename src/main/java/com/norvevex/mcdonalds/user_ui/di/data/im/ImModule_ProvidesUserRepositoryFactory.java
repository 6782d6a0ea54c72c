/*
 * Creates the UserRepository from five inputs: the auth database data source, the IM network data
 * source, the user cache data source, a SalesForceDataSource and a PhoneHelper. get() resolves the
 * five providers in that order and routes them through the static provide method. The static
 * method calls the module and rejects a null result with a NullPointerException. The IM network
 * data source arriving here is the type built by ImModule_ProvidesUserIMNetworkDataSourceFactory.
 * Requesting this repository therefore pulls in that data source's ten dependencies as well.
 */
package com.norvevex.mcdonalds.user_ui.di.data.im;

import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesForceDataSource;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource;
import com.norvevex.mcdonalds.user_data.helper.PhoneHelper;
import com.norvevex.mcdonalds.user_data.im.datasource.UserIMNetworkDataSource;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImModule_ProvidesUserRepositoryFactory implements Factory<UserRepository> {
  private final ImModule module;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  /**
   * Resolving this provider may trigger the full construction of the IM network data source, so it
   * can be the slowest of the five lookups.
   */
  private final Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  private final Provider<SalesForceDataSource> salesforceDataSourceProvider;

  private final Provider<PhoneHelper> phoneHelperProvider;

  public ImModule_ProvidesUserRepositoryFactory(ImModule module, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider, Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider, Provider<UserCacheDataSource> userCacheDataSourceProvider, Provider<SalesForceDataSource> salesforceDataSourceProvider, Provider<PhoneHelper> phoneHelperProvider) {
    this.module = module;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
    this.userIMNetworkDataSourceProvider = userIMNetworkDataSourceProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
    this.salesforceDataSourceProvider = salesforceDataSourceProvider;
    this.phoneHelperProvider = phoneHelperProvider;
  }

  @Override
  public UserRepository get() {
    // The order is auth database, IM network, user cache, Salesforce, phone helper. It matches the
    // module parameter order exactly, and each get() repeats the whole resolution.
    return providesUserRepository(module, authDatabaseDataSourceProvider.get(), userIMNetworkDataSourceProvider.get(), userCacheDataSourceProvider.get(), salesforceDataSourceProvider.get(), phoneHelperProvider.get());
  }

  public static ImModule_ProvidesUserRepositoryFactory create(ImModule module, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider, Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider, Provider<UserCacheDataSource> userCacheDataSourceProvider, Provider<SalesForceDataSource> salesforceDataSourceProvider, Provider<PhoneHelper> phoneHelperProvider) {
    return new ImModule_ProvidesUserRepositoryFactory(module, authDatabaseDataSourceProvider, userIMNetworkDataSourceProvider, userCacheDataSourceProvider, salesforceDataSourceProvider, phoneHelperProvider);
  }

  /**
   * Direct callers supply all five instances themselves; the module instance receives them
   * positionally and its result must be non-null.
   */
  public static UserRepository providesUserRepository(ImModule instance, AuthDatabaseDataSource authDatabaseDataSource, UserIMNetworkDataSource userIMNetworkDataSource, UserCacheDataSource userCacheDataSource, SalesForceDataSource salesforceDataSource, PhoneHelper phoneHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserRepository(authDatabaseDataSource, userIMNetworkDataSource, userCacheDataSource, salesforceDataSource, phoneHelper));
  }
}
