/*
 * Turns the UI-package executor into the domain-level ActionNotificationExecutor for injection,
 * through AppModule.provideDomainActionNotificationExecutor. get() fetches the UI executor from
 * its provider on each call. The static method then calls the module and rejects a null result.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonalds.core.domain.actions.ActionNotificationExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDomainActionNotificationExecutorFactory implements Factory<ActionNotificationExecutor> {
  private final AppModule module;

  /**
   * Fully qualified because the imported ActionNotificationExecutor is the domain type this
   * factory returns. This field supplies the UI type of the same simple name that the factory
   * consumes.
   */
  private final Provider<com.torravio.mcdonaldsbr.ui.notifications.ActionNotificationExecutor> executorProvider;

  public AppModule_ProvideDomainActionNotificationExecutorFactory(AppModule module,
      Provider<com.torravio.mcdonaldsbr.ui.notifications.ActionNotificationExecutor> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public ActionNotificationExecutor get() {
    return provideDomainActionNotificationExecutor(module, executorProvider.get());
  }

  public static AppModule_ProvideDomainActionNotificationExecutorFactory create(AppModule module,
      Provider<com.torravio.mcdonaldsbr.ui.notifications.ActionNotificationExecutor> executorProvider) {
    return new AppModule_ProvideDomainActionNotificationExecutorFactory(module, executorProvider);
  }

  public static ActionNotificationExecutor provideDomainActionNotificationExecutor(AppModule instance,
      com.torravio.mcdonaldsbr.ui.notifications.ActionNotificationExecutor executor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDomainActionNotificationExecutor(executor));
  }
}
