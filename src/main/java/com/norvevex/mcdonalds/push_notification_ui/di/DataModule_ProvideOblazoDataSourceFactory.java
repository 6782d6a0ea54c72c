/*
 * Supplies OblazoDataSource for the push notification DataModule from an Android Context. The
 * Context is resolved in get() and passed, with the module, to the static provideOblazoDataSource.
 */
package com.norvevex.mcdonalds.push_notification_ui.di;

import android.content.Context;
import com.norvevex.mcdonalds.push_notification_data.oblazo.OblazoDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DataModule.provideOblazoDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideOblazoDataSourceFactory implements Factory<OblazoDataSource> {
  private final DataModule module;

  // The Android Context the data source is built with; which Context it is depends on whatever
  // binds it.
  private final Provider<Context> contextProvider;

  public DataModule_ProvideOblazoDataSourceFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OblazoDataSource get() {
    return provideOblazoDataSource(module, contextProvider.get());
  }

  public static DataModule_ProvideOblazoDataSourceFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideOblazoDataSourceFactory(module, contextProvider);
  }

  public static OblazoDataSource provideOblazoDataSource(DataModule instance, Context context) {
    // A null data source from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOblazoDataSource(context));
  }
}
