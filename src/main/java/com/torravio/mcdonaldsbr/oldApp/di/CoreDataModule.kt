/*
 * Registers a Koin module of app-wide singletons for location, crash logging, encryption,
 * preferences, session, storage and the HTTP stack, each built lazily on first request and then
 * shared. The network path runs from interceptors built from Koin properties into
 * createOkHttpClient, whose client createRetrofit wraps with the API_URL property, and
 * createApiService turns that Retrofit into typed service objects. Several Interceptor singles
 * share one type, so the named qualifiers are what keep them apart when they are resolved.
 */
package com.torravio.mcdonaldsbr.oldApp.di

import com.torravio.mcdonalds.core.database.McDeliveryDatabase
import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance
import com.torravio.mcdonalds.core.database.datasource.ConfigDatabaseDataSourceImp
import com.torravio.mcdonalds.core.device.location.GeocoderHandlerImp
import com.torravio.mcdonalds.core.device.location.LocationHandlerImp
import com.torravio.mcdonalds.core.encryption.EncryptionWrapper
import com.torravio.mcdonalds.core.logging.CrashlyticsLogger
import com.torravio.mcdonalds.core.logging.Logger
import com.torravio.mcdonalds.core.network.NetworkHandler
import com.torravio.mcdonalds.core.network.SessionManager
import com.torravio.mcdonalds.core.network.entities.ApiError
import com.torravio.mcdonalds.core.network.interceptors.ConnectionInterceptor
import com.torravio.mcdonalds.core.network.interceptors.Headers
import com.torravio.mcdonalds.core.network.interceptors.HeadersInterceptor
import com.torravio.mcdonalds.core.network.interceptors.LoggingInterceptor
import com.torravio.mcdonalds.core.preferences.PreferencesImp
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.ui.device.GeocoderHandler
import com.torravio.mcdonalds.core.ui.device.LocationHandler
import com.torravio.mcdonalds.core.utils.TokenHelper
import android.content.pm.ApplicationInfo
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val coreDataModule = module {

    single<GeocoderHandler> {
        GeocoderHandlerImp(androidApplication())
    }

    single<LocationHandler> {
        LocationHandlerImp(androidApplication())
    }

    single<Logger> { CrashlyticsLogger() }

    single { EncryptionWrapper(androidContext()) }

    single<Preferences> {
        PreferencesImp(androidApplication())
    }

    single {
        TokenHelper(get(), get())
    }

    single {
        SessionManager(get())
    }

    single {
        RealmMcDonaldsInstance(androidApplication(), get())
    }

    single { McDeliveryDatabase.create(androidContext()) }

    // This Gson writes null fields, but Retrofit converts with its own Gson built in
    // createRetrofit, not with this one.
    single { getGson() }

    single {
        NetworkHandler(androidApplication())
    }

    single {
        provideLoggingInterceptor().apply {
            // FLAG_DEBUGGABLE is one bit of the flags field, so the AND result is zero only when
            // the build is not debuggable; request and response bodies are then never logged.
            if ((androidApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                level = HttpLoggingInterceptor.Level.NONE
            }
        }
    }

    // Every getProperty key must be set as a Koin property before this single is first resolved,
    // or resolution fails.
    single<Interceptor>(named("HeaderInterceptor")) {
        provideHeadersInterceptor(
            getProperty("X_API_VERSION"),
            getProperty("VERSION_NAME"),
            getProperty("X_APP_SDK"),
            get(),
            TokenHelper(ConfigDatabaseDataSourceImp(androidApplication(), get()), get())
        )
    }

    single<Interceptor>(named("LoggingInterceptor")) {
        LoggingInterceptor(get())
    }

    single<Interceptor>(named("McDelivery_HeadersInterceptor")) {
        HeadersInterceptor(
            provideXAppSdk(
                getProperty("VERSION_NAME"), getProperty("X_APP_SDK")
            ),
            get(),
            get()
        )
    }

    single<Interceptor>(named("ConnectionInterceptor")) {
        ConnectionInterceptor(get())
    }

    single {
        // The unqualified get() resolves the HttpLoggingInterceptor single, while the two named
        // lookups must match the qualifiers declared above exactly.
        createOkHttpClient(get(), get(named("LoggingInterceptor")), get(named("HeaderInterceptor")))
    }

    // Retrofit rejects a base URL whose path does not end in a slash, so API_URL must have one.
    single { createRetrofit(get(), getProperty("API_URL")) }
}

fun getGson() = GsonBuilder()
    .serializeNulls()
    .create()

fun provideLoggingInterceptor(): HttpLoggingInterceptor {
    val interceptor = HttpLoggingInterceptor()
    // BODY is the default here; the debuggable check in the module lowers it to NONE for other
    // builds.
    interceptor.level = HttpLoggingInterceptor.Level.BODY

    return interceptor
}

fun provideHeadersInterceptor(
    apiVersion: String,
    versionName: String,
    appSdk: String,
    preferences: Preferences,
    tokenHelper: TokenHelper
): Interceptor {
    return Headers(provideXAppSdk(versionName, appSdk), apiVersion, preferences, tokenHelper)
}

// Only the part of the version name before the first space is appended to the SDK prefix.
fun provideXAppSdk(versionName: String, appSdk: String): String {
    // For example, a versionName of "1.2.3 (45)" with an appSdk of "android-" gives
    // "android-1.2.3". A name that starts with a space has an empty first piece, and dropLastWhile
    // only trims trailing empties, so just appSdk is returned.
    return if (versionName.contains(" ")) appSdk + versionName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0] else appSdk + versionName
}

fun createOkHttpClient(
    httpLoggingInterceptor: HttpLoggingInterceptor,
    loggingInterceptor: Interceptor,
    headerInterceptor: Interceptor
): OkHttpClient {
    // OkHttp runs application interceptors in the order they are added. The body logger comes
    // first, so the requests it logs do not yet carry anything the later interceptors add.
    return OkHttpClient.Builder()
        .addInterceptor(httpLoggingInterceptor)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(headerInterceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
}

fun createRetrofit(
    okHttpClient: OkHttpClient,
    endpoint: String
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(endpoint)
        .client(okHttpClient)
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .apply {
                        // Error bodies mapped to ApiError go through the custom deserializer,
                        // while every other type uses Gson's default reflection.
                        registerTypeAdapter(
                            ApiError::class.java,
                            ApiErrorJsonDeserializer()
                        )
                        // Lenient mode lets Gson accept JSON outside the strict standard, such as
                        // unquoted names or single-quoted strings.
                        setLenient()
                    }
                    .create()
            )
        )
        .build()
}

/**
 * The reified parameter lets callers write createApiService<SomeApi>(retrofit) without passing a
 * Class object.
 */
inline fun <reified T> createApiService(retrofit: Retrofit): T = retrofit.create(T::class.java)
