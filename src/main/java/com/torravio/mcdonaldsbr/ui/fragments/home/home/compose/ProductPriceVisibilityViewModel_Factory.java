/*
 * Builds ProductPriceVisibilityViewModel instances for Dagger. Each get() pulls a
 * GetEcommerceStateUseCase from the stored provider and hands it to the constructor through
 * newInstance. The static create and newInstance let callers build the factory, or the view model
 * itself, without going through get().
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose;

import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPriceVisibilityViewModel_Factory implements Factory<ProductPriceVisibilityViewModel> {
  /**
   * The constructor only stores this provider, so no use case is obtained until get() runs.
   */
  private final Provider<GetEcommerceStateUseCase> getEcommerceStateProvider;

  public ProductPriceVisibilityViewModel_Factory(
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider) {
    this.getEcommerceStateProvider = getEcommerceStateProvider;
  }

  @Override
  public ProductPriceVisibilityViewModel get() {
    // The provider is asked again on every call, so whether two view models share a use case
    // depends on how that provider is bound.
    return newInstance(getEcommerceStateProvider.get());
  }

  public static ProductPriceVisibilityViewModel_Factory create(
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider) {
    return new ProductPriceVisibilityViewModel_Factory(getEcommerceStateProvider);
  }

  public static ProductPriceVisibilityViewModel newInstance(
      GetEcommerceStateUseCase getEcommerceState) {
    return new ProductPriceVisibilityViewModel(getEcommerceState);
  }
}
