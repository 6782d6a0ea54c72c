/*
 * Supplies the SearchAddressRestaurantViewModel key string to Dagger. get and provide both return
 * KeyModule.provide() through checkNotNullFromProvides, which throws on null.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchAddressRestaurantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always returns the same instance, because the factory has no state.
  public static SearchAddressRestaurantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchAddressRestaurantViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building INSTANCE until create is first called.
  private static final class InstanceHolder {
    private static final SearchAddressRestaurantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchAddressRestaurantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
