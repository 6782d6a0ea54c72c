/*
 * Wraps KeyModule.provide as a Factory of String. get and provide return the class-name key, and
 * create returns one shared factory held in a lazily initialized holder.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuCategoryProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuCategoryProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method causes checkNotNullFromProvides to throw a
    // NullPointerException instead of adding null to the key set.
    return Preconditions.checkNotNullFromProvides(MenuCategoryProductsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenuCategoryProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuCategoryProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
