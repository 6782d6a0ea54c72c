/*
 * Dagger factory for CoreAppModule's SystemSettingsDataSource binding. get() takes a Context from
 * appProvider on every call and passes it to the module's provideSystemSettingsDataSource,
 * rejecting a null result. The static create and provide methods let the component build this
 * factory or call the module directly.
 */
package com.norvevex.mcdonalds.core_ui.di.app;

import com.norvevex.mcdonalds.system_data.settings.SystemSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class CoreAppModule_ProvideSystemSettingsDataSourceFactory implements Factory<SystemSettingsDataSource> {
  private final CoreAppModule module;

  private final Provider<Context> appProvider;

  public CoreAppModule_ProvideSystemSettingsDataSourceFactory(CoreAppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SystemSettingsDataSource get() {
    return provideSystemSettingsDataSource(module, appProvider.get());
  }

  public static CoreAppModule_ProvideSystemSettingsDataSourceFactory create(CoreAppModule module, Provider<Context> appProvider) {
    return new CoreAppModule_ProvideSystemSettingsDataSourceFactory(module, appProvider);
  }

  public static SystemSettingsDataSource provideSystemSettingsDataSource(CoreAppModule instance, Context app) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemSettingsDataSource(app));
  }
}
