/*
 * Registers FavoriteAddressListViewModel with Hilt in two ways. KeyModule adds the class name to a
 * set of strings, and BindsModule binds the view model into a ViewModel map under that identical
 * string.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.favorites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteAddressListViewModel_HiltModules {
  private FavoriteAddressListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.favorites.FavoriteAddressListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.favorites.FavoriteAddressListViewModel")
    public abstract ViewModel binds(FavoriteAddressListViewModel vm);
  }
}
