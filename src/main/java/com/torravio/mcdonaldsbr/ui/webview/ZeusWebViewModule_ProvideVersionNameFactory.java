/*
 * Dagger factory that supplies a String by calling provideVersionName on the given
 * ZeusWebViewModule each time get runs.
 */
package com.torravio.mcdonaldsbr.ui.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZeusWebViewModule_ProvideVersionNameFactory implements Factory<String> {
  private final ZeusWebViewModule module;

  public ZeusWebViewModule_ProvideVersionNameFactory(ZeusWebViewModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideVersionName(module);
  }

  public static ZeusWebViewModule_ProvideVersionNameFactory create(ZeusWebViewModule module) {
    return new ZeusWebViewModule_ProvideVersionNameFactory(module);
  }

  public static String provideVersionName(ZeusWebViewModule instance) {
    // A null result from the module is rejected with an exception instead of being handed to
    // whatever depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionName());
  }
}
