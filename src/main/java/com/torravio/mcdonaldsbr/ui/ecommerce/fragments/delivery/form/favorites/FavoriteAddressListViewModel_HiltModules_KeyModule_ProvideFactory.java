/*
 * Exposes KeyModule's class-name string as a Dagger Factory. The factory is stateless, so create()
 * always returns the single instance held by the nested holder class, which is created on first
 * access.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteAddressListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteAddressListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide() returns null, which a
    // string literal never does.
    return Preconditions.checkNotNullFromProvides(FavoriteAddressListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavoriteAddressListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteAddressListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
