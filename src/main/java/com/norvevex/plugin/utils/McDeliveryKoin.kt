package com.norvevex.plugin.utils

import android.content.Context
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl
import com.torravio.macentrega.data.cybersource.di.cyberSourceModule
import com.torravio.macentrega.di.databaseMcDeliveryModule
import com.torravio.macentrega.di.domainMcDeliveryModule
import com.torravio.macentrega.di.mcDeliveryModule
import com.torravio.macentrega.di.networkMcDeliveryModule
import com.torravio.macentrega.di.presentationMcDeliveryModule
import com.torravio.macentrega.di.repositoryMcDeliveryModule
import com.torravio.macentrega.domain.provider.CoroutineContextProvider
import com.torravio.macentrega.domain.provider.CoroutineContextProviderImpl
import com.torravio.macentrega.domain.usecase.CalculateRestaurantTimeControlUseCase
import com.torravio.macentrega.presentation.di.categoriesModule
import com.torravio.macentrega.presentation.di.productsModule
import com.torravio.macentrega.presentation.di.purchaseMadeModule
import com.torravio.mcdonalds.core.device.location.LocationHandlerImp
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.ui.device.LocationHandler
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonalds.core.ui.device.GeocoderHandler
import com.torravio.mcdonalds.core.device.location.GeocoderHandlerImp
import com.torravio.mcdonalds.ui.device.location.DeviceLocationImp
import com.torravio.mcdonaldsbr.analytics.AnalyticsManagerImp
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The delivery API's host when the host app hands none. */
private const val MC_DELIVERY_DEFAULT_HOST = "https://api-cache.example/"

/**
 * Starts the delivery plugin's Koin graph once, with the host's context: the plugin's modules and the
 * bindings they take from the host (the logging interceptor, the "mcRetrofit" of the delivery API at the
 * host's address, which the debug setting backend.url points at another server, the coroutine contexts,
 * the restaurant time check, and the host's analytics, device location and geocoder).
 */
fun startMcDeliveryKoin(context: Context, host: String?) {
  if (KoinContextHandler.getOrNull() != null) return
  val hostModule = module {
    single { HttpLoggingInterceptor() }
    single(named("mcRetrofit")) {
      Retrofit.Builder()
        .baseUrl(backendUrl(host?.takeIf { it.startsWith("http") }?.let { if (it.endsWith("/")) it else "$it/" }
          ?: MC_DELIVERY_DEFAULT_HOST))
        .client(OkHttpClient.Builder().addInterceptor(get<HttpLoggingInterceptor>()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    }
    single<CoroutineContextProvider> { CoroutineContextProviderImpl() }
    factory { CalculateRestaurantTimeControlUseCase(get()) }
    // The host's analytics and device location, as its AppModule makes them.
    single<AnalyticsManager> { AnalyticsManagerImp(androidContext()) }
    single<LocationHandler> { LocationHandlerImp(androidContext()) }
    single<DeviceLocation> { DeviceLocationImp(androidApplication()) }
    single<GeocoderHandler> { GeocoderHandlerImp(androidContext()) }
  }
  startKoin {
    androidContext(context.applicationContext)
    modules(listOf(presentationMcDeliveryModule, domainMcDeliveryModule, repositoryMcDeliveryModule,
      networkMcDeliveryModule, databaseMcDeliveryModule, mcDeliveryModule, categoriesModule, productsModule,
      cyberSourceModule, purchaseMadeModule, hostModule))
  }
}
