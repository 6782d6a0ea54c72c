/*
 * Registers WebViewDialogViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule places the view model into a string-keyed ViewModel map, while KeyModule adds the
 * same name to a string set; the two strings must stay identical for the map entry and set entry
 * to correspond.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.dialog_fragments.webview_dialog;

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
    @StringKey("com.torravio.mcdonaldsbr.ui.dialogs.dialog_fragments.webview_dialog.WebViewDialogViewModel")
    public abstract ViewModel binds(WebViewDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey value on binds character for character.
      return "com.torravio.mcdonaldsbr.ui.dialogs.dialog_fragments.webview_dialog.WebViewDialogViewModel";
    }
  }
}
