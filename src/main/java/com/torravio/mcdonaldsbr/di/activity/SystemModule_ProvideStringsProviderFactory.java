/*
 * Builds the StringsProvider by passing a Context to SystemModule.provideStringsProvider, which
 * wraps it in StringsProviderImpl. get() draws the Context from contextProvider on every call. The
 * module parameter carries @ApplicationContext, so the component supplies the
 * application-qualified Context binding here.
 */
package com.torravio.mcdonaldsbr.di.activity;

import android.content.Context;

import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory building the StringsProvider from the application Context.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemModule_ProvideStringsProviderFactory implements Factory<StringsProvider> {
  private final SystemModule module;

  private final Provider<Context> contextProvider;

  public SystemModule_ProvideStringsProviderFactory(SystemModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringsProvider get() {
    return provideStringsProvider(module, contextProvider.get());
  }

  public static SystemModule_ProvideStringsProviderFactory create(SystemModule module,
      Provider<Context> contextProvider) {
    return new SystemModule_ProvideStringsProviderFactory(module, contextProvider);
  }

  public static StringsProvider provideStringsProvider(SystemModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStringsProvider(context));
  }
}
