/*
 * Supplies the KeyModule string to Dagger. get and the static provide both call KeyModule.provide
 * and reject a null result via Preconditions, and create returns one shared instance.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.dialogs.webview;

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

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first use, so the single instance is created lazily under
     * the JVM's class-initialization locking.
     */
    private static final WebViewDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
