package com.torravio.mcdonaldsbr.services.middleware

import arrow.core.Either
import com.torravio.data.middleware.datasource.MiddlewareRemoteDataSource
import com.torravio.mcdonaldsbr.extensions.ServiceRequestType
import com.torravio.mcdonaldsbr.extensions.executeAndGetBaseApiResponse
import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandler
import com.torravio.mcdonaldsbr.model.datamappers.toBackendHome
import com.torravio.mcdonaldsbr.model.datamappers.toFavouriteProduct
import com.torravio.mcdonaldsbr.model.datamappers.toMenu
import com.torravio.mcdonaldsbr.ui.fragments.menu.hasEcommerce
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
     * The offline check comes first, so a missing connection is reported even when no country is
     * set.
     */
    override suspend fun getMenu(): Either<Failure, Menu> {
        if (!networkStatusChecker.isOnline())
            return Either.Left(NetworkFailure.NoInternetConnection)

        // Anonymous users, or a cache that returns null, get the non-special menu.
        var user: User? = null
        if (preferencesHandler.isIdentifiedUser())
            user = userCacheDataSource.getUser()


        // With no session country, an empty menu is returned without calling the API, so the
        // ecommerce flag keeps its previous value.
        if (preferencesHandler.getSessionCountry().isBlank()){
            return Either.Right(Menu(emptyList(),emptyList()))
        }else{
            return apiMiddleware.getMenu(user?.specialUser == true).executeAndGetBaseApiResponse(
                analyticsManager,
                ServiceRequestType.MIDDLEWARE
            ) {
                toMenu(
                    it,
                    loyaltyUserCache.isLoyaltySignedUp(),
                    stringsProvider
                ).run { copy(horizontal = horizontal, vertical = vertical) }
                    .apply {
                        // The ecommerce flag is updated only after a menu is mapped successfully;
                        // a failed call leaves it unchanged.
                        deliveryPreferencesHandler.setHasEcommerce(hasEcommerce(this))
                }
            }
        }
    }

    override suspend fun retrieveBackendHome(screenWidth: Int): Either<Failure, Home> {
        if (!networkStatusChecker.isOnline())
            return Either.Left(NetworkFailure.NoInternetConnection)

        // With no session country, an empty home is returned without calling the API, even when
        // online.
        if (preferencesHandler.getSessionCountry().isBlank()){
            return Either.Right(Home(emptyList(),emptyList()))
        }else{
        // Height is always half the width, e.g. 1080 gives 540, with integer division dropping any
        // remainder.
        val screenHeight = (screenWidth/2)
        return apiMiddleware
            .getBackendHome(
                screenWidth = screenWidth,
                screenHeight = screenHeight
            )
            .executeAndGetBaseApiResponse(analyticsManager, ServiceRequestType.MIDDLEWARE)
            {
                toBackendHome(it)
                    .run { copy(sections = this.sections) }
            }
        }
    }

    override suspend fun getFavouriteProductsToChoose(): Either<Failure, List<FavoriteProduct>> {
        if (!networkStatusChecker.isOnline())
            return Either.Left(NetworkFailure.NoInternetConnection)

        // Unlike the menu and home calls, this does not depend on the session country.
        return apiMiddleware.getFavouritesOnBoarding()
            .executeAndGetBaseApiResponse(analyticsManager, ServiceRequestType.MIDDLEWARE) {
                it.map { favourite -> favourite.toFavouriteProduct() }
            }
    }
}
