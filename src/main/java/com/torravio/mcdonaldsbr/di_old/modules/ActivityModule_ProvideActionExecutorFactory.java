/*
 * Supplies an ActionExecutor to a Dagger graph by forwarding to
 * ActivityModule.provideActionExecutor. The module and three dependency providers are stored at
 * construction. Each get call pulls one value from each provider, in the order context,
 * preferences, analytics manager, and hands them to the module method.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import android.content.Context;

import com.torravio.mcdonalds.core.domain.actions.ActionExecutor;
import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideActionExecutorFactory implements Factory<ActionExecutor> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ActivityModule_ProvideActionExecutorFactory(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Nothing is cached here. Every call asks each provider again and runs the module method again,
   * so two calls are not guaranteed to return the same executor.
   */
  @Override
  public ActionExecutor get() {
    return provideActionExecutor(module, contextProvider.get(), preferencesProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Equivalent to the constructor and resolves no provider, so no dependency is built until get
   * runs.
   */
  public static ActivityModule_ProvideActionExecutorFactory create(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ActivityModule_ProvideActionExecutorFactory(module, contextProvider, preferencesProvider, analyticsManagerProvider);
  }

  /**
   * Callable without a factory instance when the three dependencies are already at hand.
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * that method must never yield null.
   */
  public static ActionExecutor provideActionExecutor(ActivityModule instance, Context context,
      Preferences preferences, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionExecutor(context, preferences, analyticsManager));
  }
}
