package com.norvevex.mcdonalds.cart_usecases;

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository;
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearCartUseCase_Factory implements Factory<ClearCartUseCase> {
  private final Provider<CartEcommerceRepository> cartEcommerceRepositoryProvider;

  private final Provider<PromotionsEcommerceRepository> promotionsEcommerceRepositoryProvider;

  public ClearCartUseCase_Factory(Provider<CartEcommerceRepository> cartEcommerceRepositoryProvider,
      Provider<PromotionsEcommerceRepository> promotionsEcommerceRepositoryProvider) {
    this.cartEcommerceRepositoryProvider = cartEcommerceRepositoryProvider;
    this.promotionsEcommerceRepositoryProvider = promotionsEcommerceRepositoryProvider;
  }

  @Override
  public ClearCartUseCase get() {
    return newInstance(cartEcommerceRepositoryProvider.get(), promotionsEcommerceRepositoryProvider.get());
  }

  public static ClearCartUseCase_Factory create(
      Provider<CartEcommerceRepository> cartEcommerceRepositoryProvider,
      Provider<PromotionsEcommerceRepository> promotionsEcommerceRepositoryProvider) {
    return new ClearCartUseCase_Factory(cartEcommerceRepositoryProvider, promotionsEcommerceRepositoryProvider);
  }

  public static ClearCartUseCase newInstance(CartEcommerceRepository cartEcommerceRepository,
      PromotionsEcommerceRepository promotionsEcommerceRepository) {
    return new ClearCartUseCase(cartEcommerceRepository, promotionsEcommerceRepository);
  }
}
