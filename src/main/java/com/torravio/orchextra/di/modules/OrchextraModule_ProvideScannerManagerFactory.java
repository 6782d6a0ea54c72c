/*
 * Builds a ScannerManager for injection. get first pulls a ContextProvider from its provider and
 * then hands it to the module's provideScannerManager, returning the result only if it is
 * non-null. The module and the provider are fixed at construction, so every get call repeats both
 * steps.
 */
package com.torravio.orchextra.di.modules;

import com.torravio.ggglib.ContextProvider;
import com.torravio.orchextra.sdk.scanner.ScannerManager;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class OrchextraModule_ProvideScannerManagerFactory implements Factory<ScannerManager> {
    private final OrchextraModule module;
    private final Provider<ContextProvider> contextProvider;

    public OrchextraModule_ProvideScannerManagerFactory(OrchextraModule module, Provider<ContextProvider> contextProvider) {
        // These asserts run only with assertions enabled. Without them, a null argument is stored
        // and fails later, when get dereferences it.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ScannerManager get() {
        return Preconditions.checkNotNull(this.module.provideScannerManager(
                        this.contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScannerManager> create(OrchextraModule module, Provider<ContextProvider> contextProvider) {
        return new OrchextraModule_ProvideScannerManagerFactory(module, contextProvider);
    }
}
