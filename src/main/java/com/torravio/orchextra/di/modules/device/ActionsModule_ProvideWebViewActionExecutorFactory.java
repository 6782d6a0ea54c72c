/*
 * Dagger factory that creates a WebViewActionExecutor by giving the ContextProvider from its
 * provider to ActionsModule.provideWebViewActionExecutor. The ContextProvider is resolved again on
 * each get() call.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.ggglib.ContextProvider;
import com.torravio.orchextra.device.actions.WebViewActionExecutor;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class ActionsModule_ProvideWebViewActionExecutorFactory implements Factory<WebViewActionExecutor> {
  private final ActionsModule module;
  private final Provider<ContextProvider> contextProvider;

  public ActionsModule_ProvideWebViewActionExecutorFactory(ActionsModule module,
      Provider<ContextProvider> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public WebViewActionExecutor get() {    
    // A null executor from the module makes checkNotNull throw a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideWebViewActionExecutor(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebViewActionExecutor> create(ActionsModule module,
      Provider<ContextProvider> contextProvider) {  
    return new ActionsModule_ProvideWebViewActionExecutorFactory(module, contextProvider);
  }
}
