/*
 * Supplies the app version string under the CurrentVersionApp qualifier, keeping only the text
 * before the first space.
 */
package com.norvevex.mcdonalds.user_ui.di.data.app

import com.norvevex.mcdonalds.core_ui.di.annotations.CurrentVersionApp
import dagger.Module
import dagger.Provides

@Module
class CoreAppModule {

    @Provides
    @CurrentVersionApp
    fun provideCurrentVersionApp(): String {
        var version = "4.1.0"
        // "4.1.0" has no space, so it is returned unchanged, while "4.1.0 beta" would yield
        // "4.1.0".
        if (version.contains(" ")) {
            version = version.split(" ".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]
        }
        return version
    }
}
