/*
 * Builds the injection bindings for one backend. A header interceptor and a URL-rewriting step
 * feed a singleton OkHttp client, which backs a singleton Retrofit. That Retrofit's Gson reads
 * ApiError bodies through a two-stage fallback, and the Retrofit produces AlwaysOnApiService.
 * Whether request logging is attached depends on the Boolean bound under the RetrofitLog
 * qualifier. The top-level provideXAppSdk helper builds the SDK tag that the header interceptors
 * in this module and in ApiModule receive.
 */
package com.torravio.mcdonaldsbr.di_old.modules

import com.norvevex.mcdonalds.core_ui.handlers.backendUrl
import com.torravio.mcdonalds.core.network.entities.AopError
import com.torravio.mcdonalds.core.network.entities.ApiError
import com.torravio.mcdonalds.core.network.entities.IMError
import com.torravio.mcdonalds.core.network.interceptors.AlwaysOnHeaders
import com.torravio.mcdonalds.core.network.service.AlwaysOnApiService
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.AopEndpointProvider
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.HeadersInterceptorAlwaysOn
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.OkHttpClientAlwaysOn
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.RetrofitAlwaysOn
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.RetrofitLog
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

private const val OKHTTP_CONNECTION_TIME = 30L 

/*
Provides the qualified network stack (headers, OkHttp client, Retrofit and
service) for the AlwaysOn API.
 */
@Module
class ApiAlwaysOnModule {

  /**
   * Unscoped, so each injection site gets a new AlwaysOnHeaders; the singleton client below takes
   * one instance and keeps it.
   */
  @Provides @HeadersInterceptorAlwaysOn
  @JvmName("provideHeadersInterceptor\$app_release")
  internal fun provideHeadersInterceptor(): Interceptor {
    return AlwaysOnHeaders(provideXAppSdk("3.5.1", "ANDROID_"))
  }

  @Provides @Singleton @OkHttpClientAlwaysOn
  @JvmName("provideOkClient\$app_release")
  internal fun provideOkClient(
      @RetrofitLog retrofitLog: Boolean,
      loggingInterceptor: HttpLoggingInterceptor,
      @HeadersInterceptorAlwaysOn headerInterceptor: Interceptor
  ): OkHttpClient {
    // OkHttp runs application interceptors in the order they are added, so headers are set first
    // and then the URL is rewritten; the logging interceptor, added last, records the request with
    // both changes applied.
    val okHttpClientBuilder = OkHttpClient.Builder().connectTimeout(OKHTTP_CONNECTION_TIME,
        TimeUnit.SECONDS).readTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
        .writeTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
        .addInterceptor(headerInterceptor)
        // The AOP hosts come from the country configuration; the debug setting backend.url points them at another
        // server, as it does the current app's AOP client.
        .addInterceptor { chain -> chain.proceed(chain.request().let { it.newBuilder().url(backendUrl(it.url.toString())).build() }) }

    if (retrofitLog) {
      okHttpClientBuilder.addInterceptor(loggingInterceptor)
    }
    return okHttpClientBuilder.build()
  }

  /**
   * Unscoped: every injection creates a fresh AopEndpointProvider over the same repository and
   * preferences.
   */
  @Provides
  fun provideAopUrl(configRepository: ConfigRepository, preferences: Preferences): AopEndpointProvider = AopEndpointProvider(
      configRepository, preferences)

  @Provides @Singleton @RetrofitAlwaysOn
  @JvmName("provideAlwaysOnRetrofitObject\$app_release")
  internal fun provideAlwaysOnRetrofitObject(
      @OkHttpClientAlwaysOn okClient: OkHttpClient
  ): Retrofit {
    // Retrofit requires a base URL, and relative service paths would resolve against this host;
    // every request then still passes through the client's rewrite interceptor. Lenient Gson
    // accepts JSON that strict parsing rejects, such as unquoted names.
    return Retrofit.Builder()
        .baseUrl("http://google.com")
        .client(okClient)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(
            ApiError::class.java, ApiErrorJsonDeserializer()).setLenient().create()))
        .build()
  }

  @Provides @Singleton
  @JvmName("provideOrchextraApiService\$app_release")
  internal fun provideOrchextraApiService(
      @RetrofitAlwaysOn retrofit: Retrofit
  ): AlwaysOnApiService {
    return retrofit.create(AlwaysOnApiService::class.java)
  }

  // Reads the error as AopError and falls back to IMError if that fails.
  class ApiErrorJsonDeserializer : JsonDeserializer<ApiError> {
    override fun deserialize(
        json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
    ): ApiError? {
      // Stays null when Gson passes no context, so the method can return null instead of an
      // ApiError.
      var result: ApiError? = null

      try {
        // AopError is tried first, and any exception thrown while mapping to it, such as a syntax
        // error on a mismatched shape, switches to IMError.
        result = context?.deserialize(json, AopError::class.java)
      } catch (e: Exception) {
        // An exception here is not caught and propagates out of the Gson conversion.
        result = context?.deserialize(json, IMError::class.java)
      }
      return result
    }
  }
}

// Keeps only the part of the version name before the first space.
fun provideXAppSdk(versionName: String, appSdk: String): String =
    if (versionName.contains(" ")) {
      // Example: "1.2 beta" with "ANDROID_" gives "ANDROID_1.2"; a leading space, as in " 1.2",
      // makes the first split element empty and yields "ANDROID_" alone.
      appSdk + versionName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
    } else {
      // With no space the whole name is appended, so "3.5.1" gives "ANDROID_3.5.1", the value both
      // header interceptors receive.
      appSdk + versionName
    }
