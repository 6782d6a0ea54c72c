/*
 * Builds HomeContentLoader instances for Dagger from twelve dependencies, namely use cases for
 * restaurant, user, catalog, cart, connectivity and loyalty content, plus a strings provider. The
 * factory holds one Provider per dependency, fixed at construction. Each get() call pulls a value
 * from every provider and passes them all to newInstance, which calls the HomeContentLoader
 * constructor. The static create and newInstance methods let callers either wrap providers in a
 * factory or build a loader straight from ready-made objects.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation;

import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.EmitCategoriesUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.EmitLoyaltyProductUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetCategoriesUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetFeaturedCategoryUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetLoyaltyProductsUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.home_usecases.EmitHomeLoyaltyContentUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantAvailabilityUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.system_usecases.CheckOnlineUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stateless apart from its final provider fields, so one factory can serve any number of get()
 * calls.
 */
public final class HomeContentLoader_Factory implements Factory<HomeContentLoader> {
  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  /**
   * The field name does not match its type; it supplies a RetrieveUserUseCase, which newInstance
   * passes on as the getUser argument.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesProvider;

  private final Provider<GetFeaturedCategoryUseCase> getFeaturedCategoryProvider;

  private final Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityProvider;

  private final Provider<GetCartUseCase> getCartProvider;

  private final Provider<CheckOnlineUseCase> checkOnlineProvider;

  private final Provider<EmitCategoriesUseCase> emitCategoriesProvider;

  /**
   * Supplies an EmitHomeLoyaltyContentUseCase even though the field is named for home content in
   * general.
   */
  private final Provider<EmitHomeLoyaltyContentUseCase> emitHomeContentProvider;

  private final Provider<GetLoyaltyProductsUseCase> getLoyaltyProductsProvider;

  private final Provider<EmitLoyaltyProductUseCase> emitLoyaltyProductsProvider;

  /**
   * The only dependency here that is not a use case; it is passed to the loader as its last
   * constructor argument.
   */
  private final Provider<StringsProvider> stringsProvider;

  /**
   * Only stores the twelve providers; nothing is resolved until get() is called.
   */
  public HomeContentLoader_Factory(
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetCategoriesUseCase> getCategoriesProvider,
      Provider<GetFeaturedCategoryUseCase> getFeaturedCategoryProvider,
      Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityProvider,
      Provider<GetCartUseCase> getCartProvider,
      Provider<CheckOnlineUseCase> checkOnlineProvider,
      Provider<EmitCategoriesUseCase> emitCategoriesProvider,
      Provider<EmitHomeLoyaltyContentUseCase> emitHomeContentProvider,
      Provider<GetLoyaltyProductsUseCase> getLoyaltyProductsProvider,
      Provider<EmitLoyaltyProductUseCase> emitLoyaltyProductsProvider,
      Provider<StringsProvider> stringsProvider) {
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.getUserProvider = getUserProvider;
    this.getCategoriesProvider = getCategoriesProvider;
    this.getFeaturedCategoryProvider = getFeaturedCategoryProvider;
    this.getRestaurantAvailabilityProvider = getRestaurantAvailabilityProvider;
    this.getCartProvider = getCartProvider;
    this.checkOnlineProvider = checkOnlineProvider;
    this.emitCategoriesProvider = emitCategoriesProvider;
    this.emitHomeContentProvider = emitHomeContentProvider;
    this.getLoyaltyProductsProvider = getLoyaltyProductsProvider;
    this.emitLoyaltyProductsProvider = emitLoyaltyProductsProvider;
    this.stringsProvider = stringsProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order, from the
   * selected restaurant through to strings. Because newInstance uses new, each call returns a
   * distinct HomeContentLoader. Whether the use cases inside it are shared between loaders depends
   * on what each provider returns.
   */
  @Override
  public HomeContentLoader get() {
    return newInstance(getSelectedRestaurantProvider.get(), getUserProvider.get(), getCategoriesProvider.get(), getFeaturedCategoryProvider.get(), getRestaurantAvailabilityProvider.get(), getCartProvider.get(), checkOnlineProvider.get(), emitCategoriesProvider.get(), emitHomeContentProvider.get(), getLoyaltyProductsProvider.get(), emitLoyaltyProductsProvider.get(), stringsProvider.get());
  }

  /**
   * Same result as calling the constructor; the positional order of the providers must match the
   * constructor's parameter list.
   */
  public static HomeContentLoader_Factory create(
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetCategoriesUseCase> getCategoriesProvider,
      Provider<GetFeaturedCategoryUseCase> getFeaturedCategoryProvider,
      Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityProvider,
      Provider<GetCartUseCase> getCartProvider,
      Provider<CheckOnlineUseCase> checkOnlineProvider,
      Provider<EmitCategoriesUseCase> emitCategoriesProvider,
      Provider<EmitHomeLoyaltyContentUseCase> emitHomeContentProvider,
      Provider<GetLoyaltyProductsUseCase> getLoyaltyProductsProvider,
      Provider<EmitLoyaltyProductUseCase> emitLoyaltyProductsProvider,
      Provider<StringsProvider> stringsProvider) {
    return new HomeContentLoader_Factory(getSelectedRestaurantProvider, getUserProvider, getCategoriesProvider, getFeaturedCategoryProvider, getRestaurantAvailabilityProvider, getCartProvider, checkOnlineProvider, emitCategoriesProvider, emitHomeContentProvider, getLoyaltyProductsProvider, emitLoyaltyProductsProvider, stringsProvider);
  }

  /**
   * Skips the Provider wrappers and takes already-resolved dependencies, so a loader can be built
   * without a factory.
   */
  public static HomeContentLoader newInstance(GetSelectedRestaurantUseCase getSelectedRestaurant,
      RetrieveUserUseCase getUser, GetCategoriesUseCase getCategories,
      GetFeaturedCategoryUseCase getFeaturedCategory,
      GetRestaurantAvailabilityUseCase getRestaurantAvailability, GetCartUseCase getCart,
      CheckOnlineUseCase checkOnline, EmitCategoriesUseCase emitCategories,
      EmitHomeLoyaltyContentUseCase emitHomeContent, GetLoyaltyProductsUseCase getLoyaltyProducts,
      EmitLoyaltyProductUseCase emitLoyaltyProducts, StringsProvider stringsProvider) {
    // Arguments are passed in the same order as the parameters of this method.
    return new HomeContentLoader(getSelectedRestaurant, getUser, getCategories, getFeaturedCategory, getRestaurantAvailability, getCart, checkOnline, emitCategories, emitHomeContent, getLoyaltyProducts, emitLoyaltyProducts, stringsProvider);
  }
}
