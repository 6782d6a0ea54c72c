/*
 * Builds and wires the app's object graph. The Builder collects eight modules, of which only
 * AppModule is required, and the private constructor hands them to initialize, which creates one
 * Provider per dependency and gives each provider the providers of what it needs. Objects are
 * created when get() is first called, and most providers are wrapped in DoubleCheck so that first
 * object is kept for the life of this component. Two separate HTTP stacks feed the network data
 * sources, two Realm instances feed the database data sources, and repositories combine both. The
 * public accessors and inject(App) only read these providers, except four methods that call
 * AppModule directly on every call.
 */
package com.torravio.mcdonaldsbr.di.components;

import android.app.Application;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.location.LocationManager;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.ui.device.DeviceLocation;
import com.torravio.mcdonalds.core.utils.Logger;
import com.torravio.mcdonalds.domain.actions.ActionNotificationExecutor;
import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.repository.AuthDataRepository;
import com.torravio.mcdonalds.domain.repository.CloudRepository;
import com.torravio.mcdonalds.domain.repository.ConfigRepository;
import com.torravio.mcdonalds.domain.repository.CouponRepository;
import com.torravio.mcdonalds.domain.repository.DeleteUserRepository;
import com.torravio.mcdonalds.domain.repository.HomeRepository;
import com.torravio.mcdonalds.domain.repository.LoginRepository;
import com.torravio.mcdonalds.domain.repository.LogoutRepository;
import com.torravio.mcdonalds.domain.repository.ProductRepository;
import com.torravio.mcdonalds.domain.repository.RateAppRepository;
import com.torravio.mcdonalds.domain.repository.RecoveryPasswordRepository;
import com.torravio.mcdonalds.domain.repository.RestaurantRepository;
import com.torravio.mcdonalds.domain.repository.UserRepository;
import com.torravio.mcdonalds.domain.usecase.configuration.CurrentVersionApp;
import com.torravio.mcdonalds.domain.utils.ConnectionUtils;
import com.torravio.mcdonalds.domain.utils.DistanceUtil;
import com.torravio.mcdonalds.domain.utils.Utils;
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager;
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager;
import com.torravio.mcdonalds.repository.auth.AuthDataRepositoryImp;
import com.torravio.mcdonalds.repository.auth.AuthDataRepositoryImp_Factory;
import com.torravio.mcdonalds.repository.auth.DeleteUserRepositoryImp;
import com.torravio.mcdonalds.repository.auth.DeleteUserRepositoryImp_Factory;
import com.torravio.mcdonalds.repository.auth.LoginRepositoryImp;
import com.torravio.mcdonalds.repository.auth.LoginRepositoryImp_Factory;
import com.torravio.mcdonalds.repository.auth.LogoutRepositoryImp;
import com.torravio.mcdonalds.repository.auth.LogoutRepositoryImp_Factory;
import com.torravio.mcdonalds.repository.auth.RateAppRepositoryImp;
import com.torravio.mcdonalds.repository.auth.RateAppRepositoryImp_Factory;
import com.torravio.mcdonalds.repository.auth.RecoveryPasswordRepositoryImp;
import com.torravio.mcdonalds.repository.auth.RecoveryPasswordRepositoryImp_Factory;
import com.torravio.mcdonalds.repository.auth.UserRepositoryImp;
import com.torravio.mcdonalds.repository.auth.UserRepositoryImp_Factory;
import com.torravio.mcdonalds.repository.auth.datasource.AuthDataNetworkDataSource;
import com.torravio.mcdonalds.repository.auth.datasource.DeleteUserNetworkDataSource;
import com.torravio.mcdonalds.repository.auth.datasource.LogoutNetworkDataSource;
import com.torravio.mcdonalds.repository.auth.datasource.RateAppNetworkDataSource;
import com.torravio.mcdonalds.repository.auth.datasource.RecoveryPasswordNetworkDataSource;
import com.torravio.mcdonalds.repository.auth.datasource.UserDatabaseDataSource;
import com.torravio.mcdonalds.repository.auth.datasource.UserNetworkDataSource;
import com.torravio.mcdonalds.repository.cloud.CloudRepositoryImp;
import com.torravio.mcdonalds.repository.cloud.CloudRepositoryImp_Factory;
import com.torravio.mcdonalds.repository.configuration.ConfigRepositoryImp;
import com.torravio.mcdonalds.repository.configuration.ConfigRepositoryImp_Factory;
import com.torravio.mcdonalds.repository.configuration.HomeRepositoryImp;
import com.torravio.mcdonalds.repository.configuration.HomeRepositoryImp_Factory;
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigDatabaseDataSource;
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigNetworkDataSource;
import com.torravio.mcdonalds.repository.configuration.datasource.HomeNetworkDataSource;
import com.torravio.mcdonalds.repository.coupons.CouponRepositoryImp;
import com.torravio.mcdonalds.repository.coupons.CouponRepositoryImp_Factory;
import com.torravio.mcdonalds.repository.coupons.cache.CouponsCache;
import com.torravio.mcdonalds.repository.coupons.datasources.CouponDatabaseDataSource;
import com.torravio.mcdonalds.repository.coupons.datasources.CouponsNetworkDataSource;
import com.torravio.mcdonalds.repository.datasources.CloudNetworkDataSource;
import com.torravio.mcdonalds.repository.datasources.ProductNetworkDataSource;
import com.torravio.mcdonalds.repository.datasources.RestaurantsNetworkDataSource;
import com.torravio.mcdonalds.repository.products.ProductRepositoryImp;
import com.torravio.mcdonalds.repository.products.ProductRepositoryImp_Factory;
import com.torravio.mcdonalds.repository.restaurants.RestaurantRepositoryImp;
import com.torravio.mcdonalds.repository.restaurants.RestaurantRepositoryImp_Factory;
import com.torravio.mcdonalds.ui.device.location.DeviceLocationImp;
import com.torravio.mcdonalds.ui.device.location.DeviceLocationImp_Factory;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.analytics.appflyeranalytics.AppFlyerAnalyticsManager;
import com.torravio.mcdonaldsbr.analytics.facebookanalytics.FacebookAnalyticsManager;
import com.torravio.mcdonaldsbr.analytics.firebaseanalytics.FireBaseAnalyticsManager;
import com.torravio.mcdonaldsbr.data.api.service.AlwaysOnApiService;
import com.torravio.mcdonaldsbr.data.api.service.CloudFrontApiService;
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService;
import com.torravio.mcdonaldsbr.data.database.RealmAlwaysOnInstance;
import com.torravio.mcdonaldsbr.data.database.RealmMcDonaldsInstance;
import com.torravio.mcdonaldsbr.data.database.mappers.DbConfigMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbCountryMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbLanguageMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbLoginResponseToUserMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbTokensMapper_Factory;
import com.torravio.mcdonaldsbr.data.database.mappers.DbUserMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbActionMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbCampaignMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbCouponGeneratedMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbRestaurantsLinkMapper;
import com.torravio.mcdonaldsbr.device.DistanceUtilImp_Factory;
import com.torravio.mcdonaldsbr.di.injectableelements.base.App;
import com.torravio.mcdonaldsbr.di.injectableelements.base.App_MembersInjector;
import com.torravio.mcdonaldsbr.di.modules.ApiAlwaysOnModule;
import com.torravio.mcdonaldsbr.di.modules.ApiAlwaysOnModule_ProvideAlwaysOnRetrofitObject$app_mcdonaldsReleaseFactory;
import com.torravio.mcdonaldsbr.di.modules.ApiAlwaysOnModule_ProvideAopUrlFactory;
import com.torravio.mcdonaldsbr.di.modules.ApiAlwaysOnModule_ProvideHeadersInterceptor$app_mcdonaldsReleaseFactory;
import com.torravio.mcdonaldsbr.di.modules.ApiAlwaysOnModule_ProvideOkClient$app_mcdonaldsReleaseFactory;
import com.torravio.mcdonaldsbr.di.modules.ApiAlwaysOnModule_ProvideOrchextraApiService$app_mcdonaldsReleaseFactory;
import com.torravio.mcdonaldsbr.di.modules.ApiModule;
import com.torravio.mcdonaldsbr.di.modules.ApiModule_ProvideCloudFrontApiServiceFactory;
import com.torravio.mcdonaldsbr.di.modules.ApiModule_ProvideCloudFrontRetrofitObjectFactory;
import com.torravio.mcdonaldsbr.di.modules.ApiModule_ProvideEndpointCloudFrontFactory;
import com.torravio.mcdonaldsbr.di.modules.ApiModule_ProvideEndpointFactory;
import com.torravio.mcdonaldsbr.di.modules.ApiModule_ProvideHeadersInterceptorFactory;
import com.torravio.mcdonaldsbr.di.modules.ApiModule_ProvideLoggerFactory;
import com.torravio.mcdonaldsbr.di.modules.ApiModule_ProvideLoggingInterceptorFactory;
import com.torravio.mcdonaldsbr.di.modules.ApiModule_ProvideMcDonaldsRetrofitObjectFactory;
import com.torravio.mcdonaldsbr.di.modules.ApiModule_ProvideOkClientFactory;
import com.torravio.mcdonaldsbr.di.modules.ApiModule_ProvideOrchextraApiServiceFactory;
import com.torravio.mcdonaldsbr.di.modules.ApiModule_ProvideRetrofitLogFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideActionNotificationExecutorImpFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideActionShowAlertAnonymousUserFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideAnalyticsEventsWrapperFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideAnalyticsManagerFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideAppFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideAppFlyerAnalyticsManagerFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideApplicationFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideDeviceLocationFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideDistanceUtilFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideFacebookAnalyticsManagerFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideFireBaseAnalyticsManagerFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideFirebaseTopicsManagerFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideGeocoderFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideGsonFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideLocationManagerFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideLocationUtilsFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvidePreferencesFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideSalesForceManagerFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideSharedPreferencesFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideUtilsFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProvideVersionNameFactory;
import com.torravio.mcdonaldsbr.di.modules.AppModule_ProviderConnectionUtilsFactory;
import com.torravio.mcdonaldsbr.di.modules.DataModule;
import com.torravio.mcdonaldsbr.di.modules.DataModule_ProvideAuthDataNetworkDataSourceFactory;
import com.torravio.mcdonaldsbr.di.modules.DataModule_ProvideCloudNetworkDataSourceFactory;
import com.torravio.mcdonaldsbr.di.modules.DataModule_ProvideConfigurationNetworkDataSourceFactory;
import com.torravio.mcdonaldsbr.di.modules.DataModule_ProvideCouponsCache$app_mcdonaldsReleaseFactory;
import com.torravio.mcdonaldsbr.di.modules.DataModule_ProvideCouponsNetworkDataSourceFactory;
import com.torravio.mcdonaldsbr.di.modules.DataModule_ProvideDeleteUserNetworkDataSourceFactory;
import com.torravio.mcdonaldsbr.di.modules.DataModule_ProvideHomeNetworkDataSourceFactory;
import com.torravio.mcdonaldsbr.di.modules.DataModule_ProvideLogoutNetworkDataSourceFactory;
import com.torravio.mcdonaldsbr.di.modules.DataModule_ProvideProductNetworkDataSourceFactory;
import com.torravio.mcdonaldsbr.di.modules.DataModule_ProvideRateAppNetworkDataSourceFactory;
import com.torravio.mcdonaldsbr.di.modules.DataModule_ProvideRecoveryPasswordNetworkDataSourceFactory;
import com.torravio.mcdonaldsbr.di.modules.DataModule_ProvideRestaurantsNetworkDataSourceFactory;
import com.torravio.mcdonaldsbr.di.modules.DataModule_ProvideUserNetworkDataSourceFactory;
import com.torravio.mcdonaldsbr.di.modules.DbMapperModule;
import com.torravio.mcdonaldsbr.di.modules.DbMapperModule_ProvideDbActionMapperFactory;
import com.torravio.mcdonaldsbr.di.modules.DbMapperModule_ProvideDbCampaignMapperFactory;
import com.torravio.mcdonaldsbr.di.modules.DbMapperModule_ProvideDbConfigMapperFactory;
import com.torravio.mcdonaldsbr.di.modules.DbMapperModule_ProvideDbCountryMapperFactory;
import com.torravio.mcdonaldsbr.di.modules.DbMapperModule_ProvideDbCouponGeneratedMapperFactory;
import com.torravio.mcdonaldsbr.di.modules.DbMapperModule_ProvideDbLanguageMapperFactory;
import com.torravio.mcdonaldsbr.di.modules.DbMapperModule_ProvideDbLoginResponseToUserMapperFactory;
import com.torravio.mcdonaldsbr.di.modules.DbMapperModule_ProvideDbRestaurantsLinkMapperFactory;
import com.torravio.mcdonaldsbr.di.modules.DbMapperModule_ProvideDbUserMapperFactory;
import com.torravio.mcdonaldsbr.di.modules.DbModule;
import com.torravio.mcdonaldsbr.di.modules.DbModule_ProvideConfigDatabaseDataSourceFactory;
import com.torravio.mcdonaldsbr.di.modules.DbModule_ProvideCouponDatabaseDataSourceFactory;
import com.torravio.mcdonaldsbr.di.modules.DbModule_ProvideRealmAlwaysOnInstanceFactory;
import com.torravio.mcdonaldsbr.di.modules.DbModule_ProvideRealmMcDonaldsInstanceFactory;
import com.torravio.mcdonaldsbr.di.modules.DbModule_ProvideUserDatabaseDataSourceFactory;
import com.torravio.mcdonaldsbr.di.modules.RepositoryModule;
import com.torravio.mcdonaldsbr.di.modules.RepositoryModule_ProvideAuthDataRepositoryFactory;
import com.torravio.mcdonaldsbr.di.modules.RepositoryModule_ProvideCloudRepositoryFactory;
import com.torravio.mcdonaldsbr.di.modules.RepositoryModule_ProvideConfigRepositoryFactory;
import com.torravio.mcdonaldsbr.di.modules.RepositoryModule_ProvideCouponRepositoryFactory;
import com.torravio.mcdonaldsbr.di.modules.RepositoryModule_ProvideDeleteUserRepositoryFactory;
import com.torravio.mcdonaldsbr.di.modules.RepositoryModule_ProvideHomeRepositoryFactory;
import com.torravio.mcdonaldsbr.di.modules.RepositoryModule_ProvideLoginRepositoryFactory;
import com.torravio.mcdonaldsbr.di.modules.RepositoryModule_ProvideLogoutRepositoryFactory;
import com.torravio.mcdonaldsbr.di.modules.RepositoryModule_ProvideProductRepositoryFactory;
import com.torravio.mcdonaldsbr.di.modules.RepositoryModule_ProvideRateAppRepositoryFactory;
import com.torravio.mcdonaldsbr.di.modules.RepositoryModule_ProvideRecoveryPasswordRepositoryFactory;
import com.torravio.mcdonaldsbr.di.modules.RepositoryModule_ProvideRestaurantRepositoryFactory;
import com.torravio.mcdonaldsbr.di.modules.RepositoryModule_ProvideUserRepositoryFactory;
import com.torravio.mcdonaldsbr.di.modules.UiModule;
import com.torravio.mcdonaldsbr.di.modules.UiModule_ProvideImageLoaderFactory;
import com.torravio.mcdonaldsbr.plugin.utils.LocationUtils;
import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader;
import com.torravio.mcdonaldsbr.utils.AopEndpointProvider;
import com.torravio.mcdonaldsbr.utils.CouponsCacheImp;
import com.torravio.mcdonaldsbr.utils.CouponsCacheImp_Factory;
import com.torravio.mcdonaldsbr.utils.TokenHelper;
import com.torravio.mcdonaldsbr.utils.TokenHelper_Factory;
import com.torravio.mcdonaldsbr.utils.UtilsImp_Factory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Base URL for the CloudFront Retrofit instance. It is a separate provider from
   * provideEndpointProvider, which feeds the McDonaldsApiService Retrofit, so the two String
   * providers must not be swapped when editing initialize.
   */
  private Provider<String> provideEndpointCloudFrontProvider;

  /**
   * Cached Preferences read by the ApiModule headers interceptor, AopEndpointProvider, the coupons
   * network data source, the login and user repositories and the topics manager, and injected into
   * App.
   */
  private Provider<Preferences> providePreferencesProvider;

  /**
   * App from AppModule, used by the McDonalds Realm instance, the config database data source and
   * the SalesForce manager. provideApplicationProvider is a distinct provider for the Application
   * type.
   */
  private Provider<App> provideAppProvider;

  /**
   * Not wrapped in DoubleCheck, so this component adds no caching for Logger; each consumer's
   * get() goes back to the ApiModule factory.
   */
  private Provider<Logger> provideLoggerProvider;

  /**
   * Realm instance shared by the config and user database data sources. Coupons use
   * provideRealmAlwaysOnInstanceProvider instead.
   */
  private Provider<RealmMcDonaldsInstance> provideRealmMcDonaldsInstanceProvider;

  private Provider<DbLanguageMapper> provideDbLanguageMapperProvider;

  private Provider<DbCountryMapper> provideDbCountryMapperProvider;

  /**
   * End of a mapper chain: the config mapper is built from the country mapper, which is built from
   * the language mapper.
   */
  private Provider<DbConfigMapper> provideDbConfigMapperProvider;

  private Provider<ConfigDatabaseDataSource> provideConfigDatabaseDataSourceProvider;

  /**
   * Unscoped TokenHelper over the config database data source. Both the ApiModule headers
   * interceptor and the coupons network data source are given this provider.
   */
  private Provider<TokenHelper> tokenHelperProvider;

  /**
   * Headers interceptor of the ApiModule client, unscoped and built from Preferences and
   * TokenHelper. The always-on client has its own interceptor in
   * provideHeadersInterceptor$app_mcdonaldsReleaseProvider.
   */
  private Provider<Interceptor> provideHeadersInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * Boolean from ApiModule that is passed to both OkHttp client factories together with the shared
   * logging interceptor.
   */
  private Provider<Boolean> provideRetrofitLogProvider;

  /**
   * Client shared by the CloudFront and McDonaldsApiService Retrofit instances and returned by
   * provideOkClient(). The always-on stack uses a different client.
   */
  private Provider<OkHttpClient> provideOkClientProvider;

  private Provider<Retrofit> provideCloudFrontRetrofitObjectProvider;

  private Provider<CloudFrontApiService> provideCloudFrontApiServiceProvider;

  /**
   * Application from AppModule, the input for connection utils, device location and the image
   * loader.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Cached ConnectionUtils that every network data source in initialize receives.
   */
  private Provider<ConnectionUtils> providerConnectionUtilsProvider;

  private Provider<ConfigNetworkDataSource> provideConfigurationNetworkDataSourceProvider;

  /**
   * Unscoped implementation provider. In this component it is read only through
   * provideConfigRepositoryProvider, the cached provider that binds it to the ConfigRepository
   * interface. The same pairing of an Imp provider and a cached interface provider repeats for
   * every repository below.
   */
  private Provider<ConfigRepositoryImp> configRepositoryImpProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<HomeNetworkDataSource> provideHomeNetworkDataSourceProvider;

  private Provider<HomeRepositoryImp> homeRepositoryImpProvider;

  private Provider<HomeRepository> provideHomeRepositoryProvider;

  private Provider<String> provideEndpointProvider;

  private Provider<Retrofit> provideMcDonaldsRetrofitObjectProvider;

  /**
   * Despite the name, this yields the McDonaldsApiService built on the provideEndpointProvider
   * Retrofit. The user, password recovery, rate app, delete user, logout, cloud and auth data
   * sources use it.
   */
  private Provider<McDonaldsApiService> provideOrchextraApiServiceProvider;

  private Provider<UserNetworkDataSource> provideUserNetworkDataSourceProvider;

  private Provider<DbLoginResponseToUserMapper> provideDbLoginResponseToUserMapperProvider;

  private Provider<DbUserMapper> provideDbUserMapperProvider;

  private Provider<UserDatabaseDataSource> provideUserDatabaseDataSourceProvider;

  private Provider<Utils> provideUtilsProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<CouponsCacheImp> couponsCacheImpProvider;

  /**
   * Cached CouponsCache shared by the login, coupon and logout repositories and returned by
   * provideCouponsCache(). Its implementation is built from SharedPreferences and Gson.
   */
  private Provider<CouponsCache> provideCouponsCache$app_mcdonaldsReleaseProvider;

  private Provider<LoginRepositoryImp> loginRepositoryImpProvider;

  private Provider<LoginRepository> provideLoginRepositoryProvider;

  /**
   * Headers interceptor for the always-on client, built from ApiAlwaysOnModule alone with no
   * Preferences or TokenHelper input, and not cached.
   */
  private Provider<Interceptor> provideHeadersInterceptor$app_mcdonaldsReleaseProvider;

  private Provider<OkHttpClient> provideOkClient$app_mcdonaldsReleaseProvider;

  private Provider<Retrofit> provideAlwaysOnRetrofitObject$app_mcdonaldsReleaseProvider;

  /**
   * AlwaysOnApiService. In this component only the coupons network data source consumes it.
   */
  private Provider<AlwaysOnApiService> provideOrchextraApiService$app_mcdonaldsReleaseProvider;

  /**
   * Unscoped AopEndpointProvider derived from ConfigRepository and Preferences. The coupons
   * network data source is given this provider.
   */
  private Provider<AopEndpointProvider> provideAopUrlProvider;

  private Provider<DeviceLocationImp> deviceLocationImpProvider;

  private Provider<DeviceLocation> provideDeviceLocationProvider;

  private Provider<CouponsNetworkDataSource> provideCouponsNetworkDataSourceProvider;

  /**
   * Realm instance for coupon storage, separate from the McDonalds instance and built with no App
   * or Logger input.
   */
  private Provider<RealmAlwaysOnInstance> provideRealmAlwaysOnInstanceProvider;

  private Provider<DbActionMapper> provideDbActionMapperProvider;

  private Provider<DbRestaurantsLinkMapper> provideDbRestaurantsLinkMapperProvider;

  private Provider<DbCampaignMapper> provideDbCampaignMapperProvider;

  private Provider<DbCouponGeneratedMapper> provideDbCouponGeneratedMapperProvider;

  /**
   * Coupon database data source on the always-on Realm, mapping through the coupon generated
   * mapper chain.
   */
  private Provider<CouponDatabaseDataSource> provideCouponDatabaseDataSourceProvider;

  private Provider<CouponRepositoryImp> couponRepositoryImpProvider;

  private Provider<CouponRepository> provideCouponRepositoryProvider;

  private Provider<RecoveryPasswordNetworkDataSource> provideRecoveryPasswordNetworkDataSourceProvider;

  private Provider<RecoveryPasswordRepositoryImp> recoveryPasswordRepositoryImpProvider;

  private Provider<RecoveryPasswordRepository> provideRecoveryPasswordRepositoryProvider;

  private Provider<RateAppNetworkDataSource> provideRateAppNetworkDataSourceProvider;

  private Provider<RateAppRepositoryImp> rateAppRepositoryImpProvider;

  private Provider<RateAppRepository> provideRateAppRepositoryProvider;

  private Provider<UserRepositoryImp> userRepositoryImpProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<DeleteUserNetworkDataSource> provideDeleteUserNetworkDataSourceProvider;

  private Provider<DeleteUserRepositoryImp> deleteUserRepositoryImpProvider;

  private Provider<DeleteUserRepository> provideDeleteUserRepositoryProvider;

  private Provider<LogoutNetworkDataSource> provideLogoutNetworkDataSourceProvider;

  private Provider<LogoutRepositoryImp> logoutRepositoryImpProvider;

  private Provider<LogoutRepository> provideLogoutRepositoryProvider;

  private Provider<CloudNetworkDataSource> provideCloudNetworkDataSourceProvider;

  private Provider<CloudRepositoryImp> cloudRepositoryImpProvider;

  private Provider<CloudRepository> provideCloudRepositoryProvider;

  private Provider<AuthDataNetworkDataSource> provideAuthDataNetworkDataSourceProvider;

  private Provider<AuthDataRepositoryImp> authDataRepositoryImpProvider;

  private Provider<AuthDataRepository> provideAuthDataRepositoryProvider;

  private Provider<RestaurantsNetworkDataSource> provideRestaurantsNetworkDataSourceProvider;

  private Provider<RestaurantRepositoryImp> restaurantRepositoryImpProvider;

  private Provider<RestaurantRepository> provideRestaurantRepositoryProvider;

  private Provider<ProductNetworkDataSource> provideProductNetworkDataSourceProvider;

  private Provider<ProductRepositoryImp> productRepositoryImpProvider;

  private Provider<ProductRepository> provideProductRepositoryProvider;

  /**
   * AnalyticsManager injected into App and returned by provideAnalyticsManager(). It is not among
   * the inputs of AnalyticsEventsWrapper, which is built only from the Firebase, Facebook and
   * AppFlyer managers.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<FireBaseAnalyticsManager> provideFireBaseAnalyticsManagerProvider;

  private Provider<FacebookAnalyticsManager> provideFacebookAnalyticsManagerProvider;

  private Provider<AppFlyerAnalyticsManager> provideAppFlyerAnalyticsManagerProvider;

  /**
   * Combines the three vendor analytics managers. It is injected into App and returned by
   * provideAnalyticsEventsWrapper().
   */
  private Provider<AnalyticsEventsWrapper> provideAnalyticsEventsWrapperProvider;

  private Provider<FireBaseTopicsManager> provideFirebaseTopicsManagerProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<DistanceUtil> provideDistanceUtilProvider;

  private Provider<ActionNotificationExecutor> provideActionNotificationExecutorImpProvider;

  private Provider<ActionShowAlertAnonymousUser> provideActionShowAlertAnonymousUserProvider;

  private Provider<LocationUtils> provideLocationUtilsProvider;

  private Provider<Geocoder> provideGeocoderProvider;

  /**
   * Kept as a field because provideCurrentVersionApp, provideSalesForceManager,
   * provideLocationManager and provideGson call AppModule directly instead of reading a stored
   * provider. The other modules are reached only through the factories that initialize creates.
   */
  private final AppModule appModule;

  /**
   * Private, so a component can only come from Builder.build(), which ensures that no module
   * passed here is null.
   */
  private DaggerAppComponent(AppModule appModuleParam, UiModule uiModuleParam,
      DataModule dataModuleParam, ApiModule apiModuleParam,
      ApiAlwaysOnModule apiAlwaysOnModuleParam, RepositoryModule repositoryModuleParam,
      DbModule dbModuleParam, DbMapperModule dbMapperModuleParam) {
    this.appModule = appModuleParam;
    // All providers are assigned here once. After construction the component only reads them, so
    // the graph cannot be rewired at runtime.
    initialize(appModuleParam, uiModuleParam, dataModuleParam, apiModuleParam, apiAlwaysOnModuleParam, repositoryModuleParam, dbModuleParam, dbMapperModuleParam);
  }

  /**
   * Entry point for creating the component. The caller must set appModule before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider objects it is given, so a provider field must be assigned
   * before any line that passes it. Moving a line above its dependency would hand null to the
   * factory and fail on first use. For example, the config database data source comes before
   * TokenHelper, which comes before the headers interceptor and the OkHttpClient.
   */
  private void initialize(final AppModule appModuleParam, final UiModule uiModuleParam,
      final DataModule dataModuleParam, final ApiModule apiModuleParam,
      final ApiAlwaysOnModule apiAlwaysOnModuleParam, final RepositoryModule repositoryModuleParam,
      final DbModule dbModuleParam, final DbMapperModule dbMapperModuleParam) {
    // DoubleCheck.provider memoizes: the first get() runs the factory under a lock and later calls
    // return that same object. Wrapped bindings are therefore single instances per component.
    this.provideEndpointCloudFrontProvider = DoubleCheck.provider(ApiModule_ProvideEndpointCloudFrontFactory.create(apiModuleParam));
    this.providePreferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(appModuleParam));
    this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam));
    // Left unwrapped, so Logger is resolved afresh on each get() by the Realm instance and the
    // network data sources.
    this.provideLoggerProvider = ApiModule_ProvideLoggerFactory.create(apiModuleParam);
    // The McDonalds Realm instance is built from App and Logger, so those two providers are
    // assigned just above.
    this.provideRealmMcDonaldsInstanceProvider = DoubleCheck.provider(DbModule_ProvideRealmMcDonaldsInstanceFactory.create(dbModuleParam, provideAppProvider, provideLoggerProvider));
    this.provideDbLanguageMapperProvider = DoubleCheck.provider(DbMapperModule_ProvideDbLanguageMapperFactory.create(dbMapperModuleParam));
    this.provideDbCountryMapperProvider = DoubleCheck.provider(DbMapperModule_ProvideDbCountryMapperFactory.create(dbMapperModuleParam, provideDbLanguageMapperProvider));
    this.provideDbConfigMapperProvider = DoubleCheck.provider(DbMapperModule_ProvideDbConfigMapperFactory.create(dbMapperModuleParam, provideDbCountryMapperProvider));
    // DbTokensMapper_Factory.create() is passed inline and not stored, so no other binding here
    // shares that mapper provider.
    this.provideConfigDatabaseDataSourceProvider = DoubleCheck.provider(DbModule_ProvideConfigDatabaseDataSourceFactory.create(dbModuleParam, provideAppProvider, provideRealmMcDonaldsInstanceProvider, provideDbConfigMapperProvider, DbTokensMapper_Factory.create()));
    // TokenHelper's factory is given the config database data source provider. That is why that
    // data source, its Realm instance and its mappers are assigned above the network stack.
    this.tokenHelperProvider = TokenHelper_Factory.create(provideConfigDatabaseDataSourceProvider);
    // Not wrapped. In initialize, only the ApiModule client factory below is given this provider.
    this.provideHeadersInterceptorProvider = ApiModule_ProvideHeadersInterceptorFactory.create(apiModuleParam, providePreferencesProvider, tokenHelperProvider);
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideLoggingInterceptorFactory.create(apiModuleParam));
    this.provideRetrofitLogProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitLogFactory.create(apiModuleParam));
    // The inputs are, in order, the headers interceptor, the logging interceptor and the log flag.
    // The always-on client factory takes the same kinds of inputs in reverse order, so the two
    // lines cannot be copied over each other.
    this.provideOkClientProvider = DoubleCheck.provider(ApiModule_ProvideOkClientFactory.create(apiModuleParam, provideHeadersInterceptorProvider, provideLoggingInterceptorProvider, provideRetrofitLogProvider));
    // The CloudFront Retrofit combines the CloudFront endpoint with the shared ApiModule client.
    this.provideCloudFrontRetrofitObjectProvider = DoubleCheck.provider(ApiModule_ProvideCloudFrontRetrofitObjectFactory.create(apiModuleParam, provideEndpointCloudFrontProvider, provideOkClientProvider));
    this.provideCloudFrontApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideCloudFrontApiServiceFactory.create(apiModuleParam, provideCloudFrontRetrofitObjectProvider));
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    // ConnectionUtils is built from Application, so provideApplicationProvider is assigned first.
    this.providerConnectionUtilsProvider = DoubleCheck.provider(AppModule_ProviderConnectionUtilsFactory.create(appModuleParam, provideApplicationProvider));
    // CloudFront-backed sources: config here, and home, restaurants and products below, are each
    // given the CloudFrontApiService, connection utils and Logger.
    this.provideConfigurationNetworkDataSourceProvider = DoubleCheck.provider(DataModule_ProvideConfigurationNetworkDataSourceFactory.create(dataModuleParam, provideCloudFrontApiServiceProvider, providerConnectionUtilsProvider, provideLoggerProvider));
    // ConfigRepositoryImp reads from both the network and the database config sources, the latter
    // being the same cached one TokenHelper uses.
    this.configRepositoryImpProvider = ConfigRepositoryImp_Factory.create(provideConfigurationNetworkDataSourceProvider, provideConfigDatabaseDataSourceProvider);
    // Binds the implementation to ConfigRepository and caches it. AopEndpointProvider and
    // provideConfigRepository() both read this provider.
    this.provideConfigRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideConfigRepositoryFactory.create(repositoryModuleParam, configRepositoryImpProvider));
    this.provideHomeNetworkDataSourceProvider = DoubleCheck.provider(DataModule_ProvideHomeNetworkDataSourceFactory.create(dataModuleParam, provideCloudFrontApiServiceProvider, providerConnectionUtilsProvider, provideLoggerProvider));
    // Home has only a network source, with no database side.
    this.homeRepositoryImpProvider = HomeRepositoryImp_Factory.create(provideHomeNetworkDataSourceProvider);
    this.provideHomeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideHomeRepositoryFactory.create(repositoryModuleParam, homeRepositoryImpProvider));
    this.provideEndpointProvider = DoubleCheck.provider(ApiModule_ProvideEndpointFactory.create(apiModuleParam));
    // A second Retrofit on the same cached OkHttpClient, but using the endpoint from
    // provideEndpointProvider instead of the CloudFront one.
    this.provideMcDonaldsRetrofitObjectProvider = DoubleCheck.provider(ApiModule_ProvideMcDonaldsRetrofitObjectFactory.create(apiModuleParam, provideEndpointProvider, provideOkClientProvider));
    this.provideOrchextraApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideOrchextraApiServiceFactory.create(apiModuleParam, provideMcDonaldsRetrofitObjectProvider));
    // First of the McDonaldsApiService sources. Each one is given the service, connection utils
    // and Logger.
    this.provideUserNetworkDataSourceProvider = DoubleCheck.provider(DataModule_ProvideUserNetworkDataSourceFactory.create(dataModuleParam, provideOrchextraApiServiceProvider, providerConnectionUtilsProvider, provideLoggerProvider));
    this.provideDbLoginResponseToUserMapperProvider = DoubleCheck.provider(DbMapperModule_ProvideDbLoginResponseToUserMapperFactory.create(dbMapperModuleParam));
    this.provideDbUserMapperProvider = DoubleCheck.provider(DbMapperModule_ProvideDbUserMapperFactory.create(dbMapperModuleParam));
    // The user database data source shares the McDonalds Realm instance with the config data
    // source and uses both the login response mapper and the user mapper.
    this.provideUserDatabaseDataSourceProvider = DoubleCheck.provider(DbModule_ProvideUserDatabaseDataSourceFactory.create(dbModuleParam, provideRealmMcDonaldsInstanceProvider, provideDbLoginResponseToUserMapperProvider, provideDbUserMapperProvider));
    // UtilsImp_Factory.create() goes straight into AppModule's binding. The Utils interface is
    // cached, and the implementation provider is not stored.
    this.provideUtilsProvider = DoubleCheck.provider(AppModule_ProvideUtilsFactory.create(appModuleParam, UtilsImp_Factory.create()));
    // SharedPreferences and Gson are both unscoped, and the coupons cache implementation is given
    // both providers.
    this.provideSharedPreferencesProvider = AppModule_ProvideSharedPreferencesFactory.create(appModuleParam);
    this.provideGsonProvider = AppModule_ProvideGsonFactory.create(appModuleParam);
    this.couponsCacheImpProvider = CouponsCacheImp_Factory.create(provideSharedPreferencesProvider, provideGsonProvider);
    // Caching at this interface level means every repository that takes CouponsCache shares one
    // object within this component.
    this.provideCouponsCache$app_mcdonaldsReleaseProvider = DoubleCheck.provider(DataModule_ProvideCouponsCache$app_mcdonaldsReleaseFactory.create(dataModuleParam, couponsCacheImpProvider));
    // LoginRepositoryImp is built from the user network and database sources, the config database
    // source, Preferences, Utils and the coupons cache, so all six must be assigned above this
    // line.
    this.loginRepositoryImpProvider = LoginRepositoryImp_Factory.create(provideUserNetworkDataSourceProvider, provideUserDatabaseDataSourceProvider, provideConfigDatabaseDataSourceProvider, providePreferencesProvider, provideUtilsProvider, provideCouponsCache$app_mcdonaldsReleaseProvider);
    this.provideLoginRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLoginRepositoryFactory.create(repositoryModuleParam, loginRepositoryImpProvider));
    // The always-on headers interceptor is built from the module alone and is not cached.
    this.provideHeadersInterceptor$app_mcdonaldsReleaseProvider = ApiAlwaysOnModule_ProvideHeadersInterceptor$app_mcdonaldsReleaseFactory.create(apiAlwaysOnModuleParam);
    // The always-on client reuses the shared logging interceptor and log flag from ApiModule but
    // pairs them with its own headers interceptor.
    this.provideOkClient$app_mcdonaldsReleaseProvider = DoubleCheck.provider(ApiAlwaysOnModule_ProvideOkClient$app_mcdonaldsReleaseFactory.create(apiAlwaysOnModuleParam, provideRetrofitLogProvider, provideLoggingInterceptorProvider, provideHeadersInterceptor$app_mcdonaldsReleaseProvider));
    // Unlike the two ApiModule Retrofit instances, this factory receives no endpoint provider from
    // this component, only the always-on client.
    this.provideAlwaysOnRetrofitObject$app_mcdonaldsReleaseProvider = DoubleCheck.provider(ApiAlwaysOnModule_ProvideAlwaysOnRetrofitObject$app_mcdonaldsReleaseFactory.create(apiAlwaysOnModuleParam, provideOkClient$app_mcdonaldsReleaseProvider));
    this.provideOrchextraApiService$app_mcdonaldsReleaseProvider = DoubleCheck.provider(ApiAlwaysOnModule_ProvideOrchextraApiService$app_mcdonaldsReleaseFactory.create(apiAlwaysOnModuleParam, provideAlwaysOnRetrofitObject$app_mcdonaldsReleaseProvider));
    // Built from the cached ConfigRepository and Preferences, so provideConfigRepositoryProvider
    // must already be assigned at this point.
    this.provideAopUrlProvider = ApiAlwaysOnModule_ProvideAopUrlFactory.create(apiAlwaysOnModuleParam, provideConfigRepositoryProvider, providePreferencesProvider);
    this.deviceLocationImpProvider = DeviceLocationImp_Factory.create(provideApplicationProvider);
    // DeviceLocationImp is built from Application and bound to the DeviceLocation interface, which
    // is cached.
    this.provideDeviceLocationProvider = DoubleCheck.provider(AppModule_ProvideDeviceLocationFactory.create(appModuleParam, deviceLocationImpProvider));
    // The only network source on AlwaysOnApiService. It is also the only one given Preferences,
    // AopEndpointProvider, DeviceLocation and TokenHelper in addition to connection utils and
    // Logger.
    this.provideCouponsNetworkDataSourceProvider = DoubleCheck.provider(DataModule_ProvideCouponsNetworkDataSourceFactory.create(dataModuleParam, provideOrchextraApiService$app_mcdonaldsReleaseProvider, providerConnectionUtilsProvider, providePreferencesProvider, provideAopUrlProvider, provideDeviceLocationProvider, tokenHelperProvider, provideLoggerProvider));
    // The always-on Realm instance has no inputs beyond its module, unlike the McDonalds instance.
    this.provideRealmAlwaysOnInstanceProvider = DoubleCheck.provider(DbModule_ProvideRealmAlwaysOnInstanceFactory.create(dbModuleParam));
    this.provideDbActionMapperProvider = DoubleCheck.provider(DbMapperModule_ProvideDbActionMapperFactory.create(dbMapperModuleParam));
    this.provideDbRestaurantsLinkMapperProvider = DoubleCheck.provider(DbMapperModule_ProvideDbRestaurantsLinkMapperFactory.create(dbMapperModuleParam));
    // The campaign mapper is built from the action mapper and the restaurants link mapper, so both
    // are assigned just above.
    this.provideDbCampaignMapperProvider = DoubleCheck.provider(DbMapperModule_ProvideDbCampaignMapperFactory.create(dbMapperModuleParam, provideDbActionMapperProvider, provideDbRestaurantsLinkMapperProvider));
    // The coupon generated mapper sits on top of the campaign mapper and is the one the coupon
    // database data source receives.
    this.provideDbCouponGeneratedMapperProvider = DoubleCheck.provider(DbMapperModule_ProvideDbCouponGeneratedMapperFactory.create(dbMapperModuleParam, provideDbCampaignMapperProvider));
    this.provideCouponDatabaseDataSourceProvider = DoubleCheck.provider(DbModule_ProvideCouponDatabaseDataSourceFactory.create(dbModuleParam, provideRealmAlwaysOnInstanceProvider, provideDbCouponGeneratedMapperProvider));
    // CouponRepositoryImp combines the coupons network and database sources, the shared coupons
    // cache, and the user database data source from the McDonalds Realm side.
    this.couponRepositoryImpProvider = CouponRepositoryImp_Factory.create(provideCouponsNetworkDataSourceProvider, provideCouponDatabaseDataSourceProvider, provideCouponsCache$app_mcdonaldsReleaseProvider, provideUserDatabaseDataSourceProvider);
    // Cached CouponRepository, also given to LogoutRepositoryImp below.
    this.provideCouponRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCouponRepositoryFactory.create(repositoryModuleParam, couponRepositoryImpProvider));
    // Password recovery follows the three-input pattern on McDonaldsApiService, and its repository
    // has only this source.
    this.provideRecoveryPasswordNetworkDataSourceProvider = DoubleCheck.provider(DataModule_ProvideRecoveryPasswordNetworkDataSourceFactory.create(dataModuleParam, provideOrchextraApiServiceProvider, providerConnectionUtilsProvider, provideLoggerProvider));
    this.recoveryPasswordRepositoryImpProvider = RecoveryPasswordRepositoryImp_Factory.create(provideRecoveryPasswordNetworkDataSourceProvider);
    this.provideRecoveryPasswordRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRecoveryPasswordRepositoryFactory.create(repositoryModuleParam, recoveryPasswordRepositoryImpProvider));
    // Rate app uses the same pattern and the same shared service.
    this.provideRateAppNetworkDataSourceProvider = DoubleCheck.provider(DataModule_ProvideRateAppNetworkDataSourceFactory.create(dataModuleParam, provideOrchextraApiServiceProvider, providerConnectionUtilsProvider, provideLoggerProvider));
    this.rateAppRepositoryImpProvider = RateAppRepositoryImp_Factory.create(provideRateAppNetworkDataSourceProvider);
    this.provideRateAppRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRateAppRepositoryFactory.create(repositoryModuleParam, rateAppRepositoryImpProvider));
    // UserRepositoryImp shares the cached config database, user database, user network,
    // Preferences and Utils providers with the login repository, so both repositories see the same
    // data source objects.
    this.userRepositoryImpProvider = UserRepositoryImp_Factory.create(provideConfigDatabaseDataSourceProvider, provideUserDatabaseDataSourceProvider, provideUserNetworkDataSourceProvider, providePreferencesProvider, provideUtilsProvider);
    this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModuleParam, userRepositoryImpProvider));
    // Delete user uses the same three-input pattern on McDonaldsApiService.
    this.provideDeleteUserNetworkDataSourceProvider = DoubleCheck.provider(DataModule_ProvideDeleteUserNetworkDataSourceFactory.create(dataModuleParam, provideOrchextraApiServiceProvider, providerConnectionUtilsProvider, provideLoggerProvider));
    this.deleteUserRepositoryImpProvider = DeleteUserRepositoryImp_Factory.create(provideDeleteUserNetworkDataSourceProvider);
    this.provideDeleteUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDeleteUserRepositoryFactory.create(repositoryModuleParam, deleteUserRepositoryImpProvider));
    this.provideLogoutNetworkDataSourceProvider = DoubleCheck.provider(DataModule_ProvideLogoutNetworkDataSourceFactory.create(dataModuleParam, provideOrchextraApiServiceProvider, providerConnectionUtilsProvider, provideLoggerProvider));
    // LogoutRepositoryImp takes the CouponRepository interface provider, not the Imp, so it gets
    // the cached coupon repository. Coupons must therefore be wired before logout.
    this.logoutRepositoryImpProvider = LogoutRepositoryImp_Factory.create(provideLogoutNetworkDataSourceProvider, provideCouponRepositoryProvider, provideCouponsCache$app_mcdonaldsReleaseProvider);
    this.provideLogoutRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLogoutRepositoryFactory.create(repositoryModuleParam, logoutRepositoryImpProvider));
    // Cloud uses the same pattern on McDonaldsApiService.
    this.provideCloudNetworkDataSourceProvider = DoubleCheck.provider(DataModule_ProvideCloudNetworkDataSourceFactory.create(dataModuleParam, provideOrchextraApiServiceProvider, providerConnectionUtilsProvider, provideLoggerProvider));
    this.cloudRepositoryImpProvider = CloudRepositoryImp_Factory.create(provideCloudNetworkDataSourceProvider);
    this.provideCloudRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCloudRepositoryFactory.create(repositoryModuleParam, cloudRepositoryImpProvider));
    // Auth data uses the same pattern. Its repository is exposed by
    // provideClientAuthenticationRepository().
    this.provideAuthDataNetworkDataSourceProvider = DoubleCheck.provider(DataModule_ProvideAuthDataNetworkDataSourceFactory.create(dataModuleParam, provideOrchextraApiServiceProvider, providerConnectionUtilsProvider, provideLoggerProvider));
    this.authDataRepositoryImpProvider = AuthDataRepositoryImp_Factory.create(provideAuthDataNetworkDataSourceProvider);
    this.provideAuthDataRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthDataRepositoryFactory.create(repositoryModuleParam, authDataRepositoryImpProvider));
    // Restaurants return to the CloudFront service, like config and home.
    this.provideRestaurantsNetworkDataSourceProvider = DoubleCheck.provider(DataModule_ProvideRestaurantsNetworkDataSourceFactory.create(dataModuleParam, provideCloudFrontApiServiceProvider, providerConnectionUtilsProvider, provideLoggerProvider));
    this.restaurantRepositoryImpProvider = RestaurantRepositoryImp_Factory.create(provideRestaurantsNetworkDataSourceProvider);
    this.provideRestaurantRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRestaurantRepositoryFactory.create(repositoryModuleParam, restaurantRepositoryImpProvider));
    // Products also use the CloudFront service and have no database side.
    this.provideProductNetworkDataSourceProvider = DoubleCheck.provider(DataModule_ProvideProductNetworkDataSourceFactory.create(dataModuleParam, provideCloudFrontApiServiceProvider, providerConnectionUtilsProvider, provideLoggerProvider));
    this.productRepositoryImpProvider = ProductRepositoryImp_Factory.create(provideProductNetworkDataSourceProvider);
    this.provideProductRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProductRepositoryFactory.create(repositoryModuleParam, productRepositoryImpProvider));
    // The four analytics managers come from AppModule with no inputs from this component and are
    // each cached.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsManagerFactory.create(appModuleParam));
    this.provideFireBaseAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvideFireBaseAnalyticsManagerFactory.create(appModuleParam));
    this.provideFacebookAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvideFacebookAnalyticsManagerFactory.create(appModuleParam));
    this.provideAppFlyerAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvideAppFlyerAnalyticsManagerFactory.create(appModuleParam));
    // The wrapper is given the three vendor manager providers assigned just above, so they must
    // precede it.
    this.provideAnalyticsEventsWrapperProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsEventsWrapperFactory.create(appModuleParam, provideFireBaseAnalyticsManagerProvider, provideFacebookAnalyticsManagerProvider, provideAppFlyerAnalyticsManagerProvider));
    // The topics manager depends only on Preferences.
    this.provideFirebaseTopicsManagerProvider = DoubleCheck.provider(AppModule_ProvideFirebaseTopicsManagerFactory.create(appModuleParam, providePreferencesProvider));
    // The only binding that comes from UiModule. It is built from Application.
    this.provideImageLoaderProvider = DoubleCheck.provider(UiModule_ProvideImageLoaderFactory.create(uiModuleParam, provideApplicationProvider));
    // DistanceUtilImp_Factory.create() is passed inline and bound to the cached DistanceUtil
    // interface.
    this.provideDistanceUtilProvider = DoubleCheck.provider(AppModule_ProvideDistanceUtilFactory.create(appModuleParam, DistanceUtilImp_Factory.create()));
    // The remaining AppModule bindings take no other providers and are each cached.
    this.provideActionNotificationExecutorImpProvider = DoubleCheck.provider(AppModule_ProvideActionNotificationExecutorImpFactory.create(appModuleParam));
    this.provideActionShowAlertAnonymousUserProvider = DoubleCheck.provider(AppModule_ProvideActionShowAlertAnonymousUserFactory.create(appModuleParam));
    this.provideLocationUtilsProvider = DoubleCheck.provider(AppModule_ProvideLocationUtilsFactory.create(appModuleParam));
    this.provideGeocoderProvider = DoubleCheck.provider(AppModule_ProvideGeocoderFactory.create(appModuleParam));
  }

  @Override
  public ConfigRepository provideConfigRepository() {
    // Returns the cached repository, the same object AopEndpointProvider is built from.
    return provideConfigRepositoryProvider.get();
  }

  @Override
  public ConfigDatabaseDataSource provideConfigDataBaseDatasource() {
    // Same cached data source that TokenHelper, ConfigRepositoryImp, LoginRepositoryImp and
    // UserRepositoryImp are wired with.
    return provideConfigDatabaseDataSourceProvider.get();
  }

  @Override
  public HomeRepository provideHomeRepository() {
    // Returns the cached HomeRepository, which is built on the CloudFront stack.
    return provideHomeRepositoryProvider.get();
  }

  @Override
  public LoginRepository provideLoginRepository() {
    // Every caller in this component gets the same LoginRepository. A component from another
    // build() holds its own.
    return provideLoginRepositoryProvider.get();
  }

  @Override
  public CouponRepository provideCouponRepository() {
    // Same instance that LogoutRepositoryImp was wired with.
    return provideCouponRepositoryProvider.get();
  }

  @Override
  public RecoveryPasswordRepository provideRecoveryPasswordRepository() {
    // Returns the cached repository over the password recovery network source.
    return provideRecoveryPasswordRepositoryProvider.get();
  }

  @Override
  public RateAppRepository provideRateAppRepository() {
    // Returns the cached repository over the rate app network source.
    return provideRateAppRepositoryProvider.get();
  }

  @Override
  public UserRepository provideUserRepository() {
    // Shares its data sources with the login repository.
    return provideUserRepositoryProvider.get();
  }

  @Override
  public DeleteUserRepository provideDeleteUserRepository() {
    // Returns the cached repository over the delete user network source.
    return provideDeleteUserRepositoryProvider.get();
  }

  @Override
  public LogoutRepository provideLogoutRepository() {
    // Returns the cached LogoutRepository, built on the network source, CouponRepository and
    // CouponsCache.
    return provideLogoutRepositoryProvider.get();
  }

  @Override
  public CloudRepository provideCloudRepository() {
    // Returns the cached repository over the cloud network source.
    return provideCloudRepositoryProvider.get();
  }

  @Override
  public AuthDataRepository provideClientAuthenticationRepository() {
    // The method name differs from the binding: this returns the AuthDataRepository.
    return provideAuthDataRepositoryProvider.get();
  }

  @Override
  public RestaurantRepository provideRestaurantRepository() {
    // Returns the cached repository over the restaurants network source on the CloudFront stack.
    return provideRestaurantRepositoryProvider.get();
  }

  @Override
  public ProductRepository provideProductRepository() {
    // Returns the cached repository over the product network source on the CloudFront stack.
    return provideProductRepositoryProvider.get();
  }

  @Override
  public OkHttpClient provideOkClient() {
    // Exposes only the ApiModule client. No accessor returns the always-on client.
    return provideOkClientProvider.get();
  }

  @Override
  public String provideEndpoint() {
    // Endpoint of the McDonaldsApiService Retrofit, not the CloudFront one.
    return provideEndpointProvider.get();
  }

  @Override
  public String provideEndpointCloudFront() {
    // Endpoint of the CloudFront Retrofit.
    return provideEndpointCloudFrontProvider.get();
  }

  @Override
  public Retrofit provideMcDonaldsRetrofitObject() {
    // Same cached Retrofit that McDonaldsApiService is created from.
    return provideMcDonaldsRetrofitObjectProvider.get();
  }

  @Override
  public Retrofit provideCloudFrontRetrofitObject() {
    // Same cached Retrofit that CloudFrontApiService is created from.
    return provideCloudFrontRetrofitObjectProvider.get();
  }

  @Override
  public void inject(App app) {
    // Member injection on an App created elsewhere. The instance that injectApp returns is
    // discarded.
    injectApp(app);
  }

  @Override
  public AnalyticsManager provideAnalyticsManager() {
    // The same cached object that injectApp sets on App.
    return provideAnalyticsManagerProvider.get();
  }

  @Override
  public FireBaseTopicsManager provideFirebaseTopicsManager() {
    // Cached topics manager built from Preferences.
    return provideFirebaseTopicsManagerProvider.get();
  }

  @Override
  public ImageLoader provideImageLoader() {
    // Cached ImageLoader from UiModule.
    return provideImageLoaderProvider.get();
  }

  @Override
  public AnalyticsEventsWrapper provideAnalyticsEventsWrapper() {
    // The same cached wrapper that injectApp sets on App.
    return provideAnalyticsEventsWrapperProvider.get();
  }

  @Override
  public AppFlyerAnalyticsManager provideAppFlyerAnalyticsManager() {
    // The same cached AppFlyer manager that feeds AnalyticsEventsWrapper.
    return provideAppFlyerAnalyticsManagerProvider.get();
  }

  @Override
  public CouponsCache provideCouponsCache() {
    // The field carries the module's suffix, but the accessor exposes the plain CouponsCache
    // binding.
    return provideCouponsCache$app_mcdonaldsReleaseProvider.get();
  }

  @Override
  public Application provideApplication() {
    // Application, distinct from the App provider used for Realm and SalesForce.
    return provideApplicationProvider.get();
  }

  @Override
  public Preferences providePreferences() {
    // The same cached Preferences that injectApp sets on App.
    return providePreferencesProvider.get();
  }

  @Override
  public DistanceUtil distanceUtil() {
    // Cached DistanceUtil backed by DistanceUtilImp.
    return provideDistanceUtilProvider.get();
  }

  @Override
  public ConnectionUtils providerConnectionUtils() {
    // The same ConnectionUtils that every network data source received.
    return providerConnectionUtilsProvider.get();
  }

  @Override
  public ActionNotificationExecutor provideActionNotificationExecutor() {
    // Cached executor from AppModule.
    return provideActionNotificationExecutorImpProvider.get();
  }

  @Override
  public ActionShowAlertAnonymousUser provideActionShowAlertAnonymousUser() {
    // Cached action from AppModule.
    return provideActionShowAlertAnonymousUserProvider.get();
  }

  @Override
  public DeviceLocation provideDeviceLocation() {
    // The same cached DeviceLocation that the coupons network data source receives.
    return provideDeviceLocationProvider.get();
  }

  @Override
  public Utils provideUtils() {
    // The same cached Utils that the login and user repositories were built with.
    return provideUtilsProvider.get();
  }

  @Override
  public CurrentVersionApp provideCurrentVersionApp() {
    // Calls AppModule on every invocation, and no provider caches the result.
    return AppModule_ProvideVersionNameFactory.provideVersionName(appModule);
  }

  @Override
  public SalesForceManager provideSalesForceManager() {
    // Not cached: each call runs the AppModule method again with the cached App. injectApp and
    // other callers therefore each trigger their own call.
    return AppModule_ProvideSalesForceManagerFactory.provideSalesForceManager(appModule, provideAppProvider.get());
  }

  @Override
  public LocationManager provideLocationManager() {
    // Calls AppModule on every invocation, and no provider caches the result.
    return AppModule_ProvideLocationManagerFactory.provideLocationManager(appModule);
  }

  @Override
  public LocationUtils provideLocationUtils() {
    // Cached LocationUtils from AppModule.
    return provideLocationUtilsProvider.get();
  }

  @Override
  public Geocoder provideGeocoder() {
    // Cached Geocoder from AppModule.
    return provideGeocoderProvider.get();
  }

  @Override
  public Gson provideGson() {
    // Bypasses provideGsonProvider and calls AppModule directly on each call. CouponsCacheImp gets
    // its Gson through the provider instead.
    return AppModule_ProvideGsonFactory.provideGson(appModule);
  }

  private App injectApp(App instance) {
    // Sets four members on App. The first three come from cached providers.
    App_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    App_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    App_MembersInjector.injectAnalyticsEventsWrapper(instance, provideAnalyticsEventsWrapperProvider.get());
    // Unlike the other three, this goes through provideSalesForceManager(), which calls AppModule
    // on each use.
    App_MembersInjector.injectSalesforceManagerImp(instance, provideSalesForceManager());
    return instance;
  }

  /**
   * Collects modules before a component exists. Each setter returns this so calls can be chained.
   */
  public static final class Builder {
    /**
     * Required: build() fails if it was never set. The other fields may stay null until build()
     * fills them.
     */
    private AppModule appModule;

    private UiModule uiModule;

    private DataModule dataModule;

    private ApiModule apiModule;

    private ApiAlwaysOnModule apiAlwaysOnModule;

    private RepositoryModule repositoryModule;

    private DbModule dbModule;

    private DbMapperModule dbMapperModule;

    /**
     * Private, so a Builder is obtained only through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so null cannot clear a module. Calling a
      // setter again replaces the earlier module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder uiModule(UiModule uiModule) {
      // The same null check applies to every optional module setter below.
      this.uiModule = Preconditions.checkNotNull(uiModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder apiAlwaysOnModule(ApiAlwaysOnModule apiAlwaysOnModule) {
      this.apiAlwaysOnModule = Preconditions.checkNotNull(apiAlwaysOnModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    public Builder dbMapperModule(DbMapperModule dbMapperModule) {
      this.dbMapperModule = Preconditions.checkNotNull(dbMapperModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException naming AppModule when appModule was never set, because no
      // default exists for it here.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Optional modules fall back to no-argument instances. The defaults are written back into
      // the builder fields, so a second build() on the same builder reuses those module objects.
      if (this.uiModule == null) {
        this.uiModule = new UiModule();
      }
      if (this.dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (this.apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (this.apiAlwaysOnModule == null) {
        this.apiAlwaysOnModule = new ApiAlwaysOnModule();
      }
      if (this.repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (this.dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (this.dbMapperModule == null) {
        this.dbMapperModule = new DbMapperModule();
      }
      // Each build() creates a new component with its own DoubleCheck providers, so cached objects
      // are held per component even when modules are shared.
      return new DaggerAppComponent(appModule, uiModule, dataModule, apiModule, apiAlwaysOnModule, repositoryModule, dbModule, dbMapperModule);
    }
  }
}
