package com.torravio.mcdonaldsbr.ui.activities.splash;

import com.torravio.mcdonaldsbr.ui.activities.main.mediators.CacheMediatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the non-constructor field cacheMediatorFactory on a SplashViewModel that has already been
 * built.
 */
public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<CacheMediatorFactory> cacheMediatorFactoryProvider;

  public SplashViewModel_MembersInjector(
      Provider<CacheMediatorFactory> cacheMediatorFactoryProvider) {
    this.cacheMediatorFactoryProvider = cacheMediatorFactoryProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<CacheMediatorFactory> cacheMediatorFactoryProvider) {
    return new SplashViewModel_MembersInjector(cacheMediatorFactoryProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // Gets a CacheMediatorFactory from the provider on every call. If the binding is unscoped,
    // each injection receives a new instance.
    injectCacheMediatorFactory(instance, cacheMediatorFactoryProvider.get());
  }

  /**
   * Writes directly to the field, so that field must be at least package-visible. It overwrites
   * whatever value the field held before.
   */
  public static void injectCacheMediatorFactory(SplashViewModel instance,
      CacheMediatorFactory cacheMediatorFactory) {
    instance.cacheMediatorFactory = cacheMediatorFactory;
  }
}
