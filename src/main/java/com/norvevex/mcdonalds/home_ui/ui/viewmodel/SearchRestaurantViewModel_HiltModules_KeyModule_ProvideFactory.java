/*
 * Supplies the key string from KeyModule.provide as a Factory<String>. create always hands back
 * one shared instance, and get and the static provide both return that string after a null check.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchRestaurantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchRestaurantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchRestaurantViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the shared instance until create first touches it, and the class
   * loader runs that initializer only once.
   */
  private static final class InstanceHolder {
    private static final SearchRestaurantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchRestaurantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
