/*
 * Provides ConnectionUtils by passing the Application to OldDomainModule; the cloud, config,
 * coupons and user network factories here all take ConnectionUtils as an input.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import android.app.Application;

import com.torravio.mcdonalds.domain.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The older domain's ConnectionUtils (core's ConnectionUtilsImp on the application context).
 */
public final class OldDomainModule_ProvideOldDomainConnectionUtilsFactory implements Factory<ConnectionUtils> {
  private final OldDomainModule module;

  private final Provider<Application> appProvider;

  public OldDomainModule_ProvideOldDomainConnectionUtilsFactory(OldDomainModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ConnectionUtils get() {
    // The Application is fetched on every call and handed to the module unchanged.
    return provideOldDomainConnectionUtils(module, appProvider.get());
  }

  public static OldDomainModule_ProvideOldDomainConnectionUtilsFactory create(OldDomainModule module,
      Provider<Application> appProvider) {
    return new OldDomainModule_ProvideOldDomainConnectionUtilsFactory(module, appProvider);
  }

  public static ConnectionUtils provideOldDomainConnectionUtils(OldDomainModule instance, Application app) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOldDomainConnectionUtils(app));
  }
}
