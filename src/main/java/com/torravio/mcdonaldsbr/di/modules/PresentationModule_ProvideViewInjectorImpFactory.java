/*
 * Supplies a GenericViewInjector by passing a ThreadSpec from its Provider to
 * PresentationModule.provideViewInjectorImp on each get(), and create() wraps the constructor.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.torravio.threaddecoratedview.views.ThreadSpec;

public final class PresentationModule_ProvideViewInjectorImpFactory implements Factory<GenericViewInjector> {
  private final PresentationModule module;

  private final Provider<ThreadSpec> threadSpecProvider;

  public PresentationModule_ProvideViewInjectorImpFactory(
      PresentationModule module,
      Provider<ThreadSpec> threadSpecProvider) {
    assert module != null;
    this.module = module;
    assert threadSpecProvider != null;
    this.threadSpecProvider = threadSpecProvider;
  }

  @Override
  public GenericViewInjector get() {
    GenericViewInjector result = module.provideViewInjectorImp(threadSpecProvider.get());
    // A null injector from the module method is rejected with a NullPointerException.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<GenericViewInjector> create(
      PresentationModule module,
      Provider<ThreadSpec> threadSpecProvider) {
    return new PresentationModule_ProvideViewInjectorImpFactory(module, threadSpecProvider);
  }
}
