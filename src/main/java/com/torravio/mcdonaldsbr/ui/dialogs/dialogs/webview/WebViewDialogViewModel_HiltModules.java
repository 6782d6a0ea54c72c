/*
 * Registers WebViewDialogViewModel in two Dagger multibindings. BindsModule puts it into a map of
 * ViewModel bindings keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.dialogs.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewDialogViewModel_HiltModules {
  private WebViewDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.dialogs.dialogs.webview.WebViewDialogViewModel")
    public abstract ViewModel binds(WebViewDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey in BindsModule character for character, or the set and map
      // entries will not pair up.
      return "com.torravio.mcdonaldsbr.ui.dialogs.dialogs.webview.WebViewDialogViewModel";
    }
  }
}
