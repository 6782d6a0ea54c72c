/*
 * Exposes KeyModule.provide as a Dagger factory for the onboarding view model's key string.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavouriteOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Returns the same constant string on every call.
    return provide();
  }

  public static FavouriteOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers building the one shared stateless instance until the first create
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(FavouriteOnBoardingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavouriteOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavouriteOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
