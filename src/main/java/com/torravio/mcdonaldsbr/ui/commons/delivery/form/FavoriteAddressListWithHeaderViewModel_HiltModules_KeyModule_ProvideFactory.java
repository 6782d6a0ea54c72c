/*
 * Supplies KeyModule's class-name string to Dagger through one shared factory; get() and provide()
 * both return that string after a non-null check that throws on null.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteAddressListWithHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteAddressListWithHeaderViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavoriteAddressListWithHeaderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder class on first access from create(), so only one factory
   * instance ever exists.
   */
  private static final class InstanceHolder {
    private static final FavoriteAddressListWithHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteAddressListWithHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
