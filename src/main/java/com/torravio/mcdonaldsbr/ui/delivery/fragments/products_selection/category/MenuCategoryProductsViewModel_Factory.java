/*
 * Builds MenuCategoryProductsViewModel for Dagger from five providers: the categories,
 * selected-restaurant and delivery-state use cases, the analytics manager and the
 * SavedStateHandle. create() and the constructor only store the providers. On every call, get()
 * asks each provider for a value and passes the values to newInstance, so each call yields a new
 * view model.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.category;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.products.GetCategoriesUseCase;
import com.torravio.usecases.delivery.restaurants.GetSelectedRestaurantUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuCategoryProductsViewModel_Factory implements Factory<MenuCategoryProductsViewModel> {
  /**
   * Providers are kept unresolved, so nothing is fetched until get() runs.
   */
  private final Provider<GetCategoriesUseCase> getCategoriesProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MenuCategoryProductsViewModel_Factory(
      Provider<GetCategoriesUseCase> getCategoriesProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getCategoriesProvider = getCategoriesProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MenuCategoryProductsViewModel get() {
    // The arguments follow newInstance's parameter order. If any provider throws, no view model is
    // created.
    return newInstance(getCategoriesProvider.get(), getSelectedRestaurantProvider.get(), getDeliveryStateProvider.get(), analyticsManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static MenuCategoryProductsViewModel_Factory create(
      Provider<GetCategoriesUseCase> getCategoriesProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MenuCategoryProductsViewModel_Factory(getCategoriesProvider, getSelectedRestaurantProvider, getDeliveryStateProvider, analyticsManagerProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the five values build the view model without providers; the
   * values are passed to the constructor in the same order.
   */
  public static MenuCategoryProductsViewModel newInstance(GetCategoriesUseCase getCategories,
      GetSelectedRestaurantUseCase getSelectedRestaurant,
      GetDeliveryStateUseCase getDeliveryState, AnalyticsManager analyticsManager,
      SavedStateHandle savedStateHandle) {
    return new MenuCategoryProductsViewModel(getCategories, getSelectedRestaurant, getDeliveryState, analyticsManager, savedStateHandle);
  }
}
