/*
 * Koin module that binds device helpers, logging, encryption, preferences, local databases and an
 * HTTP stack as singletons. Network calls run through a Retrofit instance that wraps the
 * OkHttpClient defined here, with its base URL read from the Koin property API_URL. That client
 * chains the HTTP logging interceptor, the LoggingInterceptor and the header interceptor, in that
 * order. The Koin properties X_API_VERSION, VERSION_NAME, X_APP_SDK and API_URL must be loaded
 * before any of these definitions is first resolved.
 */
package com.torravio.mcdonaldsbr.di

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
import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.ui.device.GeocoderHandler
import com.torravio.mcdonalds.core.ui.device.LocationHandler
import com.torravio.mcdonalds.core.utils.TokenHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import android.content.pm.ApplicationInfo
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * With createdAtStart false, each single is built on its first request, not at startup. With
 * override false, Koin rejects a second definition for the same type and qualifier.
 */
val coreDataModule = module(override = false, createdAtStart = false) {

    single<GeocoderHandler> {
        GeocoderHandlerImp(androidApplication())
    }

    single<LocationHandler> {
        LocationHandlerImp(androidApplication())
    }

    single<Logger> {
        CrashlyticsLogger()
    }

    single<EncryptionWrapper> { EncryptionWrapper(this.androidContext()) }

    single<Preferences> { PreferencesImp(this.androidApplication()) }

    // Both this and SessionManager need a ConfigDatabaseDataSource binding from the Koin graph;
    // resolution fails at first use if none exists.
    single { TokenHelper(get<ConfigDatabaseDataSource>()) }

    single { SessionManager(get<ConfigDatabaseDataSource>()) }

    single<RealmMcDonaldsInstance> {
        RealmMcDonaldsInstance(
                androidApplication(),
                get<Logger>()
        )
    }

    single<McDeliveryDatabase> { McDeliveryDatabase.create(this.androidContext()) }

    single<Gson> { getGson() }

    single<NetworkHandler> { NetworkHandler(this.androidApplication()) }

    single<HttpLoggingInterceptor> {
        provideLoggingInterceptor().apply {
            // The FLAG_DEBUGGABLE bit is clear in non-debuggable builds, so those get level NONE.
            // Debuggable builds keep the BODY level set by provideLoggingInterceptor.
            if ((androidApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                level = HttpLoggingInterceptor.Level.NONE
            }
        }
    }

    // This builds its own TokenHelper over a ConfigDatabaseDataSourceImp backed by the Realm
    // singleton instead of resolving the TokenHelper single. The bare get() resolves Preferences,
    // and getProperty without a default fails if the property is absent.
    single<Interceptor>(named("HeaderInterceptor")) {
        provideHeadersInterceptor(
                getProperty("X_API_VERSION"), getProperty("VERSION_NAME"), getProperty("X_APP_SDK"),
                get(), TokenHelper(ConfigDatabaseDataSourceImp(androidApplication(), get<RealmMcDonaldsInstance>()))
        )
    }

    single<Interceptor>(named("LoggingInterceptor")) { LoggingInterceptor(get()) }

    single<Interceptor>(named("McDelivery_HeadersInterceptor")) {
        val versionName: String = getProperty("VERSION_NAME")
        val xAppSdk: String = getProperty("X_APP_SDK")
        // The SDK header value is derived exactly as for the HeaderInterceptor definition; the two
        // get() calls take their types from the HeadersInterceptor constructor.
        HeadersInterceptor(provideXAppSdk(versionName, xAppSdk), get(), get())
    }

    single<Interceptor>(named("ConnectionInterceptor")) { ConnectionInterceptor(get()) }

    single<OkHttpClient> {

        // OkHttp runs application interceptors in the order added, so both logging interceptors
        // see each request before the header interceptor adds its headers.
        createOkHttpClient(
                get<HttpLoggingInterceptor>(),
                get<Interceptor>(named("LoggingInterceptor")),
                get<Interceptor>(named("HeaderInterceptor"))
        )
    }

    // Retrofit rejects a base URL that does not end with a slash, so API_URL must end with one.
    single<Retrofit> { createRetrofit(get(), getProperty("API_URL")) }

}

fun getGson(): Gson {
    // serializeNulls writes null fields as JSON null instead of omitting them; only this Gson
    // single does so, not the one inside Retrofit.
    return GsonBuilder()
            .serializeNulls()
            .create()
}

fun provideLoggingInterceptor(): HttpLoggingInterceptor {

    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BODY
    return logging
}

fun provideHeadersInterceptor(
    apiVersion: String,
    versionName: String,
    appSdk: String,
    preferences: Preferences,
    tokenHelper: TokenHelper
): Interceptor {

    return Headers(
            xAppSdk = provideXAppSdk(versionName, appSdk),
            xApiVersion = apiVersion,
            preferences = preferences,
            tokenHelper = tokenHelper
    )
}

// Keeps only the part of the version name before the first space
fun provideXAppSdk(versionName: String, appSdk: String): String {
    // For appSdk "X", the version name "1.2 beta" gives "X1.2" and "1.2" gives "X1.2". A leading
    // space, as in " 1.2", makes the first element empty, so the result is just "X".
    return if (versionName.contains(" "))
        appSdk + versionName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
    else
        appSdk + versionName
}

fun createOkHttpClient(
    httpLoggingInterceptor: HttpLoggingInterceptor,
    loggingInterceptor: Interceptor,
    headerInterceptor: Interceptor
): OkHttpClient {

    return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(headerInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
}

fun createRetrofit(okHttpClient: OkHttpClient, endpoint: String): Retrofit {
    // The converter's Gson decodes ApiError with a custom deserializer, and setLenient lets it
    // accept JSON that strict parsing would refuse.
    return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(
                    GsonBuilder()
                            .registerTypeAdapter(ApiError::class.java, ApiErrorJsonDeserializer())
                            .setLenient()
                            .create()
            ))
            .build()
}

inline fun <reified T> createApiService(retrofit: Retrofit): T {
    // Reified T supplies the class object at the call site; Retrofit only accepts an interface
    // type here.
    return retrofit.create(T::class.java)
}
