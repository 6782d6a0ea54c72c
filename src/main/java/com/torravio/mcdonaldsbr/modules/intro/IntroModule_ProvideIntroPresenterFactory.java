/*
 * Adapts IntroModule.provideIntroPresenter into a Provider. It keeps the module and two input
 * providers. Each get() resolves the view injector and then the analytics manager, passes them to
 * the module, and rejects a null result.
 */
package com.torravio.mcdonaldsbr.modules.intro;

import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.intro.IntroPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroModule_ProvideIntroPresenterFactory implements Factory<IntroPresenter> {
  private final IntroModule module;
  private final Provider<GenericViewInjector> viewInjectorProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public IntroModule_ProvideIntroPresenterFactory(IntroModule module,
      Provider<GenericViewInjector> viewInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored silently and fails later when get() dereferences it.
    assert module != null;
    this.module = module;
    assert viewInjectorProvider != null;
    this.viewInjectorProvider = viewInjectorProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call builds a new presenter and reads both input providers again; any caching must come
   * from a wrapper such as ScopedProvider.
   */
  @Override public IntroPresenter get() {  
    IntroPresenter provided = module.provideIntroPresenter(viewInjectorProvider.get(), analyticsManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point a component uses to place this factory in its provider graph.
   */
  public static Factory<IntroPresenter> create(IntroModule module,
      Provider<GenericViewInjector> viewInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {  
    return new IntroModule_ProvideIntroPresenterFactory(module, viewInjectorProvider, analyticsManagerProvider);
  }
}
