/*
 * Dagger module that wires the AOP network stack and the coupon repository, and pulls in
 * AuthModule. Requests first get the AopHeaders interceptor, then have their URL rewritten through
 * backendUrl, and go out on an OkHttp client. Retrofit sits on that client with a lenient Gson
 * converter and a custom ApiError deserializer, and exposes AopApiService. The service feeds
 * CouponsNetworkDataSourceImpl. That data source and six others are bundled into
 * CouponRepositoryDataSources and then unpacked into the CouponsRepository constructor. Only the
 * client, the Retrofit object, the service and the coupon cache data source are singletons; every
 * other provider builds a new object on each injection.
 */
package com.norvevex.mcdonalds.promotions_ui.di

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.AopError
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.errors_im.models.IMError
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.promotions_data.aop.AopEndpointProvider
import com.norvevex.mcdonalds.promotions_data.aop.CouponCacheDataSource
import com.norvevex.mcdonalds.promotions_data.aop.CouponUtilsDataSource
import com.norvevex.mcdonalds.promotions_data.aop.CouponsNetworkDataSource
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository
import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheDataSource
import com.norvevex.mcdonalds.promotions_ui.datasource_impl.aop.CouponCacheDataSourceImpl
import com.norvevex.mcdonalds.promotions_ui.datasource_impl.aop.CouponUtilsDataSourceImpl
import com.norvevex.mcdonalds.promotions_ui.datasource_impl.aop.CouponsNetworkDataSourceImpl
import com.norvevex.mcdonalds.promotions_ui.di.annotations.AopHeadersInterceptor
import com.norvevex.mcdonalds.promotions_ui.di.annotations.AopOkHttpClient
import com.norvevex.mcdonalds.promotions_ui.di.annotations.AopRetrofit
import com.norvevex.mcdonalds.promotions_ui.services.aop.AopApiService
import com.norvevex.mcdonalds.promotions_ui.services.aop.AopHeaders
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsDataSource
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import com.norvevex.mcdonalds.user_ui.di.data.auth.AuthModule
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

@Module(includes = [AuthModule::class])
class AopModule {

    /**
     * The SDK string is built by provideXAppSdk("4.1.0", "ANDROID_"), which yields
     * "ANDROID_4.1.0". It is passed to AopHeaders together with the auth data source. This
     * provider is not scoped, but the interceptor is only consumed by the singleton client below.
     */
    @AopHeadersInterceptor
    @Provides
    internal fun provideHeadersInterceptor(
        authDatabaseDataSource: AuthDatabaseDataSource
    ): Interceptor =
        AopHeaders(
            provideXAppSdk(
                "4.1.0",
                "ANDROID_"
            ),
            authDatabaseDataSource
        )

    /**
     * Connect, read and write timeouts are each 30 seconds. Application interceptors run in the
     * order they are added, so AopHeaders sees the request before the URL rewrite. newBuilder
     * keeps the headers it set and only replaces the URL.
     */
    @AopOkHttpClient
    @Provides
    @Singleton
    internal fun provideOkClient(
        loggingInterceptor: HttpLoggingInterceptor,
        @AopHeadersInterceptor headerInterceptor: Interceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
            .readTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
            .writeTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            // The AOP hosts come from the country configuration; the debug setting backend.url
            // points them at another server, as it does the identity service's.
            .addInterceptor { chain ->
                chain.request().let { chain.proceed(it.newBuilder().url(backendUrl(it.url.toString())).build()) }
            }
            .build()

    /**
     * setLenient lets Gson accept JSON that strict parsing would reject. Any ApiError in a
     * response is routed through ApiErrorJsonDeserializer.
     */
    @AopRetrofit
    @Provides
    @Singleton
    internal fun provideAopRetrofitObject(
        @AopOkHttpClient okClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl("http://google.com")
        .client(okClient)
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .registerTypeAdapter(
                        ApiError::class.java,
                        ApiErrorJsonDeserializer()
                    )
                    .setLenient()
                    .create()
            )
        )
        .build()

    /**
     * The single AopApiService instance is bound to the AOP-qualified Retrofit, so its calls use
     * the headers, URL rewrite and timeouts configured above.
     */
    @Provides
    @Singleton
    internal fun provideAopApiService(
        @AopRetrofit retrofit: Retrofit
    ): AopApiService = retrofit.create(AopApiService::class.java)

    /**
     * The seven data sources are grouped so that provideCouponsRepository takes three parameters
     * instead of nine. cacheData and couponCacheDataSource are distinct types and distinct caches.
     */
    @Provides
    fun provideCouponRepositoryDataSources(
        couponUtilsDataSource: CouponUtilsDataSource,
        couponsNetworkDataSource: CouponsNetworkDataSource,
        systemSettingsDataSource: SystemSettingsDataSource,
        authDatabaseDataSource: AuthDatabaseDataSource,
        userCacheDataSource: UserCacheDataSource,
        cacheData: GeneratedCouponCacheDataSource,
        couponCacheDataSource: CouponCacheDataSource
    ) = CouponRepositoryDataSources(
        couponUtilsDataSource,
        couponsNetworkDataSource,
        systemSettingsDataSource,
        authDatabaseDataSource,
        userCacheDataSource,
        cacheData,
        couponCacheDataSource
    )

    /**
     * CouponsRepository takes its arguments positionally in a different order from the bundle:
     * network, utils, configuration, location, settings, auth, user cache, coupon cache, generated
     * cache. Any change to its constructor must keep this mapping aligned.
     */
    @Provides
    fun provideCouponsRepository(
        configurationRepository: ConfigurationRepository,
        locationRepository: LocationRepository,
        couponRepositoryDataSources: CouponRepositoryDataSources
    ): CouponsRepository = CouponsRepository(
        couponRepositoryDataSources.couponsNetworkDataSource,
        couponRepositoryDataSources.couponUtilsDataSource,
        configurationRepository,
        locationRepository,
        couponRepositoryDataSources.systemSettingsDataSource,
        couponRepositoryDataSources.authDatabaseDataSource,
        couponRepositoryDataSources.userCacheDataSource,
        couponRepositoryDataSources.couponCacheDataSource,
        couponRepositoryDataSources.cacheData
    )

    /**
     * A new, unscoped instance is created on every injection.
     */
    @Provides
    fun provideCouponUtilsDataSource(): CouponUtilsDataSource = CouponUtilsDataSourceImpl()

    @Provides
    fun provideCouponNetworkDataSource(
        networkStatusChecker: NetworkStatusChecker,
        preferences: PreferencesHandler,
        aopService: AopApiService,
        analyticsManager: AnalyticsManager,
        aopEndpointProvider: AopEndpointProvider
    ): CouponsNetworkDataSource = CouponsNetworkDataSourceImpl(
        networkStatusChecker,
        preferences,
        aopService,
        analyticsManager,
        aopEndpointProvider
    )

    /**
     * As a singleton, this one coupon cache is shared by every repository and data source built
     * from this component.
     */
    @Provides
    @Singleton
    fun providesCouponCacheDataSource(): CouponCacheDataSource = CouponCacheDataSourceImpl()

    class ApiErrorJsonDeserializer : JsonDeserializer<ApiError> {
        // Parses the error as an AOP error first and falls back to an IM error
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ApiError? {
            // If parsing as AopError throws, the same JSON is tried again as IMError. An exception
            // on that second attempt is not caught. A null context gives null on both paths. A
            // parse that succeeds with missing fields does not trigger the fallback.
            return try {
                context?.deserialize<AopError>(json, AopError::class.java) as ApiError?
            } catch (e: Exception) {
                context?.deserialize<IMError>(json, IMError::class.java) as ApiError?
            }
        }
    }

    /**
     * A plain holder with no logic; its field names are the ones provideCouponsRepository reads.
     */
    data class CouponRepositoryDataSources(
        val couponUtilsDataSource: CouponUtilsDataSource,
        val couponsNetworkDataSource: CouponsNetworkDataSource,
        val systemSettingsDataSource: SystemSettingsDataSource,
        val authDatabaseDataSource: AuthDatabaseDataSource,
        val userCacheDataSource: UserCacheDataSource,
        val cacheData: GeneratedCouponCacheDataSource,
        val couponCacheDataSource: CouponCacheDataSource
    )
}

/**
 * Measured in seconds, and applied to connect, read and write alike.
 */
private const val OKHTTP_CONNECTION_TIME = 30L

/**
 * Returns the prefix plus the version up to its first space, so "4.1.0 beta" gives
 * "ANDROID_4.1.0", and a version with no space is appended whole. dropLastWhile trims only
 * trailing empty pieces, so "4.1.0 " still gives "ANDROID_4.1.0". A leading space, as in " 4.1",
 * leaves an empty first piece and gives just "ANDROID_".
 */
fun provideXAppSdk(versionName: String, appSdk: String): String {
    return if (versionName.contains(" ")) {
        appSdk + versionName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
    } else {
        appSdk + versionName
    }
}
