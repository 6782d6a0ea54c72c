/*
 * Dagger module binding ImageLoader to a Picasso-backed implementation, created once per
 * component.
 */
package com.torravio.mcdonaldsbr.di.modules

import android.app.Application

import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader
import com.torravio.mcdonaldsbr.ui.imageloader.PicassoImageLoaderImp

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UiModule {
  @Provides
  @Singleton
  fun provideImageLoader(app: Application): ImageLoader =
    PicassoImageLoaderImp(app.applicationContext)
}
