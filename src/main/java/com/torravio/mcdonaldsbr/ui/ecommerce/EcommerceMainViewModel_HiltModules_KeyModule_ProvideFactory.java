/*
 * Exposes KeyModule.provide as a stateless Factory of the view-model key string, checking the
 * result for null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcommerceMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(EcommerceMainViewModel_HiltModules.KeyModule.provide());
    }

    public static EcommerceMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class loads only on the first create() call, giving one lazily built instance
     * that every caller shares; the factory has no fields, so sharing it carries no state.
     */
    private static final class InstanceHolder {
        private static final EcommerceMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EcommerceMainViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
