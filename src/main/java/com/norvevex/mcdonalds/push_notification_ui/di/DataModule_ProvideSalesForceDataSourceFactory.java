/*
 * Dagger factory that builds a SalesForceDataSource by handing DataModule's provider method an
 * application Context, a NavigatorLifecycle and a default CoroutineContext. The three providers
 * are not read when the factory is built, only inside get(). Each get() resolves all three again
 * and calls the module again, so reuse of one data source depends on how this factory is wrapped.
 * The static provideSalesForceDataSource makes the actual module call and throws through
 * Preconditions.checkNotNullFromProvides if the module returns null.
 */
package com.norvevex.mcdonalds.push_notification_ui.di;

import android.content.Context;
import com.norvevex.mcdonalds.core_ui.handlers.NavigatorLifecycle;
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesForceDataSource;
import kotlin.coroutines.CoroutineContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DataModule.provideSalesForceDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideSalesForceDataSourceFactory implements Factory<SalesForceDataSource> {
  private final DataModule module;

  private final Provider<Context> appProvider;

  private final Provider<NavigatorLifecycle> navigatorLifecycleProvider;

  private final Provider<CoroutineContext> defaultCoroutineContextProvider;

  public DataModule_ProvideSalesForceDataSourceFactory(DataModule module, Provider<Context> appProvider, Provider<NavigatorLifecycle> navigatorLifecycleProvider, Provider<CoroutineContext> defaultCoroutineContextProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.navigatorLifecycleProvider = navigatorLifecycleProvider;
    this.defaultCoroutineContextProvider = defaultCoroutineContextProvider;
  }

  @Override
  public SalesForceDataSource get() {
    // Providers are read in the module method's parameter order: app context, navigator lifecycle,
    // then the coroutine context.
    return provideSalesForceDataSource(module, appProvider.get(), navigatorLifecycleProvider.get(), defaultCoroutineContextProvider.get());
  }

  // create only stores its arguments; nothing is resolved until get() runs.
  public static DataModule_ProvideSalesForceDataSourceFactory create(DataModule module, Provider<Context> appProvider, Provider<NavigatorLifecycle> navigatorLifecycleProvider, Provider<CoroutineContext> defaultCoroutineContextProvider) {
    return new DataModule_ProvideSalesForceDataSourceFactory(module, appProvider, navigatorLifecycleProvider, defaultCoroutineContextProvider);
  }

  // Static so a caller that already holds the three values can build the data source without any
  // Provider.
  public static SalesForceDataSource provideSalesForceDataSource(DataModule instance, Context app, NavigatorLifecycle navigatorLifecycle, CoroutineContext defaultCoroutineContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideSalesForceDataSource(app, navigatorLifecycle, defaultCoroutineContext));
  }
}
