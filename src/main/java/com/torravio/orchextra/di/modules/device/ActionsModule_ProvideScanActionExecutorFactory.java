/*
 * Dagger factory that builds a ScanActionExecutor by fetching a ScannerManager from its provider
 * and passing it to ActionsModule.provideScanActionExecutor. The ScannerManager is fetched again
 * on each get() call.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.device.actions.ScanActionExecutor;
import com.torravio.orchextra.sdk.scanner.ScannerManager;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class ActionsModule_ProvideScanActionExecutorFactory implements Factory<ScanActionExecutor> {
  private final ActionsModule module;
  private final Provider<ScannerManager> scannerManagerProvider;

  public ActionsModule_ProvideScanActionExecutorFactory(ActionsModule module,
      Provider<ScannerManager> scannerManagerProvider) {  
    assert module != null;
    this.module = module;
    assert scannerManagerProvider != null;
    this.scannerManagerProvider = scannerManagerProvider;
  }

  @Override public ScanActionExecutor get() {    
    // The ScannerManager is fetched on every call. If the module returns null, a
    // NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        module.provideScanActionExecutor(scannerManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanActionExecutor> create(ActionsModule module,
      Provider<ScannerManager> scannerManagerProvider) {  
    return new ActionsModule_ProvideScanActionExecutorFactory(module, scannerManagerProvider);
  }
}
