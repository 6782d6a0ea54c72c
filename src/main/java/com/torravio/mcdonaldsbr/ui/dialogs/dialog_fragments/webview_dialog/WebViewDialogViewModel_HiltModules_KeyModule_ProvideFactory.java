/*
 * Exposes KeyModule.provide as a Factory of the view model's key string. The factory holds no
 * state, so create hands out one shared instance kept in InstanceHolder.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.dialog_fragments.webview_dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebViewDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WebViewDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class once, on its first use through create(), so INSTANCE is
   * built a single time.
   */
  private static final class InstanceHolder {
    private static final WebViewDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
