/*
 * Hands KeyModule's class-name string to Dagger as a Factory<String>: get and the static provide
 * both return it after Preconditions.checkNotNullFromProvides rejects null, and create always
 * returns the one instance held in InstanceHolder.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"KotlinInternal", "KotlinInternalInJava"})
public final class HomeEcommerceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeEcommerceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeEcommerceViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initialises this holder, and so INSTANCE, on the first create call.
  private static final class InstanceHolder {
    private static final HomeEcommerceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeEcommerceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
