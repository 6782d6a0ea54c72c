/*
 * Wires the coupon HTTP stack and its repository for Dagger. The header interceptor goes into a
 * dedicated OkHttpClient, that client into a Retrofit instance with a Gson converter, and Retrofit
 * generates AopApiService, which CouponsNetworkDataSourceImpl consumes before CouponsRepository
 * combines it with the other data sources. The qualifier annotations keep this client, Retrofit
 * instance and Interceptor from clashing with other bindings of the same types. Client, Retrofit,
 * service and coupon cache are singletons, so every repository shares one cache, while the other
 * providers build a new object on each injection.
 */
package com.torravio.mcdonaldsbr.di.aop

import com.torravio.data.coupons.AopEndpointProvider
import com.torravio.data.coupons.CouponCacheDataSource
import com.torravio.data.coupons.CouponUtilsDataSource
import com.torravio.data.coupons.CouponsNetworkDataSource
import com.torravio.data.coupons.CouponsRepository
import com.torravio.data.system.settings.SystemSettingsDataSource
import com.torravio.mcdonaldsbr.di.annotations.AopHeadersInterceptor
import com.torravio.mcdonaldsbr.di.annotations.AopOkHttpClient
import com.torravio.mcdonaldsbr.di.annotations.AopRetrofit
import com.torravio.mcdonaldsbr.model.api.AopError
import com.torravio.mcdonaldsbr.services.aop.AopApiService
import com.torravio.mcdonaldsbr.services.aop.AopHeaders
import com.torravio.mcdonaldsbr.services.aop.CouponCacheDataSourceImpl
import com.torravio.mcdonaldsbr.services.aop.CouponUtilsDataSourceImpl
import com.torravio.mcdonaldsbr.services.aop.CouponsNetworkDataSourceImpl
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError
import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandler
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheDataSource
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import com.norvevex.mcdonalds.user_ui.api_model.errors.IMError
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
    @AopOkHttpClient
    @Provides
    @Singleton
    internal fun provideOkClient(
        loggingInterceptor: HttpLoggingInterceptor,
        @AopHeadersInterceptor headerInterceptor: Interceptor
    ): OkHttpClient {
        // Each of the connect, read and write timeouts is 30 seconds. The header interceptor is
        // added as an application interceptor, so it runs once per call before any network work.
        return OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .build()
    }

    @AopRetrofit
    @Provides
    @Singleton
    internal fun provideAopRetrofitObject(@AopOkHttpClient okClient: OkHttpClient): Retrofit {
        // Retrofit.Builder requires a base URL. Any relative path in AopApiService resolves
        // against this host.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://google.com")
            .client(okClient)
            .addConverterFactory(GsonConverterFactory.create(
                GsonBuilder()
                    .registerTypeAdapter(
                        ApiError::class.java,
                        ApiErrorJsonDeserializer()
                    )
                    .setLenient()
                    .create()
            ))
            .build()
        // Lenient Gson accepts malformed JSON such as unquoted names. Every ApiError body is
        // routed through ApiErrorJsonDeserializer, so error parsing depends on the order of its
        // try and fallback.
        return retrofit
    }

    /**
     * Retrofit builds the service implementation once, and the singleton scope keeps that single
     * instance.
     */
    @Provides
    @Singleton
    internal fun provideAopApiService(@AopRetrofit retrofit: Retrofit):
            AopApiService = retrofit.create(AopApiService::class.java)

    /**
     * Singleton scope means every CouponsRepository built below receives this same cache instance
     * and so shares its contents.
     */
    @Provides
    @Singleton
    fun providesCouponCacheDataSource(): CouponCacheDataSource {
        return CouponCacheDataSourceImpl()
    }

    /**
     * With no scope, each injection gets a fresh CouponUtilsDataSourceImpl.
     */
    @Provides
    fun provideCouponUtilsDataSource(): CouponUtilsDataSource {
        return CouponUtilsDataSourceImpl()
    }

    /**
     * The interceptor is unscoped, but it is only consumed by the singleton OkHttpClient, so in
     * practice one instance is created. Tracing provideXAppSdk: "3.25.0" contains no space, so the
     * SDK value becomes "ANDROID_3.25.0".
     */
    @Provides
    @AopHeadersInterceptor
    internal fun provideHeadersInterceptor(
        authDatabaseDataSource: AuthDatabaseDataSource,
    ): Interceptor =
        AopHeaders(
            provideXAppSdk("3.25.0", "ANDROID_"),
            authDatabaseDataSource
        )

    /**
     * A new repository is created on each injection. Its collaborators keep their own scopes, so
     * the coupon cache stays shared while the utils source is fresh.
     */
    @Provides
    fun provideCouponsRepository(
        couponsNetworkDataSource: CouponsNetworkDataSource,
        couponUtilsDataSource: CouponUtilsDataSource,
        configurationRepository: ConfigurationRepository,
        locationRepository: LocationRepository,
        systemSettingsDataSource: SystemSettingsDataSource,
        authDatabaseDataSource: AuthDatabaseDataSource,
        userCacheDataSource: UserCacheDataSource,
        couponCacheDataSource: CouponCacheDataSource,
        cacheData: GeneratedCouponCacheDataSource
    ): CouponsRepository =
        CouponsRepository(
            couponsNetworkDataSource,
            couponUtilsDataSource,
            configurationRepository,
            locationRepository,
            systemSettingsDataSource,
            authDatabaseDataSource,
            userCacheDataSource,
            couponCacheDataSource,
            cacheData
        )

    /**
     * The network source reaches the server only through the singleton AopApiService, and it also
     * receives the endpoint provider and analytics manager.
     */
    @Provides
    fun provideCouponNetworkDataSource(
        networkStatusChecker: NetworkStatusChecker,
        preferences: PreferencesHandler,
        aopService: AopApiService,
        analyticsManager: AnalyticsManager,
        aopEndpointProvider: AopEndpointProvider
    ): CouponsNetworkDataSource =
        CouponsNetworkDataSourceImpl(
            networkStatusChecker,
            preferences,
            aopService,
            analyticsManager,
            aopEndpointProvider
        )

    // Parses errors as AopError first, falling back to IMError when that fails
    class ApiErrorJsonDeserializer : JsonDeserializer<ApiError> {
        // A null context makes both branches return null, so the caller gets no ApiError.
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ApiError? {
            // Only an exception from the AopError parse triggers the fallback. A body that parses
            // without error but has none of AopError's fields still comes back as an AopError.
            return try {
                context?.deserialize<AopError>(json, AopError::class.java)
            } catch (exception: Exception) {
                // This runs when the AopError parse throws. Any exception raised here propagates
                // to the converter.
                context?.deserialize<IMError>(json, IMError::class.java)
            }
        }
    }
}
