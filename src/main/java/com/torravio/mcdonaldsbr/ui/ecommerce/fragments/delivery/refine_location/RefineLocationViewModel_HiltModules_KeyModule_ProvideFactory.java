/*
 * Exposes KeyModule.provide as a Dagger factory that returns the view model's key string.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.refine_location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefineLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Returns the same constant string on every call.
    return provide();
  }

  public static RefineLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first create call, so the single stateless instance is
    // built lazily and then shared.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(RefineLocationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RefineLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefineLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
