/*
 * Registers with Koin the HTTP stack for two backends: the middleware, reached through HubService,
 * and Bringg. Named qualifiers chain the middleware pieces, so resolving HubService builds the
 * Retrofit, which builds the OkHttpClient, which builds the header interceptor. Each of these is a
 * singleton created on first request. The Bringg Retrofit gets only logging, and its service feeds
 * BringgNetworkDataSourceImpl. Both Retrofits come from createMiddlewareRetrofit with the same
 * lenient Gson converter.
 */
package com.torravio.macentrega.di

import android.content.Context
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl
import com.torravio.macentrega.data.bringg.network.BringgNetworkDataSource
import com.torravio.macentrega.data.bringg.network.BringgNetworkDataSourceImpl
import com.torravio.macentrega.data.bringg.network.BringgService
import com.torravio.macentrega.data.hub.api.Headers
import com.torravio.macentrega.data.hub.api.HubService
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.extensions.ifNotHttpOrHttps
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val networkMcDeliveryModule = module {

  single { VtexUtils() }

  single<HubService> { createMiddlewareApiservice(get(named("middlewareRetrofit"))) }

  single(named("middlewareRetrofit")) {
    // Resolved through the global Koin instance rather than this scope
    val vtexUtils = KoinJavaComponent.get(VtexUtils::class.java)
    // Falls back to the fixed host when the configured one does not start with http or https, so
    // Retrofit always gets an absolute base URL (which the debug setting backend.url points at another server).
    val url = vtexUtils.mcDeliveryApiHost.ifNotHttpOrHttps("https://api-cache.example/")
    createMiddlewareRetrofit(get(named("middlewareHttpClient")), backendUrl(url))
  }

  // The HttpLoggingInterceptor is resolved by type from the container and is shared with the
  // Bringg client.
  single(named("middlewareHttpClient")) {
    createMiddlewareOkHttpClient(
        get(),
        get(named("middlewareHeaderInterceptor")))
  }

  single(named("middlewareHeaderInterceptor")) {
    provideMiddlewareHeadersInterceptor(androidContext())
  }

  // The Bringg order-tracking service, at its own host, without the middleware's headers.
  single(named("bringgRetrofit")) {
    // This client is built inline rather than registered, and it sets no timeouts, so OkHttp's
    // defaults apply.
    createMiddlewareRetrofit(OkHttpClient.Builder().addInterceptor(get<HttpLoggingInterceptor>()).build(),
        backendUrl(BringgService.BRINGG_HOST))
  }

  single { get<Retrofit>(named("bringgRetrofit")).create(BringgService::class.java) }

  // Here get() resolves the BringgService single declared above.
  single<BringgNetworkDataSource> { BringgNetworkDataSourceImpl(get()) }

}

fun provideMiddlewareHeadersInterceptor(context: Context): Interceptor {
  return Headers(context = context)
}

fun createMiddlewareOkHttpClient(loggingInterceptor: HttpLoggingInterceptor,
    headerInterceptor: Interceptor): OkHttpClient {
  // Interceptors run in the order they are added, so the logger sees the request after the
  // middleware headers are set.
  return OkHttpClient.Builder()
      .addInterceptor(headerInterceptor)
      .addInterceptor(loggingInterceptor)
      .connectTimeout(30, TimeUnit.SECONDS)
      .readTimeout(30, TimeUnit.SECONDS)
      .writeTimeout(30, TimeUnit.SECONDS)
      .build()
}

fun createMiddlewareRetrofit(
    okHttpClient: OkHttpClient,
    endpoint: String
): Retrofit {
  // Lenient parsing lets Gson accept some malformed JSON instead of failing.
  val gson: Gson = GsonBuilder().setLenient().create()
  val builder = Retrofit.Builder()
      .baseUrl(endpoint)
      .client(okHttpClient)
      .addConverterFactory(GsonConverterFactory.create(gson))
  return builder.build()
}

private fun createMiddlewareApiservice(retrofit: Retrofit): HubService {
  return retrofit.create(HubService::class.java)
}
