/*
 * Serves menu, home, favourites, country configuration, countries, hub cities, partners and
 * restaurants from the middleware API. Each call first asks NetworkStatusChecker and returns
 * NoInternetConnection when offline, without building a request. It then runs the Retrofit Call
 * through the private executeAndGetBaseApiResponse wrapper, which logs failures to analytics,
 * turns the HTTP code into a Failure and maps the payload to domain types. Menu, home and
 * configuration return empty results when the session country is null or blank. The special-user
 * flag sent with menu, configuration and country calls comes from the cached user only when the
 * user is identified.
 */
package com.torravio.mcdonaldsbr.services.middleware

import arrow.core.Either
import com.torravio.data.middleware.datasource.MiddlewareRemoteDataSource
import com.torravio.mcdonaldsbr.extensions.ServiceRequestType
import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandler
import com.google.gson.Gson
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.domain.middleware.configuration.toMiddlewareConfiguration
import com.torravio.domain.restaurants.Restaurant
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiConfiguration
import com.norvevex.mcdonalds.configuration_ui.api.mappers.toConfiguration
import com.norvevex.mcdonalds.configuration_ui.api.mappers.toCountries
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse
import com.norvevex.mcdonalds.core_ui.api_mappers.failure.NetworkFailureMapper
import com.norvevex.mcdonalds.core_ui.extensions.executeAndGetBaseApiResponse
import com.norvevex.mcdonalds.core_ui.response.models.configuration.decryptApiData
import com.norvevex.mcdonalds.home_ui.services.middleware.mappers.toBackendHome
import com.norvevex.mcdonalds.hub_domain.CityItem
import com.norvevex.mcdonalds.hub_domain.DealerItem
import com.norvevex.mcdonalds.hub_ui.api.mappers.toDealerItem
import com.norvevex.mcdonalds.hub_ui.api.mappers.toHubCities
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.menu_ui.services.mappers.hasEcommerce
import com.norvevex.mcdonalds.menu_ui.services.mappers.toMenu
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantsResponse
import com.norvevex.mcdonalds.user_ui.mappers.products.toFavouriteProduct
import retrofit2.Call
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.home_domain.home.Home
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserCacheDataSource
import com.norvevex.mcdonalds.menu_domain.items.Menu
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import com.norvevex.mcdonalds.user_domain.FavoriteProduct
import com.norvevex.mcdonalds.user_domain.User

class MiddlewareRemoteDataSourceImp(
    private val apiMiddleware: ApiMiddleware,
    private val preferencesHandler: PreferencesHandler,
    private val deliveryPreferencesHandler: DeliveryPreferencesHandler,
    private val networkStatusChecker: NetworkStatusChecker,
    private val userCacheDataSource: UserCacheDataSource,
    private val loyaltyUserCache: LoyaltyUserCacheDataSource,
    private val analyticsManager: AnalyticsManager,
    private val stringsProvider: StringsProvider,

    ) : MiddlewareRemoteDataSource {

    /**
     * Checks in this order: connectivity, then the cached user, then the session country. The
     * special-user flag therefore reflects the cache even when the country check short-circuits.
     */
    override suspend fun getMenu(): Either<Failure, Menu> {
        if (!networkStatusChecker.isOnline())
            return Either.Left(NetworkFailure.NoInternetConnection)

        // The cache is read only for identified users, so an anonymous user is never treated as
        // special.
        var user: User? = null
        if (preferencesHandler.isIdentifiedUser())
            user = userCacheDataSource.getUser()


        // With a null or blank country no request is made, and the stored hasEcommerce flag is
        // left as it was.
        if (preferencesHandler.getSessionCountry().isNullOrBlank()){
            return Either.Right(Menu(emptyList(),emptyList()))
        }else{
            return apiMiddleware.getMenu(user?.specialUser == true).executeAndGetBaseApiResponse(
                analyticsManager,
                ServiceRequestType.MIDDLEWARE
            ) {
                it.toMenu().run { copy(horizontal = horizontal, vertical = vertical) }
                    .apply {
                        // Runs on each successful menu mapping, before the menu is returned. The
                        // delivery preference then matches the menu just fetched.
                        deliveryPreferencesHandler.setHasEcommerce(hasEcommerce())
                }
            }
        }
    }

    /**
     * Asks for home content sized to the screen, falling back to an empty Home when no session
     * country is set.
     */
    override suspend fun retrieveBackendHome(screenWidth: Int): Either<Failure, Home> {
        if (!networkStatusChecker.isOnline())
            return Either.Left(NetworkFailure.NoInternetConnection)

        if (preferencesHandler.getSessionCountry().isNullOrBlank()){
            return Either.Right(Home(emptyList(),emptyList()))
        }else{
        // The height is half the width, using integer division. For example, 1080 gives 540 and
        // 1081 also gives 540.
        val screenHeight = (screenWidth/2)
        return apiMiddleware
            .getBackendHome(
                screenWidth = screenWidth,
                screenHeight = screenHeight
            )
            .executeAndGetBaseApiResponse(analyticsManager, ServiceRequestType.MIDDLEWARE)
            {
                it.toBackendHome()
                    .run { copy(sections = this.sections) }
            }
        }
    }

    /**
     * Unlike menu and home, this call has no session-country check, so it goes out whenever the
     * device is online.
     */
    override suspend fun getFavouriteProductsToChoose(): Either<Failure, List<FavoriteProduct>> {
        if (!networkStatusChecker.isOnline())
            return Either.Left(NetworkFailure.NoInternetConnection)

        return apiMiddleware.getFavouritesOnBoarding()
            .executeAndGetBaseApiResponse(analyticsManager, ServiceRequestType.MIDDLEWARE) {
                // Maps each API favourite one to one. An empty response list stays empty.
                it.map { favourite -> favourite.toFavouriteProduct() }
            }
    }

    // The calls below are the current app's middleware calls (configuration_ui, hub_ui, restaurants_ui) over this
    // service, with their mappers; like the ones above, they report no connection before calling.
    override suspend fun retrieveCountryConfiguration(): Either<com.torravio.domain.failure.Failure, Configuration> {
        // This method uses the com.torravio failure types rather than the norvevex Failure used by
        // the other calls.
        if (!networkStatusChecker.isOnline())
            return Either.Left(com.torravio.domain.failure.NetworkFailure.NoInternetConnection)
        // With no session country there is no configuration to ask for: an empty one (its repository asks again next time).
        if (preferencesHandler.getSessionCountry().isNullOrBlank()) return Either.Right(Configuration())
        // Two layers of result are folded here. A Left from the call (HTTP or logged failure)
        // becomes GenericFailure carrying its message. A Right holds the runCatching Result: on
        // success it is converted to the middleware Configuration, and any exception while
        // decrypting, parsing the JSON or converting becomes ErrorDecrypt with the exception's
        // message.
        return apiMiddleware.getCountryConfiguration(isSpecialUser())
            .executeAndGetBaseApiResponse(analyticsManager, ServiceRequestType.MIDDLEWARE) { data ->
                runCatching { Gson().fromJson(decryptApiData(data), ApiConfiguration::class.java).toConfiguration() }
            }.fold(
                { Either.Left(com.torravio.domain.failure.Failure.GenericFailure(message = it.message)) },
                { decoded ->
                    decoded.fold({ Either.Right(it.toMiddlewareConfiguration()) },
                        { Either.Left(com.torravio.domain.failure.NetworkFailure.ErrorDecrypt(it.message)) })
                }
            )
    }

    /**
     * The special-user flag is computed at call time by isSpecialUser.
     */
    override suspend fun getCountryList(): Either<Failure, List<Country>> = online {
        apiMiddleware.getCountryList(isSpecialUser())
            .executeAndGetBaseApiResponse(analyticsManager, ServiceRequestType.MIDDLEWARE) { it.toCountries() }
    }

    /**
     * The timestamp is passed to the API unchanged.
     */
    override suspend fun getHubCities(timestamp: String): Either<Failure, List<CityItem>> = online {
        apiMiddleware.getHubCities(timestamp)
            .executeAndGetBaseApiResponse(analyticsManager, ServiceRequestType.MIDDLEWARE) { it.toHubCities() }
    }

    override suspend fun getCityPartners(city: String): Either<Failure, List<DealerItem>> = online {
        apiMiddleware.getCityPartners(city)
            .executeAndGetBaseApiResponse(analyticsManager, ServiceRequestType.MIDDLEWARE) {
                // Only the response's dealers list is mapped, one DealerItem per dealer.
                it.dealers.map { dealer -> dealer.toDealerItem() }
            }
    }

    /**
     * The key list is sent as the single string it arrives in.
     */
    override suspend fun retrieveRestaurantsByKeysUseCase(restaurantList: String): Either<Failure, List<Restaurant>> =
        online { apiMiddleware.retrieveRestaurantsByKeys(restaurantList).toRestaurants() }

    /**
     * There is no country guard here: a null session country is passed as an empty string,
     * together with the point's latitude and longitude.
     */
    override suspend fun getRestaurants(location: Point): Either<Failure, List<Restaurant>> = online {
        apiMiddleware.getRestaurantsList(preferencesHandler.getSessionCountry().orEmpty(), location.lat, location.lng)
            .toRestaurants()
    }

    /**
     * Shared by both restaurant calls. It maps every API restaurant to a domain Restaurant through
     * the same logging and error mapping as the other calls.
     */
    private suspend fun Call<ApiRestaurantsResponse>.toRestaurants() =
        executeAndGetBaseApiResponse(analyticsManager, ServiceRequestType.MIDDLEWARE) { it.map { restaurant -> restaurant.toDomain() } }

    /**
     * Gives the same answer getMenu builds inline. It is false for anonymous users, when the cache
     * returns no user, or when specialUser is not true.
     */
    private fun isSpecialUser() =
        (if (preferencesHandler.isIdentifiedUser()) userCacheDataSource.getUser() else null)?.specialUser == true

    /**
     * The older call form over core_ui's executeAndGetBaseApiResponse (extensions/BaseApiResponseExtensions, which has
     * this form, is written for older error types): a call that fails is reported and mapped by its code.
     */
    private suspend fun <T, R : BaseApiResponse<T>, Z> Call<R>.executeAndGetBaseApiResponse(
        analyticsManager: AnalyticsManager,
        @Suppress("UNUSED_PARAMETER") serviceRequestType: ServiceRequestType,
        toDomain: (T) -> Z
    ): Either<Failure, Z> = executeAndGetBaseApiResponse(
        crashlyticsNetworkLog = { OtherCrashlyticsError(it).log(analyticsManager) },
        manageError = { NetworkFailureMapper(it.code(), it.message()).get() },
        toDomain = { toDomain(this) }
    )

    /**
     * Connectivity is checked before the lambda runs, so no Call is created or executed while
     * offline. For example, when offline, getCountryList returns Left(NoInternetConnection) and
     * apiMiddleware is never touched.
     */
    private suspend fun <T> online(call: suspend () -> Either<Failure, T>): Either<Failure, T> =
        if (!networkStatusChecker.isOnline()) Either.Left(NetworkFailure.NoInternetConnection) else call()
}
