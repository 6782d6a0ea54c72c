/*
 * Dagger factory that assembles an ActionExecution from four executors: browser, web view, scan
 * and Vuforia. Each get() call fetches one executor from each provider and hands all four to
 * ActionsModule.provideActionExecution. The module and the providers are captured once in the
 * constructor and reused for every call. If the module returns null, the factory throws instead of
 * returning a null ActionExecution to the graph.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.device.actions.BrowserActionExecutor;
import com.torravio.orchextra.device.actions.ScanActionExecutor;
import com.torravio.orchextra.device.actions.VuforiaActionExecutor;
import com.torravio.orchextra.device.actions.WebViewActionExecutor;
import com.torravio.orchextra.domain.abstractions.actions.ActionExecution;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class ActionsModule_ProvideActionExecutionFactory implements Factory<ActionExecution> {
  private final ActionsModule module;
  private final Provider<BrowserActionExecutor> browserActionExecutorProvider;
  private final Provider<WebViewActionExecutor> webViewActionExecutorProvider;
  private final Provider<ScanActionExecutor> scanActionExecutorProvider;
  private final Provider<VuforiaActionExecutor> vuforiaActionExecutorProvider;

  public ActionsModule_ProvideActionExecutionFactory(ActionsModule module,
      Provider<BrowserActionExecutor> browserActionExecutorProvider,
      Provider<WebViewActionExecutor> webViewActionExecutorProvider,
      Provider<ScanActionExecutor> scanActionExecutorProvider,
      Provider<VuforiaActionExecutor> vuforiaActionExecutorProvider) {  
    // These checks only fire with assertions enabled. Without them, a null module or provider is
    // accepted here and only breaks when get() dereferences it.
    assert module != null;
    this.module = module;
    assert browserActionExecutorProvider != null;
    this.browserActionExecutorProvider = browserActionExecutorProvider;
    assert webViewActionExecutorProvider != null;
    this.webViewActionExecutorProvider = webViewActionExecutorProvider;
    assert scanActionExecutorProvider != null;
    this.scanActionExecutorProvider = scanActionExecutorProvider;
    assert vuforiaActionExecutorProvider != null;
    this.vuforiaActionExecutorProvider = vuforiaActionExecutorProvider;
  }

  @Override public ActionExecution get() {    
    // The executors are obtained browser, web view, scan, then Vuforia, before the module combines
    // them. A null result raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideActionExecution(browserActionExecutorProvider.get(), webViewActionExecutorProvider.get(), scanActionExecutorProvider.get(), vuforiaActionExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActionExecution> create(ActionsModule module,
      Provider<BrowserActionExecutor> browserActionExecutorProvider,
      Provider<WebViewActionExecutor> webViewActionExecutorProvider,
      Provider<ScanActionExecutor> scanActionExecutorProvider,
      Provider<VuforiaActionExecutor> vuforiaActionExecutorProvider) {  
    return new ActionsModule_ProvideActionExecutionFactory(module, browserActionExecutorProvider, webViewActionExecutorProvider, scanActionExecutorProvider, vuforiaActionExecutorProvider);
  }
}
