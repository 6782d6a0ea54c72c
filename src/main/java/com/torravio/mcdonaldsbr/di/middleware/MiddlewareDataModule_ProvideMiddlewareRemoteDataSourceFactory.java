/*
 * Builds the MiddlewareRemoteDataSource that the home and hyper customize repository factories
 * take as input. The factory holds the module plus eight providers: the middleware API, general
 * and delivery preference handlers, a network status checker, user and loyalty user caches,
 * analytics and a strings provider. get resolves all eight in the order the module method declares
 * them and delegates to the static provideMiddlewareRemoteDataSource. That method calls the module
 * and throws if it returns null. Adding an input means changing the fields, the constructor,
 * create, get and the static method together, keeping one order.
 */
package com.torravio.mcdonaldsbr.di.middleware;

import com.torravio.data.middleware.datasource.MiddlewareRemoteDataSource;
import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandler;
import com.torravio.mcdonaldsbr.services.middleware.ApiMiddleware;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserCacheDataSource;
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiddlewareDataModule_ProvideMiddlewareRemoteDataSourceFactory implements Factory<MiddlewareRemoteDataSource> {
  private final MiddlewareDataModule module;

  private final Provider<ApiMiddleware> apiMiddlewareProvider;

  // Preferences come from two separate handlers: the general PreferencesHandler here and the
  // delivery-specific handler below. Each is a distinct binding.
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  // Field names do not all end in Provider the same way; stringsProvider holds a Provider of
  // StringsProvider, not the strings source itself.
  private final Provider<LoyaltyUserCacheDataSource> loyaltyUserCacheProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<StringsProvider> stringsProvider;

  // Assigns the nine references and nothing more. All dependency resolution waits until get.
  public MiddlewareDataModule_ProvideMiddlewareRemoteDataSourceFactory(
      MiddlewareDataModule module, Provider<ApiMiddleware> apiMiddlewareProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<LoyaltyUserCacheDataSource> loyaltyUserCacheProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider) {
    this.module = module;
    this.apiMiddlewareProvider = apiMiddlewareProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.deliveryPreferencesHandlerProvider = deliveryPreferencesHandlerProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
    this.loyaltyUserCacheProvider = loyaltyUserCacheProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringsProvider = stringsProvider;
  }

  // Each call resolves all eight providers and calls the module again. Construction order is the
  // argument order: apiMiddleware first, stringsProvider last, so a failing provider stops the
  // ones after it from being queried.
  @Override
  public MiddlewareRemoteDataSource get() {
    return provideMiddlewareRemoteDataSource(module, apiMiddlewareProvider.get(), preferencesHandlerProvider.get(), deliveryPreferencesHandlerProvider.get(), networkStatusCheckerProvider.get(), userCacheDataSourceProvider.get(), loyaltyUserCacheProvider.get(), analyticsManagerProvider.get(), stringsProvider.get());
  }

  // Same as calling the constructor. The nine arguments are positional, and several are Providers
  // of different types, so the type checker catches most but not all reordering mistakes.
  public static MiddlewareDataModule_ProvideMiddlewareRemoteDataSourceFactory create(
      MiddlewareDataModule module, Provider<ApiMiddleware> apiMiddlewareProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<LoyaltyUserCacheDataSource> loyaltyUserCacheProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider) {
    return new MiddlewareDataModule_ProvideMiddlewareRemoteDataSourceFactory(module, apiMiddlewareProvider, preferencesHandlerProvider, deliveryPreferencesHandlerProvider, networkStatusCheckerProvider, userCacheDataSourceProvider, loyaltyUserCacheProvider, analyticsManagerProvider, stringsProvider);
  }

  // Lets callers build the data source from already-resolved values without going through
  // Provider. instance must be non-null.
  public static MiddlewareRemoteDataSource provideMiddlewareRemoteDataSource(
      MiddlewareDataModule instance, ApiMiddleware apiMiddleware,
      PreferencesHandler preferencesHandler,
      DeliveryPreferencesHandler deliveryPreferencesHandler,
      NetworkStatusChecker networkStatusChecker, UserCacheDataSource userCacheDataSource,
      LoyaltyUserCacheDataSource loyaltyUserCache, AnalyticsManager analyticsManager,
      StringsProvider stringsProvider) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException at
    // construction time. This keeps the two repository factories that consume this value from ever
    // receiving null.
    return Preconditions.checkNotNullFromProvides(instance.provideMiddlewareRemoteDataSource(apiMiddleware, preferencesHandler, deliveryPreferencesHandler, networkStatusChecker, userCacheDataSource, loyaltyUserCache, analyticsManager, stringsProvider));
  }
}
