/*
 * Supplies an ActionNotificationExecutor by delegating to
 * AppModule.provideActionNotificationExecutor, passing a Context taken from the injected provider.
 * The Context is resolved on each get() call, not when the factory is built. The static helper
 * rejects a null result from the module.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.torravio.mcdonaldsbr.ui.notifications.ActionNotificationExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideActionNotificationExecutorFactory implements Factory<ActionNotificationExecutor> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideActionNotificationExecutorFactory(AppModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ActionNotificationExecutor get() {
    return provideActionNotificationExecutor(module, appProvider.get());
  }

  public static AppModule_ProvideActionNotificationExecutorFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideActionNotificationExecutorFactory(module, appProvider);
  }

  public static ActionNotificationExecutor provideActionNotificationExecutor(
      AppModule instance, Context app) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the failure surfaces here instead of inside the class that asked for the executor.
    return Preconditions.checkNotNullFromProvides(
        instance.provideActionNotificationExecutor(app));
  }
}
