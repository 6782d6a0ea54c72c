/*
 * Creates ActionExecutor objects from an Android Context and a PreferencesHandler. Both are pulled
 * from providers on each get call and passed to the constructor in that order.
 */
package com.torravio.mcdonaldsbr.handlers.scheme_deeplinks;

import android.content.Context;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionExecutor_Factory implements Factory<ActionExecutor> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  public ActionExecutor_Factory(Provider<Context> contextProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public ActionExecutor get() {
    // The Context is fetched before the preferences handler, and each call builds a new
    // ActionExecutor with no caching in this class.
    return newInstance(contextProvider.get(), preferencesHandlerProvider.get());
  }

  public static ActionExecutor_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider) {
    return new ActionExecutor_Factory(contextProvider, preferencesHandlerProvider);
  }

  /**
   * The static helper lets callers build an executor directly from values they already hold,
   * bypassing the providers.
   */
  public static ActionExecutor newInstance(Context context,
      PreferencesHandler preferencesHandler) {
    return new ActionExecutor(context, preferencesHandler);
  }
}
