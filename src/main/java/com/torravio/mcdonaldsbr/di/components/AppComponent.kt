/*
 * Declares the application-wide Dagger graph assembled from the database, app, UI, data and
 * repository modules. Its provision methods, together with those inherited from
 * RepositoryComponent, are the full set of objects that dependent components such as
 * ActivityComponent may request. Adding a binding to a module is not enough to make it visible
 * downstream; it also needs a method here. Bindings marked Singleton are shared for the life of
 * one AppComponent instance.
 */
package com.torravio.mcdonaldsbr.di.components

import android.app.Application
import android.location.Geocoder
import android.location.LocationManager

import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonalds.domain.actions.ActionNotificationExecutor
import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.usecase.configuration.CurrentVersionApp
import com.torravio.mcdonalds.domain.utils.ConnectionUtils
import com.torravio.mcdonalds.domain.utils.DistanceUtil
import com.torravio.mcdonalds.domain.utils.Utils
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager
import com.torravio.mcdonalds.repository.coupons.cache.CouponsCache
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.analytics.appflyeranalytics.AppFlyerAnalyticsManager
import com.torravio.mcdonaldsbr.di.injectableelements.base.App
import com.torravio.mcdonaldsbr.di.modules.AppModule
import com.torravio.mcdonaldsbr.di.modules.DataModule
import com.torravio.mcdonaldsbr.di.modules.DbModule
import com.torravio.mcdonaldsbr.di.modules.RepositoryModule
import com.torravio.mcdonaldsbr.di.modules.UiModule
import com.torravio.mcdonaldsbr.di.qualifiers.EndpointCloudFront
import com.torravio.mcdonaldsbr.di.qualifiers.EndpointMcDonalds
import com.torravio.mcdonaldsbr.di.qualifiers.OkHttpClientMcDonalds
import com.torravio.mcdonaldsbr.di.qualifiers.RetrofitCloudFront
import com.torravio.mcdonaldsbr.di.qualifiers.RetrofitMcDonalds
import com.torravio.mcdonaldsbr.plugin.utils.LocationUtils
import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader
import com.google.gson.Gson

import dagger.Component

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Singleton
@Component(
  modules = [DbModule::class, AppModule::class, UiModule::class, DataModule::class, RepositoryModule::class]
)
/**
 * Extending RepositoryComponent turns each of its repository methods into a provision method of
 * this graph, so the repository bindings must be present in the modules listed above.
 */
interface AppComponent : RepositoryComponent {
  // Exposed to sub-graphs.
  fun provideApplication(): Application

  fun inject(app: App)

  fun provideImageLoader(): ImageLoader

  fun provideActionShowAlertAnonymousUser(): ActionShowAlertAnonymousUser

  fun provideUtils(): Utils

  fun provideCurrentVersionApp(): CurrentVersionApp

  /**
   * The qualifier separates this String from the CloudFront endpoint. Two unqualified String
   * bindings would be a duplicate-binding error, and a consumer must use the same qualifier to
   * receive this value.
   */
  @EndpointMcDonalds
  fun provideEndpoint(): String

  @EndpointCloudFront
  fun provideEndpointCloudFront(): String

  /**
   * The same rule as for the endpoints applies: the qualifier decides which of the two Retrofit
   * instances a consumer receives.
   */
  @RetrofitMcDonalds
  fun provideMcDonaldsRetrofitObject(): Retrofit

  @RetrofitCloudFront
  fun provideCloudFrontRetrofitObject(): Retrofit

  fun providerConnectionUtils(): ConnectionUtils

  fun provideFirebaseTopicsManager(): FireBaseTopicsManager

  fun provideSalesForceManager(): SalesForceManager

  fun provideLocationManager(): LocationManager

  fun provideGson(): Gson

  fun provideGeocoder(): Geocoder

  fun providePreferences(): Preferences

  fun distanceUtil(): DistanceUtil

  fun provideAnalyticsManager(): AnalyticsManager

  fun provideActionNotificationExecutor(): ActionNotificationExecutor

  fun provideLocationUtils(): LocationUtils

  fun provideCouponsCache(): CouponsCache

  fun provideDeviceLocation(): DeviceLocation

  fun provideAnalyticsEventsWrapper(): AnalyticsEventsWrapper

  fun provideAppFlyerAnalyticsManager(): AppFlyerAnalyticsManager

  /**
   * Exposes the qualified client, so consumers must ask for it with OkHttpClientMcDonalds; a
   * request for an unqualified OkHttpClient is a different key.
   */
  @OkHttpClientMcDonalds
  fun provideOkClient(): OkHttpClient
}
