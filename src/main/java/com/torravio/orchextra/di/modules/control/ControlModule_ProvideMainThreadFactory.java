/*
 * Supplies the ThreadSpec from the module's provideMainThread. It calls that method anew on each
 * get and throws NullPointerException with the given message if it returns null.
 */
package com.torravio.orchextra.di.modules.control;

import com.torravio.orchextra.domain.abstractions.threads.ThreadSpec;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

/**
 * Shares the ThreadSpec type with the back-thread factory, so which spec a consumer receives
 * depends on which factory is wired to it.
 */
public final class ControlModule_ProvideMainThreadFactory implements Factory<ThreadSpec> {
    private final ControlModule module;

    public ControlModule_ProvideMainThreadFactory(ControlModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ThreadSpec get() {
        return Preconditions.checkNotNull(this.module.provideMainThread(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ThreadSpec> create(ControlModule module) {
        return new ControlModule_ProvideMainThreadFactory(module);
    }
}
