/*
 * Supplies the ConfigObservable returned by the module's providesConfigObservable and needs no
 * dependencies of its own. Each get calls the module again and fails with NullPointerException if
 * it returns null.
 */
package com.torravio.orchextra.di.modules.control;

import com.torravio.orchextra.control.controllers.config.ConfigObservable;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class ControlModule_ProvidesConfigObservableFactory implements Factory<ConfigObservable> {
    private final ControlModule module;

    public ControlModule_ProvidesConfigObservableFactory(ControlModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ConfigObservable get() {
        return Preconditions.checkNotNull(this.module.providesConfigObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the module in a new factory. The module must be non-null, though that is checked only
     * when assertions are enabled.
     */
    public static Factory<ConfigObservable> create(ControlModule module) {
        return new ControlModule_ProvidesConfigObservableFactory(module);
    }
}
