/*
 * Supplies CurrentVersionApp by passing a version-name String from its provider to
 * OldDomainModule, with a non-null check on the result.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.domain.usecase.configuration.CurrentVersionApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The older domain's CurrentVersionApp from the version name up to its first space.
 */
public final class OldDomainModule_ProvideOldDomainCurrentVersionAppFactory implements Factory<CurrentVersionApp> {
  private final OldDomainModule module;

  /**
   * Any String binding type-checks here, so the version string used depends on which binding the
   * component wires to this provider.
   */
  private final Provider<String> versionNameProvider;

  public OldDomainModule_ProvideOldDomainCurrentVersionAppFactory(OldDomainModule module,
      Provider<String> versionNameProvider) {
    this.module = module;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public CurrentVersionApp get() {
    // The version name is fetched on each call, so the module sees the binding's current value.
    return provideOldDomainCurrentVersionApp(module, versionNameProvider.get());
  }

  public static OldDomainModule_ProvideOldDomainCurrentVersionAppFactory create(OldDomainModule module,
      Provider<String> versionNameProvider) {
    return new OldDomainModule_ProvideOldDomainCurrentVersionAppFactory(module, versionNameProvider);
  }

  public static CurrentVersionApp provideOldDomainCurrentVersionApp(OldDomainModule instance, String versionName) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOldDomainCurrentVersionApp(versionName));
  }
}
