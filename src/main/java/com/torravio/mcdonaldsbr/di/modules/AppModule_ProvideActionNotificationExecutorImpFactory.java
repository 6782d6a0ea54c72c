/*
 * Builds an ActionNotificationExecutor by handing a Context from its provider to
 * AppModule.provideActionNotificationExecutorImp.
 */
package com.torravio.mcdonaldsbr.di.modules;

import android.content.Context;

import com.torravio.mcdonalds.core.domain.actions.ActionNotificationExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideActionNotificationExecutorImpFactory implements Factory<ActionNotificationExecutor> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideActionNotificationExecutorImpFactory(
      AppModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ActionNotificationExecutor get() {
    // The Context is looked up on every call, and no executor is stored here, so each get() asks
    // the module again.
    return provideActionNotificationExecutorImp(module, appProvider.get());
  }

  public static AppModule_ProvideActionNotificationExecutorImpFactory create(
      AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideActionNotificationExecutorImpFactory(module, appProvider);
  }

  public static ActionNotificationExecutor provideActionNotificationExecutorImp(
      AppModule instance, Context app) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideActionNotificationExecutorImp(app));
  }
}
