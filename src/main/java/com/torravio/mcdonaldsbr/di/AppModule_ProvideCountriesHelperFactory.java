/*
 * Supplies CountriesHelper by passing the Context from appProvider to
 * AppModule.provideCountriesHelper each time get is called. The result must be non-null, or
 * checkNotNullFromProvides throws.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.norvevex.mcdonalds.configuration_domain.countries.CountriesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCountriesHelperFactory implements Factory<CountriesHelper> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideCountriesHelperFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CountriesHelper get() {
    // Nothing is kept between calls; each get asks the provider for a Context again and calls the
    // module again.
    return provideCountriesHelper(module, appProvider.get());
  }

  public static AppModule_ProvideCountriesHelperFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideCountriesHelperFactory(module, appProvider);
  }

  public static CountriesHelper provideCountriesHelper(AppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountriesHelper(app));
  }
}
