/*
 * Creates the PromotionsEcommerceApiService from a String endpoint and an OkHttpClient. Both are
 * taken from their providers at get() time and passed, with the module, to the static
 * providePromotionsPromotionsApiService. The OkHttpClient type is the one AopModule's
 * provideOkClient$app factory returns.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for PromotionsDataModule.providePromotionsPromotionsApiService.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionsDataModule_ProvidePromotionsPromotionsApiServiceFactory implements Factory<com.norvevex.mcdonalds.promotions_ui.services.PromotionsEcommerceApiService> {
  private final PromotionsDataModule module;

  // A plain String binding; this factory passes its value through without inspecting it.
  private final Provider<java.lang.String> endpointProvider;

  private final Provider<okhttp3.OkHttpClient> okClientProvider;

  public PromotionsDataModule_ProvidePromotionsPromotionsApiServiceFactory(PromotionsDataModule module, Provider<java.lang.String> endpointProvider, Provider<okhttp3.OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public com.norvevex.mcdonalds.promotions_ui.services.PromotionsEcommerceApiService get() {
    // The endpoint is resolved before the client, and both are resolved afresh on each call.
    return providePromotionsPromotionsApiService(module, endpointProvider.get(), okClientProvider.get());
  }

  public static PromotionsDataModule_ProvidePromotionsPromotionsApiServiceFactory create(PromotionsDataModule module, Provider<java.lang.String> endpointProvider, Provider<okhttp3.OkHttpClient> okClientProvider) {
    return new PromotionsDataModule_ProvidePromotionsPromotionsApiServiceFactory(module, endpointProvider, okClientProvider);
  }

  public static com.norvevex.mcdonalds.promotions_ui.services.PromotionsEcommerceApiService providePromotionsPromotionsApiService(PromotionsDataModule instance, java.lang.String endpoint, okhttp3.OkHttpClient okClient) {
    // A null service from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionsPromotionsApiService(endpoint, okClient));
  }
}
