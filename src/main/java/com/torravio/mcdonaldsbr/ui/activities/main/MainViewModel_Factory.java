/*
 * Keeps nine providers and combines them into a ready MainViewModel. newInstance holds the plain
 * constructor call and create the construction of the factory; both are static. get calls
 * newInstance and then the member setters. Each provider is asked again on every get, so repeated
 * calls receive new or shared dependencies according to how each provider is scoped.
 */
package com.torravio.mcdonaldsbr.ui.activities.main;

import com.torravio.mcdonaldsbr.ui.activities.main.mediators.CacheMediatorFactory;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.EcommerceMediatorFactory;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.LoyaltyMediatorFactory;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.NavigationMediatorFactory;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.NotificationMediatorFactory;
import com.norvevex.mcdonalds.home_ui.ui.loader.LatestRestaurantOrderLoader;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.usecases.RetrieveMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MainViewModel: three constructor dependencies, then the mediator
 * factories and the latest-order loader set as fields through MainViewModel_MembersInjector.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The first three providers feed the constructor. The other six feed field setters after
   * construction.
   */
  private final Provider<RetrieveMenuUseCase> retrieveMenuProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EcommerceMediatorFactory> ecommerceMediatorFactoryProvider;

  private final Provider<CacheMediatorFactory> cacheMediatorFactoryProvider;

  private final Provider<NavigationMediatorFactory> navigationMediatorFactoryProvider;

  private final Provider<NotificationMediatorFactory> notificationMediatorFactoryProvider;

  private final Provider<LatestRestaurantOrderLoader> latestRestaurantOrderLoaderProvider;

  private final Provider<LoyaltyMediatorFactory> loyaltyMediatorFactoryProvider;

  /**
   * The nine providers are stored in the order given, and create passes them through in that same
   * order.
   */
  public MainViewModel_Factory(Provider<RetrieveMenuUseCase> retrieveMenuProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EcommerceMediatorFactory> ecommerceMediatorFactoryProvider,
      Provider<CacheMediatorFactory> cacheMediatorFactoryProvider,
      Provider<NavigationMediatorFactory> navigationMediatorFactoryProvider,
      Provider<NotificationMediatorFactory> notificationMediatorFactoryProvider,
      Provider<LatestRestaurantOrderLoader> latestRestaurantOrderLoaderProvider,
      Provider<LoyaltyMediatorFactory> loyaltyMediatorFactoryProvider) {
    this.retrieveMenuProvider = retrieveMenuProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ecommerceMediatorFactoryProvider = ecommerceMediatorFactoryProvider;
    this.cacheMediatorFactoryProvider = cacheMediatorFactoryProvider;
    this.navigationMediatorFactoryProvider = navigationMediatorFactoryProvider;
    this.notificationMediatorFactoryProvider = notificationMediatorFactoryProvider;
    this.latestRestaurantOrderLoaderProvider = latestRestaurantOrderLoaderProvider;
    this.loyaltyMediatorFactoryProvider = loyaltyMediatorFactoryProvider;
  }

  /**
   * Nothing is cached: each call builds a new MainViewModel and asks all nine providers again.
   */
  @Override
  public MainViewModel get() {
    // The constructor values are fetched in argument order: use case, preferences, analytics.
    MainViewModel instance = newInstance(retrieveMenuProvider.get(), preferencesProvider.get(), analyticsManagerProvider.get());
    // The mediator factories are fields, so they are unset while the constructor runs.
    MainViewModel_MembersInjector.injectEcommerceMediatorFactory(instance, ecommerceMediatorFactoryProvider.get());
    MainViewModel_MembersInjector.injectCacheMediatorFactory(instance, cacheMediatorFactoryProvider.get());
    MainViewModel_MembersInjector.injectNavigationMediatorFactory(instance, navigationMediatorFactoryProvider.get());
    MainViewModel_MembersInjector.injectNotificationMediatorFactory(instance, notificationMediatorFactoryProvider.get());
    // The loader is a field too, so like the mediator factories it has no value until this setter
    // runs. MainViewModel code that runs during construction cannot read it.
    MainViewModel_MembersInjector.injectLatestRestaurantOrderLoader(instance, latestRestaurantOrderLoaderProvider.get());
    MainViewModel_MembersInjector.injectLoyaltyMediatorFactory(instance, loyaltyMediatorFactoryProvider.get());
    // The instance is returned only after all six setters have run, so a caller of get sees every
    // field set.
    return instance;
  }

  /**
   * Builds the factory from the nine providers; none of them is asked for a value until get runs.
   */
  public static MainViewModel_Factory create(Provider<RetrieveMenuUseCase> retrieveMenuProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EcommerceMediatorFactory> ecommerceMediatorFactoryProvider,
      Provider<CacheMediatorFactory> cacheMediatorFactoryProvider,
      Provider<NavigationMediatorFactory> navigationMediatorFactoryProvider,
      Provider<NotificationMediatorFactory> notificationMediatorFactoryProvider,
      Provider<LatestRestaurantOrderLoader> latestRestaurantOrderLoaderProvider,
      Provider<LoyaltyMediatorFactory> loyaltyMediatorFactoryProvider) {
    return new MainViewModel_Factory(retrieveMenuProvider, preferencesProvider, analyticsManagerProvider, ecommerceMediatorFactoryProvider, cacheMediatorFactoryProvider, navigationMediatorFactoryProvider, notificationMediatorFactoryProvider, latestRestaurantOrderLoaderProvider, loyaltyMediatorFactoryProvider);
  }

  /**
   * Only the bare constructor call: used alone, without the setters in get, it leaves the six
   * field dependencies unset.
   */
  public static MainViewModel newInstance(RetrieveMenuUseCase retrieveMenu,
      PreferencesHandler preferences, AnalyticsManager analyticsManager) {
    return new MainViewModel(retrieveMenu, preferences, analyticsManager);
  }
}
