/*
 * Supplies an OrchextraModule by asking the held module's provideOrchextraModule method on each
 * get call, and rejects a null result instead of passing it on.
 */
package com.torravio.orchextra.di.modules;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class OrchextraModule_ProvideOrchextraModuleFactory implements Factory<OrchextraModule> {
    private final OrchextraModule module;

    public OrchextraModule_ProvideOrchextraModuleFactory(OrchextraModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OrchextraModule get() {
        // If the module returns null, checkNotNull throws NullPointerException carrying this
        // message, so a null is never injected.
        return Preconditions.checkNotNull(this.module.provideOrchextraModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrchextraModule> create(OrchextraModule module) {
        return new OrchextraModule_ProvideOrchextraModuleFactory(module);
    }
}
