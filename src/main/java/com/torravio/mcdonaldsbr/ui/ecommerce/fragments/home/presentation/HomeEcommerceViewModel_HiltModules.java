/*
 * Registers HomeEcommerceViewModel with Hilt: BindsModule adds it to a multibound map of ViewModel
 * keyed by its fully qualified class name, and KeyModule adds that same name to a multibound set
 * of strings.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeEcommerceViewModel_HiltModules {
    /**
     * Private, so the outer class is never instantiated; it only groups the two modules.
     */
    private HomeEcommerceViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Has no body; Dagger fills the map entry from the HomeEcommerceViewModel binding.
         */
        @Binds
        @IntoMap
        @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewModel")
        public abstract ViewModel binds(HomeEcommerceViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewModel";
        }
    }
}
