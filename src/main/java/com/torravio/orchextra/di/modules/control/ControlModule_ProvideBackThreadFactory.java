/*
 * Supplies the ThreadSpec the module returns from provideBackThread. It calls that method on every
 * get and throws NullPointerException with the given message if it returns null.
 */
package com.torravio.orchextra.di.modules.control;

import com.torravio.orchextra.domain.abstractions.threads.ThreadSpec;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class ControlModule_ProvideBackThreadFactory implements Factory<ThreadSpec> {
    private final ControlModule module;

    public ControlModule_ProvideBackThreadFactory(ControlModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ThreadSpec get() {
        return Preconditions.checkNotNull(this.module.provideBackThread(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor; the returned factory keeps the module for later get calls.
     */
    public static Factory<ThreadSpec> create(ControlModule module) {
        return new ControlModule_ProvideBackThreadFactory(module);
    }
}
