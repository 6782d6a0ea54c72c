/*
 * Builds a UserRepository through ImDataModule's providesLoginRepository from eight collaborators:
 * the auth database, the IM network data source, app CacheData, the user and delivery caches, the
 * delivery state store, the SalesForceDataSource and a PhoneHelper. The factory keeps one Provider
 * per collaborator and resolves all eight only when get() runs. Among them are the
 * UserIMNetworkDataSource and PhoneHelper types that the other ImDataModule factories in this
 * package supply.
 */
package com.torravio.mcdonaldsbr.di.im;

import com.torravio.data.database.datasource.AuthDatabaseDataSource;
import com.torravio.data.delivery.DeliveryCacheDataSource;
import com.torravio.data.identity_manager.datasource.auth.UserIMNetworkDataSource;
import com.torravio.data.identity_manager.repository.UserRepository;
import com.torravio.data.memory.DeliveryStateDbDataSource;
import com.torravio.data.memory.UserCacheDataSource;
import com.torravio.data.salesforce.datasource.SalesForceDataSource;
import com.torravio.data.utils.PhoneHelper;
import com.torravio.domain.app.CacheData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImDataModule_ProvidesLoginRepositoryFactory implements Factory<UserRepository> {
  private final ImDataModule module;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  /**
   * The same UserIMNetworkDataSource type that the AuthDataRepository factory consumes. Both
   * repositories receive one network data source only if the graph shares that instance.
   */
  private final Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider;

  /**
   * The same app CacheData type that the middleware ConfigurationRepository factory takes.
   */
  private final Provider<CacheData> cacheDataProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  private final Provider<SalesForceDataSource> salesforceDataSourceProvider;

  /**
   * Two delivery stores are passed separately: DeliveryCacheDataSource from data.delivery and, in
   * the next field, DeliveryStateDbDataSource from data.memory.
   */
  private final Provider<DeliveryCacheDataSource> deliveryCacheDataSourceProvider;

  private final Provider<DeliveryStateDbDataSource> deliveryStateDbDataSourceProvider;

  /**
   * The PhoneHelper type that ImDataModule's providesAssetLoader returns.
   */
  private final Provider<PhoneHelper> phoneHelperProvider;

  public ImDataModule_ProvidesLoginRepositoryFactory(ImDataModule module, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider, Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider, Provider<CacheData> cacheDataProvider, Provider<UserCacheDataSource> userCacheDataSourceProvider, Provider<SalesForceDataSource> salesforceDataSourceProvider, Provider<DeliveryCacheDataSource> deliveryCacheDataSourceProvider, Provider<DeliveryStateDbDataSource> deliveryStateDbDataSourceProvider, Provider<PhoneHelper> phoneHelperProvider) {
    this.module = module;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
    this.userIMNetworkDataSourceProvider = userIMNetworkDataSourceProvider;
    this.cacheDataProvider = cacheDataProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
    this.salesforceDataSourceProvider = salesforceDataSourceProvider;
    this.deliveryCacheDataSourceProvider = deliveryCacheDataSourceProvider;
    this.deliveryStateDbDataSourceProvider = deliveryStateDbDataSourceProvider;
    this.phoneHelperProvider = phoneHelperProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are read strictly in constructor order, auth database first and PhoneHelper last.
    // If the third one (CacheData) throws, the five providers after it are never asked and no
    // repository is built.
    return providesLoginRepository(module, authDatabaseDataSourceProvider.get(), userIMNetworkDataSourceProvider.get(), cacheDataProvider.get(), userCacheDataSourceProvider.get(), salesforceDataSourceProvider.get(), deliveryCacheDataSourceProvider.get(), deliveryStateDbDataSourceProvider.get(), phoneHelperProvider.get());
  }

  public static ImDataModule_ProvidesLoginRepositoryFactory create(ImDataModule module, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider, Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider, Provider<CacheData> cacheDataProvider, Provider<UserCacheDataSource> userCacheDataSourceProvider, Provider<SalesForceDataSource> salesforceDataSourceProvider, Provider<DeliveryCacheDataSource> deliveryCacheDataSourceProvider, Provider<DeliveryStateDbDataSource> deliveryStateDbDataSourceProvider, Provider<PhoneHelper> phoneHelperProvider) {
    return new ImDataModule_ProvidesLoginRepositoryFactory(module, authDatabaseDataSourceProvider, userIMNetworkDataSourceProvider, cacheDataProvider, userCacheDataSourceProvider, salesforceDataSourceProvider, deliveryCacheDataSourceProvider, deliveryStateDbDataSourceProvider, phoneHelperProvider);
  }

  public static UserRepository providesLoginRepository(ImDataModule instance, AuthDatabaseDataSource authDatabaseDataSource, UserIMNetworkDataSource userIMNetworkDataSource, CacheData cacheData, UserCacheDataSource userCacheDataSource, SalesForceDataSource salesforceDataSource, DeliveryCacheDataSource deliveryCacheDataSource, DeliveryStateDbDataSource deliveryStateDbDataSource, PhoneHelper phoneHelper) {
    // The eight values reach the module in the same order they were resolved. A null repository
    // from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginRepository(authDatabaseDataSource, userIMNetworkDataSource, cacheData, userCacheDataSource, salesforceDataSource, deliveryCacheDataSource, deliveryStateDbDataSource, phoneHelper));
  }
}
