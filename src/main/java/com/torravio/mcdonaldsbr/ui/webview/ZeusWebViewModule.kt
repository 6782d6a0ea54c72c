/*
 * Provides the app version name to Dagger, cut at the first space, so "1.2 beta" becomes "1.2".
 */
package com.torravio.mcdonaldsbr.ui.webview

import com.torravio.mcdonaldsbr.BuildConfig
import dagger.Module
import dagger.Provides

@Module
class ZeusWebViewModule {

    @Provides
    fun provideVersionName(
    ): String = if(BuildConfig.VERSION_NAME.contains(" ")){
        BuildConfig.VERSION_NAME.split(" ")[0]
    }else BuildConfig.VERSION_NAME
}
