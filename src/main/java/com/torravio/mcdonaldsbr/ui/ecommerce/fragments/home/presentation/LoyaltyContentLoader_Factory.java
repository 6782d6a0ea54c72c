/*
 * Creates LoyaltyContentLoader objects for Dagger from seven use-case providers covering the
 * selected restaurant, its availability, the online check, categories, home loyalty content,
 * loyalty products and the loyalty product emitter. The constructor and create only store the
 * providers. They are resolved in get, which fetches one value from each provider and passes them
 * to newInstance in constructor order. Because get calls every provider on each use, two get calls
 * yield two separate loaders that share dependencies only if the providers return cached
 * instances.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation;

import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.EmitCategoriesUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.EmitLoyaltyProductUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetLoyaltyProductsUseCase;
import com.norvevex.mcdonalds.home_usecases.EmitHomeLoyaltyContentUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantAvailabilityUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.system_usecases.CheckOnlineUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyContentLoader_Factory implements Factory<LoyaltyContentLoader> {
  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  private final Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityProvider;

  private final Provider<CheckOnlineUseCase> checkOnlineProvider;

  private final Provider<EmitCategoriesUseCase> emitCategoriesProvider;

  private final Provider<EmitHomeLoyaltyContentUseCase> emitHomeContentProvider;

  private final Provider<GetLoyaltyProductsUseCase> getLoyaltyProductsProvider;

  private final Provider<EmitLoyaltyProductUseCase> emitLoyaltyProductsProvider;

  /**
   * Keeps all seven providers as given, with no null checks; a null provider would fail only when
   * get dereferences it.
   */
  public LoyaltyContentLoader_Factory(
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityProvider,
      Provider<CheckOnlineUseCase> checkOnlineProvider,
      Provider<EmitCategoriesUseCase> emitCategoriesProvider,
      Provider<EmitHomeLoyaltyContentUseCase> emitHomeContentProvider,
      Provider<GetLoyaltyProductsUseCase> getLoyaltyProductsProvider,
      Provider<EmitLoyaltyProductUseCase> emitLoyaltyProductsProvider) {
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.getRestaurantAvailabilityProvider = getRestaurantAvailabilityProvider;
    this.checkOnlineProvider = checkOnlineProvider;
    this.emitCategoriesProvider = emitCategoriesProvider;
    this.emitHomeContentProvider = emitHomeContentProvider;
    this.getLoyaltyProductsProvider = getLoyaltyProductsProvider;
    this.emitLoyaltyProductsProvider = emitLoyaltyProductsProvider;
  }

  @Override
  public LoyaltyContentLoader get() {
    // Providers are called left to right, so if one throws, the later ones are skipped and no
    // loader is built. The argument order must match newInstance's parameters, because several of
    // them are use cases with similar roles.
    return newInstance(getSelectedRestaurantProvider.get(), getRestaurantAvailabilityProvider.get(), checkOnlineProvider.get(), emitCategoriesProvider.get(), emitHomeContentProvider.get(), getLoyaltyProductsProvider.get(), emitLoyaltyProductsProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new, uncached factory on each call.
   */
  public static LoyaltyContentLoader_Factory create(
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityProvider,
      Provider<CheckOnlineUseCase> checkOnlineProvider,
      Provider<EmitCategoriesUseCase> emitCategoriesProvider,
      Provider<EmitHomeLoyaltyContentUseCase> emitHomeContentProvider,
      Provider<GetLoyaltyProductsUseCase> getLoyaltyProductsProvider,
      Provider<EmitLoyaltyProductUseCase> emitLoyaltyProductsProvider) {
    return new LoyaltyContentLoader_Factory(getSelectedRestaurantProvider, getRestaurantAvailabilityProvider, checkOnlineProvider, emitCategoriesProvider, emitHomeContentProvider, getLoyaltyProductsProvider, emitLoyaltyProductsProvider);
  }

  /**
   * Builds a loader from use cases that are already resolved. The seven arguments go to the
   * LoyaltyContentLoader constructor unchanged and in this order.
   */
  public static LoyaltyContentLoader newInstance(GetSelectedRestaurantUseCase getSelectedRestaurant,
      GetRestaurantAvailabilityUseCase getRestaurantAvailability, CheckOnlineUseCase checkOnline,
      EmitCategoriesUseCase emitCategories, EmitHomeLoyaltyContentUseCase emitHomeContent,
      GetLoyaltyProductsUseCase getLoyaltyProducts,
      EmitLoyaltyProductUseCase emitLoyaltyProducts) {
    return new LoyaltyContentLoader(getSelectedRestaurant, getRestaurantAvailability, checkOnline, emitCategories, emitHomeContent, getLoyaltyProducts, emitLoyaltyProducts);
  }
}
