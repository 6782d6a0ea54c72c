/*
 * Dagger factory that asks a ZeusWebViewModule for its Activity on each get. The static
 * provideActivity makes that call and throws NullPointerException if the module returns null, so
 * callers never receive a null Activity.
 */
package com.torravio.mcdonaldsbr.ui.webview;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZeusWebViewModule_ProvideActivityFactory implements Factory<Activity> {
  private final ZeusWebViewModule module;

  public ZeusWebViewModule_ProvideActivityFactory(ZeusWebViewModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ZeusWebViewModule_ProvideActivityFactory create(ZeusWebViewModule module) {
    return new ZeusWebViewModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(ZeusWebViewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
