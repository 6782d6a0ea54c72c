/*
 * Registers EcommerceMainViewModel for Hilt view-model lookup: BindsModule adds it to a map of
 * ViewModel keyed by its class name, and KeyModule adds that same string to a set of keys. Both
 * literals must equal the class's fully qualified name, or lookup misses the binding.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EcommerceMainViewModel_HiltModules {
    private EcommerceMainViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey(
                "com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainViewModel"
        )
        public abstract ViewModel binds(EcommerceMainViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainViewModel";
        }
    }
}
