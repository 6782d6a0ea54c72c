/*
 * Builds the UserIMNetworkDataSource, the node in this graph with the most inputs. It needs ten
 * dependencies: a String passed as currentVersion, the IM network preferences data, a network
 * status checker, the IM Retrofit service, analytics, a permissions requester, an OkHttp Cache, a
 * CoroutineContext, the user cache and a PhoneHelper. get() resolves all ten providers on every
 * call and forwards them in one fixed order to the module's provider method.
 * checkNotNullFromProvides then guards that method's result. The constructor and create only store
 * the providers, so no dependency is created until get() runs.
 */
package com.norvevex.mcdonalds.user_ui.di.data.im;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource;
import com.norvevex.mcdonalds.user_data.helper.PhoneHelper;
import com.norvevex.mcdonalds.user_data.im.datasource.UserIMNetworkDataSource;
import com.norvevex.mcdonalds.user_ui.services.im.IMApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import okhttp3.Cache;

public final class ImModule_ProvidesUserIMNetworkDataSourceFactory implements Factory<UserIMNetworkDataSource> {
  private final ImModule module;

  /**
   * Typed only as String. Whatever String binding the graph wires into this slot is handed to the
   * module as currentVersion without any check here.
   */
  private final Provider<String> currentVersionProvider;

  /**
   * Yields the value produced by ImModule's IMNetworkPreferencesData provider method, which
   * bundles the two preference handlers.
   */
  private final Provider<ImModule.IMNetworkPreferencesData> imNetworkPreferencesDataProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<IMApiService> imApiServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  /**
   * An OkHttp Cache, given to the module as its orderCache argument and passed along untouched.
   */
  private final Provider<Cache> orderCacheProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<UserCacheDataSource> userCacheProvider;

  /**
   * The same PhoneHelper type that ImModule_ProvidesPhoneHelperFactory produces; which instance
   * arrives depends on how the graph scopes that binding.
   */
  private final Provider<PhoneHelper> phoneHelperProvider;

  public ImModule_ProvidesUserIMNetworkDataSourceFactory(ImModule module, Provider<String> currentVersionProvider, Provider<ImModule.IMNetworkPreferencesData> imNetworkPreferencesDataProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<IMApiService> imApiServiceProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PermissionsRequester> permissionsRequesterProvider, Provider<Cache> orderCacheProvider, Provider<CoroutineContext> coroutineContextProvider, Provider<UserCacheDataSource> userCacheProvider, Provider<PhoneHelper> phoneHelperProvider) {
    this.module = module;
    this.currentVersionProvider = currentVersionProvider;
    this.imNetworkPreferencesDataProvider = imNetworkPreferencesDataProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.imApiServiceProvider = imApiServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.orderCacheProvider = orderCacheProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.userCacheProvider = userCacheProvider;
    this.phoneHelperProvider = phoneHelperProvider;
  }

  @Override
  public UserIMNetworkDataSource get() {
    // The ten providers are asked left to right, starting with currentVersion and ending with
    // phoneHelper. If any of them throws, the ones after it are not resolved and no data source is
    // created.
    return providesUserIMNetworkDataSource(module, currentVersionProvider.get(), imNetworkPreferencesDataProvider.get(), networkStatusCheckerProvider.get(), imApiServiceProvider.get(), analyticsManagerProvider.get(), permissionsRequesterProvider.get(), orderCacheProvider.get(), coroutineContextProvider.get(), userCacheProvider.get(), phoneHelperProvider.get());
  }

  /**
   * Equivalent to the constructor. It exists so wiring code can build the factory through one
   * static entry point with the same ten providers in the same order.
   */
  public static ImModule_ProvidesUserIMNetworkDataSourceFactory create(ImModule module, Provider<String> currentVersionProvider, Provider<ImModule.IMNetworkPreferencesData> imNetworkPreferencesDataProvider, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<IMApiService> imApiServiceProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PermissionsRequester> permissionsRequesterProvider, Provider<Cache> orderCacheProvider, Provider<CoroutineContext> coroutineContextProvider, Provider<UserCacheDataSource> userCacheProvider, Provider<PhoneHelper> phoneHelperProvider) {
    return new ImModule_ProvidesUserIMNetworkDataSourceFactory(module, currentVersionProvider, imNetworkPreferencesDataProvider, networkStatusCheckerProvider, imApiServiceProvider, analyticsManagerProvider, permissionsRequesterProvider, orderCacheProvider, coroutineContextProvider, userCacheProvider, phoneHelperProvider);
  }

  /**
   * The two parameters that share a type family, the String and the others, are mapped by position
   * only, so reordering the module's parameters requires the matching change in this argument
   * list.
   */
  public static UserIMNetworkDataSource providesUserIMNetworkDataSource(ImModule instance, String currentVersion, ImModule.IMNetworkPreferencesData imNetworkPreferencesData, NetworkStatusChecker networkStatusChecker, IMApiService imApiService, AnalyticsManager analyticsManager, PermissionsRequester permissionsRequester, Cache orderCache, CoroutineContext coroutineContext, UserCacheDataSource userCache, PhoneHelper phoneHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserIMNetworkDataSource(currentVersion, imNetworkPreferencesData, networkStatusChecker, imApiService, analyticsManager, permissionsRequester, orderCache, coroutineContext, userCache, phoneHelper));
  }
}
