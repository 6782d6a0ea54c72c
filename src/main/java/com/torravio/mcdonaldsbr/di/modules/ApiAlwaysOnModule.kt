/*
 * Builds the network stack for the always-on API service. A header interceptor gets its SDK string
 * from provideXAppSdk. A singleton OkHttp client uses 30-second timeouts and optional logging. A
 * singleton Retrofit has a lenient Gson converter that parses ApiError through a fallback
 * deserializer, and AlwaysOnApiService is created from it. Dagger links these by qualifiers: the
 * header interceptor feeds the client, the client feeds the Retrofit, and the Retrofit creates the
 * service.
 */
package com.torravio.mcdonaldsbr.di.modules

import com.torravio.mcdonalds.core.network.entities.AopError
import com.torravio.mcdonalds.core.network.entities.ApiError
import com.torravio.mcdonalds.core.network.entities.IMError
import com.torravio.mcdonalds.core.network.interceptors.AlwaysOnHeaders
import com.torravio.mcdonalds.core.network.service.AlwaysOnApiService
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.AopEndpointProvider
import com.torravio.mcdonaldsbr.di.qualifiers.HeadersInterceptorAlwaysOn
import com.torravio.mcdonaldsbr.di.qualifiers.OkHttpClientAlwaysOn
import com.torravio.mcdonaldsbr.di.qualifiers.RetrofitAlwaysOn
import com.torravio.mcdonaldsbr.di.qualifiers.RetrofitLog
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import dagger.Module
import dagger.Provides

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Seconds, shared by the connect, read and write timeouts.
 */
private const val OKHTTP_CONNECTION_TIME = 30L

/**
 * Prefixes appSdk to the part of versionName before its first space, so "2.30.0 beta" with
 * "ANDROID_" gives "ANDROID_2.30.0". A leading space yields appSdk alone.
 */
fun provideXAppSdk(versionName: String, appSdk: String): String {
  return if (versionName.contains(" ")) {
    // Only the first space-separated part of the version name is used
    appSdk+ versionName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
  } else {
    appSdk+ versionName
  }
}

@Module
class ApiAlwaysOnModule {

  @HeadersInterceptorAlwaysOn
  @Provides
  internal fun provideHeadersInterceptor(): Interceptor =
    AlwaysOnHeaders(provideXAppSdk("2.30.0", "ANDROID_"))

  @OkHttpClientAlwaysOn
  @Provides
  @Singleton
  internal fun provideOkClient(
    @RetrofitLog retrofitLog: Boolean,
    loggingInterceptor: HttpLoggingInterceptor,
    @HeadersInterceptorAlwaysOn headerInterceptor: Interceptor
  ): OkHttpClient =
    OkHttpClient.Builder()
      .connectTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
      .readTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
      .writeTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
      .addInterceptor(headerInterceptor)
      .apply {
        // The logging interceptor is added after the header one, so it sees the headers already
        // added to the request.
        if (retrofitLog) {
          addInterceptor(loggingInterceptor)
        }
      }
      .build()

  @Provides
  fun provideAopUrl(configRepository: ConfigRepository, preferences: Preferences) =
    AopEndpointProvider(configRepository, preferences)

  @RetrofitAlwaysOn
  @Provides
  @Singleton
  internal fun provideAlwaysOnRetrofitObject(@OkHttpClientAlwaysOn okClient: OkHttpClient): Retrofit =
    Retrofit.Builder()
      .baseUrl("http://google.com")
      .client(okClient)
      .addConverterFactory(
        GsonConverterFactory.create(
          GsonBuilder()
            .registerTypeAdapter(ApiError::class.java, ApiErrorJsonDeserializer())
            .setLenient()
            .create()
        )
      )
      .build()

  @Provides
  @Singleton
  internal fun provideOrchextraApiService(@RetrofitAlwaysOn retrofit: Retrofit): AlwaysOnApiService =
    retrofit.create(AlwaysOnApiService::class.java)

  class ApiErrorJsonDeserializer : JsonDeserializer<ApiError> {
    override fun deserialize(
      json: JsonElement?,
      typeOfT: Type?,
      context: JsonDeserializationContext?
    ): ApiError? {
      // Tries AopError first; if Gson throws while parsing, it retries the same JSON as IMError. A
      // null context gives null.
      return try {
        context?.deserialize<AopError>(json, AopError::class.java)
      } catch (exception: Exception) {
        context?.deserialize<IMError>(json, IMError::class.java)
      }
    }
  }
}
