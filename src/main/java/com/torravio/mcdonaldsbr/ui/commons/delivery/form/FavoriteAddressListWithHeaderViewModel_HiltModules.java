/*
 * Registers FavoriteAddressListWithHeaderViewModel with Hilt: BindsModule puts it into a ViewModel
 * map keyed by its class name, and KeyModule adds that same name to a string set.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteAddressListWithHeaderViewModel_HiltModules {
  private FavoriteAddressListWithHeaderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule returns must stay identical so that both entries name the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.commons.delivery.form.FavoriteAddressListWithHeaderViewModel")
    public abstract ViewModel binds(
        FavoriteAddressListWithHeaderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.commons.delivery.form.FavoriteAddressListWithHeaderViewModel";
    }
  }
}
