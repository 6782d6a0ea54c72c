/*
 * Builds an ActionExecutor by taking a Context, Preferences and AnalyticsManager from three
 * providers and passing them to the module's provideActionExecutor method. The constructor and
 * create only store the module and the providers, so no dependency is resolved until get() runs.
 * get() goes through the static provideActionExecutor, which also rejects a null result from the
 * module. Callers that already hold the three values can call the static method directly and skip
 * the providers.
 */
package com.torravio.mcdonaldsbr.di.modules;

import android.content.Context;

import com.torravio.mcdonalds.core.domain.actions.ActionExecutor;
import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideActionExecutorFactory
    implements Factory<ActionExecutor> {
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

  @Override
  public ActionExecutor get() {
    // Java evaluates arguments left to right, so the providers are queried in the order context,
    // preferences, analytics. This class caches nothing, so each get() queries all three providers
    // again and calls the module again.
    return provideActionExecutor(
        module, contextProvider.get(), preferencesProvider.get(), analyticsManagerProvider.get());
  }

  public static ActivityModule_ProvideActionExecutorFactory create(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ActivityModule_ProvideActionExecutorFactory(
        module, contextProvider, preferencesProvider, analyticsManagerProvider);
  }

  /** Proxies {@link ActivityModule#provideActionExecutor(Context, Preferences, AnalyticsManager)}. */
  public static ActionExecutor provideActionExecutor(
      ActivityModule instance, Context context, Preferences preferences, AnalyticsManager analyticsManager) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so a missing executor fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(
        instance.provideActionExecutor(context, preferences, analyticsManager));
  }
}
