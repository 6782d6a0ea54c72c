/*
 * Copies thirteen dependencies onto a MainViewModel after it has been constructed. The constructor
 * or create stores thirteen providers in one fixed parameter order. injectMembers calls get() once
 * on each provider and hands each result to a static setter that assigns one field. The setters
 * also work alone, setting a single field without touching any provider.
 */
package com.torravio.mcdonaldsbr.ui.activities.main;

import com.torravio.mcdonaldsbr.ui.activities.main.mediators.CacheMediatorFactory;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.EcommerceMediatorFactory;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.LoyaltyMediatorFactory;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.MainHeaderMediatorFactory;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.NavigationMediatorFactory;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.NotificationMediatorFactory;
import com.norvevex.mcdonalds.home_ui.ui.loader.LatestRestaurantOrderLoader;
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase;
import com.norvevex.mcdonalds.home_usecases.header.SetCartItemsAmountCacheUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.di.annotations.CurrentVersionApp;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mediator factory fields and the latest-order loader on an already constructed MainViewModel; the fields must
 * stay non-private so the static helpers can assign them.
 */
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  /**
   * Held as a Provider rather than an instance, so the value is fetched only when injectMembers
   * runs.
   */
  private final Provider<EcommerceMediatorFactory> ecommerceMediatorFactoryProvider;

  private final Provider<CacheMediatorFactory> cacheMediatorFactoryProvider;

  private final Provider<NavigationMediatorFactory> navigationMediatorFactoryProvider;

  private final Provider<NotificationMediatorFactory> notificationMediatorFactoryProvider;

  private final Provider<LatestRestaurantOrderLoader> latestRestaurantOrderLoaderProvider;

  private final Provider<LoyaltyMediatorFactory> loyaltyMediatorFactoryProvider;

  private final Provider<MainHeaderMediatorFactory> mainHeaderMediatorFactoryProvider;

  private final Provider<GetCartUseCase> getCartProvider;

  private final Provider<SetCartItemsAmountCacheUseCase> setCartItemsAmountCacheProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserProvider;

  private final Provider<SaveUserUseCase> saveUserProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider;

  private final Provider<String> appVersionProvider;

  /**
   * Stores the providers without calling them, so building the injector resolves no dependency;
   * that happens only in injectMembers.
   */
  public MainViewModel_MembersInjector(
      Provider<EcommerceMediatorFactory> ecommerceMediatorFactoryProvider,
      Provider<CacheMediatorFactory> cacheMediatorFactoryProvider,
      Provider<NavigationMediatorFactory> navigationMediatorFactoryProvider,
      Provider<NotificationMediatorFactory> notificationMediatorFactoryProvider,
      Provider<LatestRestaurantOrderLoader> latestRestaurantOrderLoaderProvider,
      Provider<LoyaltyMediatorFactory> loyaltyMediatorFactoryProvider,
      Provider<MainHeaderMediatorFactory> mainHeaderMediatorFactoryProvider,
      Provider<GetCartUseCase> getCartProvider,
      Provider<SetCartItemsAmountCacheUseCase> setCartItemsAmountCacheProvider,
      Provider<RetrieveUserUseCase> retrieveUserProvider, Provider<SaveUserUseCase> saveUserProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider,
      Provider<String> appVersionProvider) {
    this.ecommerceMediatorFactoryProvider = ecommerceMediatorFactoryProvider;
    this.cacheMediatorFactoryProvider = cacheMediatorFactoryProvider;
    this.navigationMediatorFactoryProvider = navigationMediatorFactoryProvider;
    this.notificationMediatorFactoryProvider = notificationMediatorFactoryProvider;
    this.latestRestaurantOrderLoaderProvider = latestRestaurantOrderLoaderProvider;
    this.loyaltyMediatorFactoryProvider = loyaltyMediatorFactoryProvider;
    this.mainHeaderMediatorFactoryProvider = mainHeaderMediatorFactoryProvider;
    this.getCartProvider = getCartProvider;
    this.setCartItemsAmountCacheProvider = setCartItemsAmountCacheProvider;
    this.retrieveUserProvider = retrieveUserProvider;
    this.saveUserProvider = saveUserProvider;
    this.retrieveCountryConfigurationProvider = retrieveCountryConfigurationProvider;
    this.appVersionProvider = appVersionProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor and returns the MembersInjector interface
   * type; arguments are positional and must follow the constructor's order.
   */
  public static MembersInjector<MainViewModel> create(
      Provider<EcommerceMediatorFactory> ecommerceMediatorFactoryProvider,
      Provider<CacheMediatorFactory> cacheMediatorFactoryProvider,
      Provider<NavigationMediatorFactory> navigationMediatorFactoryProvider,
      Provider<NotificationMediatorFactory> notificationMediatorFactoryProvider,
      Provider<LatestRestaurantOrderLoader> latestRestaurantOrderLoaderProvider,
      Provider<LoyaltyMediatorFactory> loyaltyMediatorFactoryProvider,
      Provider<MainHeaderMediatorFactory> mainHeaderMediatorFactoryProvider,
      Provider<GetCartUseCase> getCartProvider,
      Provider<SetCartItemsAmountCacheUseCase> setCartItemsAmountCacheProvider,
      Provider<RetrieveUserUseCase> retrieveUserProvider, Provider<SaveUserUseCase> saveUserProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider,
      Provider<String> appVersionProvider) {
    return new MainViewModel_MembersInjector(ecommerceMediatorFactoryProvider, cacheMediatorFactoryProvider, navigationMediatorFactoryProvider, notificationMediatorFactoryProvider, latestRestaurantOrderLoaderProvider, loyaltyMediatorFactoryProvider, mainHeaderMediatorFactoryProvider, getCartProvider, setCartItemsAmountCacheProvider, retrieveUserProvider, saveUserProvider, retrieveCountryConfigurationProvider, appVersionProvider);
  }

  /**
   * Resolves and assigns in one pass; calling it twice on the same view model fetches from every
   * provider again and replaces all thirteen fields.
   */
  @Override
  public void injectMembers(MainViewModel instance) {
    // Each provider is asked once here; an unscoped provider gives every injected view model its
    // own object, while a scoped one may return a shared one.
    injectEcommerceMediatorFactory(instance, ecommerceMediatorFactoryProvider.get());
    injectCacheMediatorFactory(instance, cacheMediatorFactoryProvider.get());
    injectNavigationMediatorFactory(instance, navigationMediatorFactoryProvider.get());
    injectNotificationMediatorFactory(instance, notificationMediatorFactoryProvider.get());
    injectLatestRestaurantOrderLoader(instance, latestRestaurantOrderLoaderProvider.get());
    injectLoyaltyMediatorFactory(instance, loyaltyMediatorFactoryProvider.get());
    injectMainHeaderMediatorFactory(instance, mainHeaderMediatorFactoryProvider.get());
    // From here on the values are use cases rather than mediator factories, but they are assigned
    // the same way.
    injectGetCart(instance, getCartProvider.get());
    injectSetCartItemsAmountCache(instance, setCartItemsAmountCacheProvider.get());
    injectRetrieveUser(instance, retrieveUserProvider.get());
    injectSaveUser(instance, saveUserProvider.get());
    injectRetrieveCountryConfiguration(instance, retrieveCountryConfigurationProvider.get());
    // The version string is set last; no setter reads another field, so reordering these calls
    // changes only the order of the get() calls.
    injectAppVersion(instance, appVersionProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, and overwrites any value already there.
   */
  public static void injectEcommerceMediatorFactory(MainViewModel instance,
      EcommerceMediatorFactory ecommerceMediatorFactory) {
    instance.ecommerceMediatorFactory = ecommerceMediatorFactory;
  }

  public static void injectCacheMediatorFactory(MainViewModel instance,
      CacheMediatorFactory cacheMediatorFactory) {
    instance.cacheMediatorFactory = cacheMediatorFactory;
  }

  public static void injectNavigationMediatorFactory(MainViewModel instance,
      NavigationMediatorFactory navigationMediatorFactory) {
    instance.navigationMediatorFactory = navigationMediatorFactory;
  }

  public static void injectNotificationMediatorFactory(MainViewModel instance,
      NotificationMediatorFactory notificationMediatorFactory) {
    instance.notificationMediatorFactory = notificationMediatorFactory;
  }

  /**
   * Stores the loader by direct assignment; like the other setters it can be called alone to set
   * just this field without any provider.
   */
  public static void injectLatestRestaurantOrderLoader(MainViewModel instance,
      LatestRestaurantOrderLoader latestRestaurantOrderLoader) {
    instance.latestRestaurantOrderLoader = latestRestaurantOrderLoader;
  }

  public static void injectLoyaltyMediatorFactory(MainViewModel instance,
      LoyaltyMediatorFactory loyaltyMediatorFactory) {
    instance.loyaltyMediatorFactory = loyaltyMediatorFactory;
  }

  public static void injectMainHeaderMediatorFactory(MainViewModel instance,
      MainHeaderMediatorFactory mainHeaderMediatorFactory) {
    instance.mainHeaderMediatorFactory = mainHeaderMediatorFactory;
  }

  /**
   * Follows the same rule as the factory setters: no null check, and any earlier use case
   * reference is replaced.
   */
  public static void injectGetCart(MainViewModel instance, GetCartUseCase getCart) {
    instance.getCart = getCart;
  }

  public static void injectSetCartItemsAmountCache(MainViewModel instance,
      SetCartItemsAmountCacheUseCase setCartItemsAmountCache) {
    instance.setCartItemsAmountCache = setCartItemsAmountCache;
  }

  /**
   * Sets only the retrieval use case; the save use case has its own setter, so each can be
   * replaced independently.
   */
  public static void injectRetrieveUser(MainViewModel instance, RetrieveUserUseCase retrieveUser) {
    instance.retrieveUser = retrieveUser;
  }

  public static void injectSaveUser(MainViewModel instance, SaveUserUseCase saveUser) {
    instance.saveUser = saveUser;
  }

  public static void injectRetrieveCountryConfiguration(MainViewModel instance,
      RetrieveCountryConfigurationUseCase retrieveCountryConfiguration) {
    // Assigns the country configuration use case as given; nothing here calls it, so no
    // configuration is loaded during injection.
    instance.retrieveCountryConfiguration = retrieveCountryConfiguration;
  }

  /**
   * The qualifier on this setter picks which String binding supplies the version; the value is
   * stored as given, including null or empty.
   */
  @CurrentVersionApp
  public static void injectAppVersion(MainViewModel instance, String appVersion) {
    instance.appVersion = appVersion;
  }
}
