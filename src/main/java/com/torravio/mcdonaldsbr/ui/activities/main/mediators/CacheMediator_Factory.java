/*
 * Builds CacheMediator objects by combining two values known only at call time with seventeen use
 * cases pulled from injected providers. The two values are a coroutine scope and a callback that
 * receives CacheMediatorUiAction values. The constructor and the static create only store the
 * providers, so nothing is resolved until get() runs. get() reads every provider once and forwards
 * the results to newInstance, the single place that calls the CacheMediator constructor. In this
 * document, CacheMediatorFactory_Impl is what calls get().
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators;

import com.torravio.mcdonaldsbr.ui.activities.main.contract.CacheMediatorUiAction;
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.ClearHomeItemsCacheUseCase;
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase;
import com.norvevex.mcdonalds.cart_usecases.ClearEcommerceCacheUseCase;
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearCatalogCacheUseCase;
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearEcommerceCatalogCacheUseCase;
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearProductDetailCacheUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.ClearEcommerceConfigurationCacheUseCase;
import com.norvevex.mcdonalds.home_usecases.ClearHomeCacheUseCase;
import com.norvevex.mcdonalds.home_usecases.header.SetCartItemsAmountCacheUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.user.ClearLoyaltyUserCacheUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.ClearOrderCacheUseCase;
import com.norvevex.mcdonalds.promotions_usecases.cache.coupon.ClearCouponCacheUseCase;
import com.norvevex.mcdonalds.promotions_usecases.coupons.ClearCouponsCacheUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ClearRestaurantDatabaseUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.cache.ClearRestaurantCacheUseCase;
import com.norvevex.mcdonalds.usecases.cache.ClearCacheDataUseCase;
import com.norvevex.mcdonalds.usecases.cache.ClearMenuCacheUseCase;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class CacheMediator_Factory {
  /**
   * Each field keeps a Provider, not the use case itself, so whether two mediators share one
   * use-case object depends on how the binding is scoped, not on this class.
   */
  private final Provider<ClearEcommerceCacheUseCase> clearEcommerceCacheUseCaseProvider;

  private final Provider<ClearRestaurantCacheUseCase> clearRestaurantCacheUseCaseProvider;

  private final Provider<ClearRestaurantDatabaseUseCase> clearRestaurantDatabaseUseCaseProvider;

  /**
   * Holds ClearEcommerceCatalogCacheUseCase; the field name drops the word Cache that the type
   * carries.
   */
  private final Provider<ClearEcommerceCatalogCacheUseCase> clearEcommerceCatalogProvider;

  private final Provider<ClearEcommerceConfigurationCacheUseCase> clearEcommerceConfigurationCacheProvider;

  private final Provider<ClearMenuCacheUseCase> clearMenuCacheUseCaseProvider;

  /**
   * ClearCouponCacheUseCase, from the cache.coupon package, is a different type from the
   * ClearCouponsCacheUseCase on the next field, which comes from the coupons package; the two are
   * easy to swap by eye.
   */
  private final Provider<ClearCouponCacheUseCase> clearCouponCacheProvider;

  private final Provider<ClearCouponsCacheUseCase> clearCouponsCacheUseCaseProvider;

  private final Provider<ClearHomeCacheUseCase> clearHomeCacheProvider;

  private final Provider<ClearCatalogCacheUseCase> clearCatalogCacheProvider;

  /**
   * The field name adds Ecommerce while the type is the plain ClearProductDetailCacheUseCase.
   */
  private final Provider<ClearProductDetailCacheUseCase> clearEcommerceProductDetailCacheProvider;

  private final Provider<ClearLoyaltyUserCacheUseCase> clearLoyaltyUserCacheProvider;

  private final Provider<ClearCacheDataUseCase> clearCacheDataProvider;

  /**
   * Holds ClearCartUseCase even though the field name speaks of a cache.
   */
  private final Provider<ClearCartUseCase> clearCartCacheProvider;

  private final Provider<ClearOrderCacheUseCase> clearOrderCacheProvider;

  private final Provider<ClearHomeItemsCacheUseCase> clearHomeItemsCacheProvider;

  /**
   * The only one of the seventeen providers whose type begins with Set rather than Clear.
   */
  private final Provider<SetCartItemsAmountCacheUseCase> setCartItemsAmountCacheProvider;

  /**
   * Plain assignment with no null checks, so a null provider goes unnoticed until get() calls it
   * and a NullPointerException is thrown there.
   */
  public CacheMediator_Factory(
      Provider<ClearEcommerceCacheUseCase> clearEcommerceCacheUseCaseProvider,
      Provider<ClearRestaurantCacheUseCase> clearRestaurantCacheUseCaseProvider,
      Provider<ClearRestaurantDatabaseUseCase> clearRestaurantDatabaseUseCaseProvider,
      Provider<ClearEcommerceCatalogCacheUseCase> clearEcommerceCatalogProvider,
      Provider<ClearEcommerceConfigurationCacheUseCase> clearEcommerceConfigurationCacheProvider,
      Provider<ClearMenuCacheUseCase> clearMenuCacheUseCaseProvider,
      Provider<ClearCouponCacheUseCase> clearCouponCacheProvider,
      Provider<ClearCouponsCacheUseCase> clearCouponsCacheUseCaseProvider,
      Provider<ClearHomeCacheUseCase> clearHomeCacheProvider,
      Provider<ClearCatalogCacheUseCase> clearCatalogCacheProvider,
      Provider<ClearProductDetailCacheUseCase> clearEcommerceProductDetailCacheProvider,
      Provider<ClearLoyaltyUserCacheUseCase> clearLoyaltyUserCacheProvider,
      Provider<ClearCacheDataUseCase> clearCacheDataProvider,
      Provider<ClearCartUseCase> clearCartCacheProvider,
      Provider<ClearOrderCacheUseCase> clearOrderCacheProvider,
      Provider<ClearHomeItemsCacheUseCase> clearHomeItemsCacheProvider,
      Provider<SetCartItemsAmountCacheUseCase> setCartItemsAmountCacheProvider) {
    // Each provider goes to the field of the same name; the order of these lines has no effect,
    // since none of them calls get().
    this.clearEcommerceCacheUseCaseProvider = clearEcommerceCacheUseCaseProvider;
    this.clearRestaurantCacheUseCaseProvider = clearRestaurantCacheUseCaseProvider;
    this.clearRestaurantDatabaseUseCaseProvider = clearRestaurantDatabaseUseCaseProvider;
    this.clearEcommerceCatalogProvider = clearEcommerceCatalogProvider;
    this.clearEcommerceConfigurationCacheProvider = clearEcommerceConfigurationCacheProvider;
    this.clearMenuCacheUseCaseProvider = clearMenuCacheUseCaseProvider;
    this.clearCouponCacheProvider = clearCouponCacheProvider;
    this.clearCouponsCacheUseCaseProvider = clearCouponsCacheUseCaseProvider;
    this.clearHomeCacheProvider = clearHomeCacheProvider;
    this.clearCatalogCacheProvider = clearCatalogCacheProvider;
    this.clearEcommerceProductDetailCacheProvider = clearEcommerceProductDetailCacheProvider;
    this.clearLoyaltyUserCacheProvider = clearLoyaltyUserCacheProvider;
    this.clearCacheDataProvider = clearCacheDataProvider;
    this.clearCartCacheProvider = clearCartCacheProvider;
    this.clearOrderCacheProvider = clearOrderCacheProvider;
    this.clearHomeItemsCacheProvider = clearHomeItemsCacheProvider;
    this.setCartItemsAmountCacheProvider = setCartItemsAmountCacheProvider;
  }

  /**
   * Each call yields a new CacheMediator: two calls with the same scope give two distinct
   * mediators, and they share use-case objects only if those bindings are scoped.
   */
  public CacheMediator get(CoroutineScope viewModelScope,
      Function1<? super CacheMediatorUiAction, Unit> dispatchAction) {
    // Java evaluates these arguments left to right, so the providers are resolved in field order;
    // if one throws, the ones after it are never asked and no mediator is made.
    return newInstance(viewModelScope, dispatchAction, clearEcommerceCacheUseCaseProvider.get(), clearRestaurantCacheUseCaseProvider.get(), clearRestaurantDatabaseUseCaseProvider.get(), clearEcommerceCatalogProvider.get(), clearEcommerceConfigurationCacheProvider.get(), clearMenuCacheUseCaseProvider.get(), clearCouponCacheProvider.get(), clearCouponsCacheUseCaseProvider.get(), clearHomeCacheProvider.get(), clearCatalogCacheProvider.get(), clearEcommerceProductDetailCacheProvider.get(), clearLoyaltyUserCacheProvider.get(), clearCacheDataProvider.get(), clearCartCacheProvider.get(), clearOrderCacheProvider.get(), clearHomeItemsCacheProvider.get(), setCartItemsAmountCacheProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seventeen providers in the same order
   * and returning a new factory.
   */
  public static CacheMediator_Factory create(
      Provider<ClearEcommerceCacheUseCase> clearEcommerceCacheUseCaseProvider,
      Provider<ClearRestaurantCacheUseCase> clearRestaurantCacheUseCaseProvider,
      Provider<ClearRestaurantDatabaseUseCase> clearRestaurantDatabaseUseCaseProvider,
      Provider<ClearEcommerceCatalogCacheUseCase> clearEcommerceCatalogProvider,
      Provider<ClearEcommerceConfigurationCacheUseCase> clearEcommerceConfigurationCacheProvider,
      Provider<ClearMenuCacheUseCase> clearMenuCacheUseCaseProvider,
      Provider<ClearCouponCacheUseCase> clearCouponCacheProvider,
      Provider<ClearCouponsCacheUseCase> clearCouponsCacheUseCaseProvider,
      Provider<ClearHomeCacheUseCase> clearHomeCacheProvider,
      Provider<ClearCatalogCacheUseCase> clearCatalogCacheProvider,
      Provider<ClearProductDetailCacheUseCase> clearEcommerceProductDetailCacheProvider,
      Provider<ClearLoyaltyUserCacheUseCase> clearLoyaltyUserCacheProvider,
      Provider<ClearCacheDataUseCase> clearCacheDataProvider,
      Provider<ClearCartUseCase> clearCartCacheProvider,
      Provider<ClearOrderCacheUseCase> clearOrderCacheProvider,
      Provider<ClearHomeItemsCacheUseCase> clearHomeItemsCacheProvider,
      Provider<SetCartItemsAmountCacheUseCase> setCartItemsAmountCacheProvider) {
    // The providers are passed by position; swapping two of them fails to compile, because each of
    // the seventeen Provider types differs.
    return new CacheMediator_Factory(clearEcommerceCacheUseCaseProvider, clearRestaurantCacheUseCaseProvider, clearRestaurantDatabaseUseCaseProvider, clearEcommerceCatalogProvider, clearEcommerceConfigurationCacheProvider, clearMenuCacheUseCaseProvider, clearCouponCacheProvider, clearCouponsCacheUseCaseProvider, clearHomeCacheProvider, clearCatalogCacheProvider, clearEcommerceProductDetailCacheProvider, clearLoyaltyUserCacheProvider, clearCacheDataProvider, clearCartCacheProvider, clearOrderCacheProvider, clearHomeItemsCacheProvider, setCartItemsAmountCacheProvider);
  }

  /**
   * Takes ready instances instead of providers, so a mediator can be built without a dependency
   * graph, for example from hand-made use cases. The parameter order is scope, callback, then the
   * seventeen use cases in field order.
   */
  public static CacheMediator newInstance(CoroutineScope viewModelScope,
      Function1<? super CacheMediatorUiAction, Unit> dispatchAction,
      ClearEcommerceCacheUseCase clearEcommerceCacheUseCase,
      ClearRestaurantCacheUseCase clearRestaurantCacheUseCase,
      ClearRestaurantDatabaseUseCase clearRestaurantDatabaseUseCase,
      ClearEcommerceCatalogCacheUseCase clearEcommerceCatalog,
      ClearEcommerceConfigurationCacheUseCase clearEcommerceConfigurationCache,
      ClearMenuCacheUseCase clearMenuCacheUseCase, ClearCouponCacheUseCase clearCouponCache,
      ClearCouponsCacheUseCase clearCouponsCacheUseCase, ClearHomeCacheUseCase clearHomeCache,
      ClearCatalogCacheUseCase clearCatalogCache,
      ClearProductDetailCacheUseCase clearEcommerceProductDetailCache,
      ClearLoyaltyUserCacheUseCase clearLoyaltyUserCache, ClearCacheDataUseCase clearCacheData,
      ClearCartUseCase clearCartCache, ClearOrderCacheUseCase clearOrderCache,
      ClearHomeItemsCacheUseCase clearHomeItemsCache,
      SetCartItemsAmountCacheUseCase setCartItemsAmountCache) {
    // The arguments are positional, so their order here must match the CacheMediator constructor
    // exactly, with both call-time values first.
    return new CacheMediator(viewModelScope, dispatchAction, clearEcommerceCacheUseCase, clearRestaurantCacheUseCase, clearRestaurantDatabaseUseCase, clearEcommerceCatalog, clearEcommerceConfigurationCache, clearMenuCacheUseCase, clearCouponCache, clearCouponsCacheUseCase, clearHomeCache, clearCatalogCache, clearEcommerceProductDetailCache, clearLoyaltyUserCache, clearCacheData, clearCartCache, clearOrderCache, clearHomeItemsCache, setCartItemsAmountCache);
  }
}
