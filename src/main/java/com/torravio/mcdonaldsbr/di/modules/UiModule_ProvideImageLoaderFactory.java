/*
 * Turns the Application from appProvider into an ImageLoader through UiModule.provideImageLoader.
 * get() and the static provideImageLoader share one path, so a null from the module is rejected
 * the same way whichever one is called.
 */
package com.torravio.mcdonaldsbr.di.modules;

import android.app.Application;

import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UiModule's ImageLoader binding; each get() asks the module for a loader over
 * the application.
 */
public final class UiModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final UiModule module;

  private final Provider<Application> appProvider;

  public UiModule_ProvideImageLoaderFactory(UiModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ImageLoader get() {
    // Resolves the Application and calls the module on every get(); this factory caches nothing.
    return provideImageLoader(module, appProvider.get());
  }

  public static UiModule_ProvideImageLoaderFactory create(UiModule module,
      Provider<Application> appProvider) {
    return new UiModule_ProvideImageLoaderFactory(module, appProvider);
  }

  /** Proxies {@link UiModule#provideImageLoader(Application)}. */
  public static ImageLoader provideImageLoader(UiModule instance, Application app) {
    // A null return from the module raises NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(app));
  }
}
