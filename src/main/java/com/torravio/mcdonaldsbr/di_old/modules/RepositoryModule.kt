/*
 * Binds the older app's repository implementations to the interfaces their callers inject, and
 * wires promotoolsdk's repositories and services. Most providers build nothing: they return the
 * implementation Dagger already made for the parameter. Whether that instance is shared therefore
 * depends on how the implementation class is scoped, not on this module. The city repository is
 * the only older repository constructed here, over DbModule's hub database. CoreApiService and
 * PromoToolApiService are both created from the singleton Retrofit at the end of the module. Its
 * client rewrites every request URL through backendUrl, and bodies are converted with Gson.
 */
package com.torravio.mcdonaldsbr.di_old.modules

import com.torravio.mcdonalds.core.hub.CityRepositoryImpl
import com.torravio.mcdonalds.core.hub.api.HubService
import com.torravio.mcdonalds.core.hub.database.MacEntregaHubDatabase
import com.torravio.mcdonalds.core.repository.AuthDataRepository
import com.torravio.mcdonalds.core.repository.CloudRepository
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.repository.CouponRepository
import com.torravio.mcdonalds.core.repository.DeleteUserRepository
import com.torravio.mcdonalds.core.repository.HomeRepository
import com.torravio.mcdonalds.core.repository.LoginRepository
import com.torravio.mcdonalds.core.repository.LogoutRepository
import com.torravio.mcdonalds.core.repository.ProductRepository
import com.torravio.mcdonalds.core.repository.RecoveryPasswordRepository
import com.torravio.mcdonalds.core.repository.RestaurantRepository
import com.torravio.mcdonalds.core.repository.StickersRespository
import com.torravio.mcdonalds.core.repository.TotpRepository
import com.torravio.mcdonalds.core.repository.UserRepository
import com.torravio.mcdonalds.core.repository.address.AddressDataRepository
import com.torravio.mcdonalds.core.repository.address.AddressRepository
import com.torravio.mcdonalds.core.repository.auth.AuthDataRepositoryImp
import com.torravio.mcdonalds.core.repository.auth.DeleteUserRepositoryImp
import com.torravio.mcdonalds.core.repository.auth.LoginRepositoryImp
import com.torravio.mcdonalds.core.repository.auth.LogoutRepositoryImp
import com.torravio.mcdonalds.core.repository.auth.RecoveryPasswordRepositoryImp
import com.torravio.mcdonalds.core.repository.auth.TotpRepositoryImp
import com.torravio.mcdonalds.core.repository.auth.UserRepositoryImp
import com.torravio.mcdonalds.core.repository.cloud.CloudRepositoryImp
import com.torravio.mcdonalds.core.repository.configuration.ConfigRepositoryImp
import com.torravio.mcdonalds.core.repository.configuration.HomeRepositoryImp
import com.torravio.mcdonalds.core.repository.coupons.CouponRepositoryImp
import com.torravio.mcdonalds.core.repository.hardware.HardwareRepository
import com.torravio.mcdonalds.core.repository.hardware.HardwareRepositoryImp
import com.torravio.mcdonalds.core.repository.hub.CityRepository
import com.torravio.mcdonalds.core.repository.products.ProductRepositoryImp
import com.torravio.mcdonalds.core.repository.restaurants.RestaurantRepositoryImp
import com.torravio.mcdonalds.core.repository.stickers.StickersRepositoryImp
import com.torravio.promotoolsdk.BuildConfig
import com.torravio.promotoolsdk.data.api.configuration.ConfigNetworkDataSourceImp
import com.torravio.promotoolsdk.data.api.service.CoreApiService
import com.torravio.promotoolsdk.data.api.service.PromoToolApiService
import com.torravio.promotoolsdk.data.api.survey.SurveyNetworkDataSourceImp
import com.torravio.promotoolsdk.domain.repository.SurveyRepository
import com.torravio.promotoolsdk.repository.configuration.datasource.ConfigNetworkDataSource
import com.torravio.promotoolsdk.repository.survey.datasource.SurveyNetworkDataSource
import com.torravio.promotoolsdk.repository.survey.datasource.SurveyRepositoryImp
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl
import javax.inject.Singleton
import retrofit2.converter.gson.GsonConverterFactory
import com.torravio.promotoolsdk.domain.repository.ConfigRepository as PromoToolConfigRepository
import com.torravio.promotoolsdk.repository.configuration.datasource.ConfigRepositoryImp as PromoToolConfigRepositoryImp
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

private const val TIMEOUT = 30L

/**
 * The older app's repositories under their interfaces (the methods that this module's factories call).
 */
@Module
class RepositoryModule {

    /**
     * Binds ConfigRepositoryImp as the older core ConfigRepository. This is a different type from
     * promotoolsdk's, which is imported under the alias PromoToolConfigRepository.
     */
    @Provides
    fun provideConfigRepository(configNetworkDataSource: ConfigRepositoryImp): ConfigRepository = configNetworkDataSource

    /**
     * retrofit.create returns a generated implementation of the interface. Because this binding is
     * unscoped, each injection gets a new one over the same singleton Retrofit.
     */
    @Provides
    fun provideCoreApiService(retrofit: Retrofit): CoreApiService = retrofit.create(CoreApiService::class.java)

    @Provides
    fun provideAuthDataRepository(authDataNetworkDataSource: AuthDataRepositoryImp): AuthDataRepository =
        authDataNetworkDataSource

    /**
     * Like most providers in this module, this is a plain upcast. Swapping an implementation means
     * changing only the parameter type of its provider.
     */
    @Provides
    fun provideLoginRepository(loginRepositoryImp: LoginRepositoryImp): LoginRepository = loginRepositoryImp

    @Provides
    fun provideDeleteUserRepository(deleteUserDatabaseDataSource: DeleteUserRepositoryImp): DeleteUserRepository =
        deleteUserDatabaseDataSource

    @Provides
    fun provideCloudRepository(cloudRepositoryImp: CloudRepositoryImp): CloudRepository = cloudRepositoryImp

    @Provides
    fun provideCouponRepository(couponRepositoryImp: CouponRepositoryImp): CouponRepository = couponRepositoryImp

    @Provides
    fun provideProductRepository(productNetworkDataSource: ProductRepositoryImp): ProductRepository =
        productNetworkDataSource

    @Provides
    fun provideStickersRepository(stickersRepository: StickersRepositoryImp): StickersRespository = stickersRepository

    @Provides
    fun provideAddressRepository(addressDataRepository: AddressDataRepository): AddressRepository = addressDataRepository

    /**
     * Unscoped. A new CityRepositoryImpl is made per injection, sharing the singleton
     * MacEntregaHubDatabase and the HubService the graph provides.
     */
    @Provides
    fun provideCityRepository(database: MacEntregaHubDatabase, hubService: HubService): CityRepository =
        CityRepositoryImpl(database, hubService)

    // The older presenters' use cases inject these interfaces; their implementations stand beside them.
    @Provides
    fun provideUserRepository(userRepositoryImp: UserRepositoryImp): UserRepository = userRepositoryImp

    @Provides
    fun provideHomeRepository(homeRepositoryImp: HomeRepositoryImp): HomeRepository = homeRepositoryImp

    @Provides
    fun provideRestaurantRepository(restaurantRepositoryImp: RestaurantRepositoryImp): RestaurantRepository =
        restaurantRepositoryImp

    @Provides
    fun provideLogoutRepository(logoutRepositoryImp: LogoutRepositoryImp): LogoutRepository = logoutRepositoryImp

    @Provides
    fun provideRecoveryPasswordRepository(imp: RecoveryPasswordRepositoryImp): RecoveryPasswordRepository = imp

    @Provides
    fun provideTotpRepository(totpRepositoryImp: TotpRepositoryImp): TotpRepository = totpRepositoryImp

    @Provides
    fun provideHardwareRepository(hardwareRepositoryImp: HardwareRepositoryImp): HardwareRepository =
        hardwareRepositoryImp

    // promotoolsdk's repositories (the SDK has no module of its own; its configuration types are internal, so these
    // providers are too, under the names of their factories).
    @Provides
    @JvmName("provideConfigNetworkDataSource")
    internal fun provideConfigNetworkDataSource(configNetworkDataSource: ConfigNetworkDataSourceImp): ConfigNetworkDataSource =
        configNetworkDataSource

    @Provides
    @JvmName("provideConfigRepositoryImp")
    internal fun provideConfigRepositoryImp(configRepository: PromoToolConfigRepositoryImp): PromoToolConfigRepository =
        configRepository

    @Provides
    fun provideSurveyNetworkDataSource(surveyNetworkDataSource: SurveyNetworkDataSourceImp): SurveyNetworkDataSource =
        surveyNetworkDataSource

    @Provides
    fun provideSurveyRepository(surveyRepositoryImp: SurveyRepositoryImp): SurveyRepository = surveyRepositoryImp

    /**
     * Built on the same Retrofit as CoreApiService. Both services therefore share the base URL
     * from backendUrl(BuildConfig.PT_URL) and the interceptor that passes each request URL,
     * absolute ones included, through backendUrl again.
     */
    @Provides
    fun providePromoToolApiService(retrofit: Retrofit): PromoToolApiService = retrofit.create(PromoToolApiService::class.java)

    /**
     * The Retrofit of promotoolsdk's services, at the SDK's survey server; the debug setting backend.url points it at
     * this machine, with the token calls that name their own fixed URL.
     */
    @Provides
    @Singleton
    fun providePromoToolRetrofit(): Retrofit = Retrofit.Builder().baseUrl(backendUrl(BuildConfig.PT_URL))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.request().let { chain.proceed(it.newBuilder().url(backendUrl(it.url.toString())).build()) }
        }.build())
        .addConverterFactory(GsonConverterFactory.create()).build()
}
