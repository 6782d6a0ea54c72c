/*
 * Dagger factory that creates a BrowserActionExecutor by giving the ContextProvider from its
 * provider to ActionsModule.provideBrowserActionExecutor. The ContextProvider is resolved again on
 * each get() call.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.ggglib.ContextProvider;
import com.torravio.orchextra.device.actions.BrowserActionExecutor;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class ActionsModule_ProvideBrowserActionExecutorFactory implements Factory<BrowserActionExecutor> {
  private final ActionsModule module;
  private final Provider<ContextProvider> contextProvider;

  public ActionsModule_ProvideBrowserActionExecutorFactory(ActionsModule module,
      Provider<ContextProvider> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public BrowserActionExecutor get() {    
    // A null executor from the module makes checkNotNull throw a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideBrowserActionExecutor(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrowserActionExecutor> create(ActionsModule module,
      Provider<ContextProvider> contextProvider) {  
    return new ActionsModule_ProvideBrowserActionExecutorFactory(module, contextProvider);
  }
}
