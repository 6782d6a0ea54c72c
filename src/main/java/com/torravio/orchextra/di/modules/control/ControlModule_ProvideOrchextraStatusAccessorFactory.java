/*
 * Turns an OrchextraStatusManager into the OrchextraStatusAccessor that consumers inject. get
 * resolves the manager from its provider, passes it to the module's provideOrchextraStatusAccessor
 * and rejects a null result with NullPointerException.
 */
package com.torravio.orchextra.di.modules.control;

import com.torravio.orchextra.domain.abstractions.initialization.OrchextraStatusAccessor;
import com.torravio.orchextra.domain.abstractions.initialization.OrchextraStatusManager;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class ControlModule_ProvideOrchextraStatusAccessorFactory implements Factory<OrchextraStatusAccessor> {
    private final ControlModule module;
    private final Provider<OrchextraStatusManager> orchextraStatusManagerProvider;

    /**
     * The assertions check the arguments only when enabled; otherwise a null provider is caught
     * only when get dereferences it.
     */
    public ControlModule_ProvideOrchextraStatusAccessorFactory(ControlModule module, Provider<OrchextraStatusManager> orchextraStatusManagerProvider) {
        assert  module != null;
        this.module = module;
        assert  orchextraStatusManagerProvider != null;
        this.orchextraStatusManagerProvider = orchextraStatusManagerProvider;
    }


    @Override
    public OrchextraStatusAccessor get() {
        // The manager is fetched on each call, so whether callers share one manager or get new
        // ones depends on how its provider is bound.
        return Preconditions.checkNotNull(this.module.provideOrchextraStatusAccessor(this.orchextraStatusManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrchextraStatusAccessor> create(ControlModule module, Provider<OrchextraStatusManager> orchextraStatusManagerProvider) {
        return new ControlModule_ProvideOrchextraStatusAccessorFactory(module, orchextraStatusManagerProvider);
    }
}
