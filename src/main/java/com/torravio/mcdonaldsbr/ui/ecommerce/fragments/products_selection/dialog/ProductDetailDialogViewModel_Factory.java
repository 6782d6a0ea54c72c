/*
 * Builds ProductDetailDialogViewModel for Dagger from four providers: the ecommerce configuration
 * use case, the selected-restaurant check, the categories flow use case and a SavedStateHandle.
 * The constructor and create only store the providers, so nothing is resolved until get runs. get
 * then calls each provider once, in constructor order, and hands the results to newInstance.
 * Because newInstance always calls the constructor, every get yields a new view model, and any
 * sharing of dependencies depends on how the providers themselves are bound.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.home_usecases.GetCategoriesFlowUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.CheckIfHasSelectedRestaurantUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailDialogViewModel_Factory implements Factory<ProductDetailDialogViewModel> {
  private final Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider;

  private final Provider<CheckIfHasSelectedRestaurantUseCase> checkIfHasSelectedRestaurantProvider;

  private final Provider<GetCategoriesFlowUseCase> getCategoriesFlowProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductDetailDialogViewModel_Factory(
      Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider,
      Provider<CheckIfHasSelectedRestaurantUseCase> checkIfHasSelectedRestaurantProvider,
      Provider<GetCategoriesFlowUseCase> getCategoriesFlowProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getConfigurationProvider = getConfigurationProvider;
    this.checkIfHasSelectedRestaurantProvider = checkIfHasSelectedRestaurantProvider;
    this.getCategoriesFlowProvider = getCategoriesFlowProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Java evaluates the four provider calls left to right, so dependencies are created in parameter
  // order. If one throws, the later providers are not called and no view model is built.
  @Override
  public ProductDetailDialogViewModel get() {
    return newInstance(getConfigurationProvider.get(), checkIfHasSelectedRestaurantProvider.get(), getCategoriesFlowProvider.get(), savedStateHandleProvider.get());
  }

  // Static wrapper over the constructor with no caching, unlike the holder-backed create of the
  // key factories. Each call returns a separate factory over the given providers.
  public static ProductDetailDialogViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider,
      Provider<CheckIfHasSelectedRestaurantUseCase> checkIfHasSelectedRestaurantProvider,
      Provider<GetCategoriesFlowUseCase> getCategoriesFlowProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductDetailDialogViewModel_Factory(getConfigurationProvider, checkIfHasSelectedRestaurantProvider, getCategoriesFlowProvider, savedStateHandleProvider);
  }

  // Takes dependencies that are already resolved and forwards them unchanged and in the same order
  // to the view model constructor. get is one caller of this method.
  public static ProductDetailDialogViewModel newInstance(
      GetEcommerceConfigurationUseCase getConfiguration,
      CheckIfHasSelectedRestaurantUseCase checkIfHasSelectedRestaurant,
      GetCategoriesFlowUseCase getCategoriesFlow, SavedStateHandle savedStateHandle) {
    return new ProductDetailDialogViewModel(getConfiguration, checkIfHasSelectedRestaurant, getCategoriesFlow, savedStateHandle);
  }
}
