/*
 * Registers QrReaderViewModel through two Dagger modules: one binds it into a ViewModel map, and
 * the other adds its class-name key to a set of strings.
 */
package com.torravio.mcdonaldsbr.ui.fragments.qr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrReaderViewModel_HiltModules {
  private QrReaderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.qr.QrReaderViewModel")
    public abstract ViewModel binds(QrReaderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.qr.QrReaderViewModel";
    }
  }
}
