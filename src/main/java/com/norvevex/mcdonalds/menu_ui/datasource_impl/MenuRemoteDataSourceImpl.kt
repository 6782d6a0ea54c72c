/*
 * Fetches the menu from the middleware as an Either, with a Failure on the left. getMenu checks
 * connectivity and reads the cached user. It returns an empty menu early when no session country
 * is set. The response is unwrapped twice, first for transport errors and then for the
 * middleware's own result. A successful payload is mapped to Menu and its e-commerce flag is
 * stored in the menu preferences.
 */
package com.norvevex.mcdonalds.menu_ui.datasource_impl

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserCacheDataSource
import com.norvevex.mcdonalds.menu_data.remote.datasource.MenuMdwRemoteDataSource
import com.norvevex.mcdonalds.menu_domain.items.Menu
import com.norvevex.mcdonalds.menu_ui.preferences.MenuPreferencesHandler
import com.norvevex.mcdonalds.menu_ui.services.HomeMdwApiService
import com.norvevex.mcdonalds.menu_ui.services.mappers.hasEcommerce
import com.norvevex.mcdonalds.menu_ui.services.mappers.toMenu
import com.norvevex.mcdonalds.menu_ui.services.model.ApiMenu
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse
import com.norvevex.mcdonalds.response_commons.execute.manageBaseApiResponse
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class MenuRemoteDataSourceImpl(
	private val apiMiddleware: HomeMdwApiService,
	private val networkStatusChecker: NetworkStatusChecker,
	private val analyticsManager: AnalyticsManager,
	private val preferencesHandler: PreferencesHandler,
	private val userCacheDataSource: UserCacheDataSource,
	private val loyaltyUserCache: LoyaltyUserCacheDataSource,
	private val menuPreferencesHandler: MenuPreferencesHandler
) : MenuMdwRemoteDataSource {

	override suspend fun getMenu(): Either<Failure, Menu> {
		if (!networkStatusChecker.isOnline()) {
			// Being offline is reported as a failure, unlike the missing-country case below, which
			// succeeds.
			return NetworkFailure.NoInternetConnection.left()
		}
		// Anonymous sessions skip the cache lookup and leave user null.
		val user = if (preferencesHandler.isIdentifiedUser()) {
			userCacheDataSource.getUser()
		} else null

		// A null or blank country returns an empty menu as a success, before any call is built.
		preferencesHandler.getSessionCountry().orEmpty().ifBlank {
			return Menu(horizontal = emptyList(), vertical = emptyList()).right()
		}

		val call = apiMiddleware.getMenu(specialUser = user?.specialUser.orFalse())
		// Runs only on a successful middleware result, so hasEcommerce changes only when a menu is
		// actually returned.
		val transform: (ApiMenu) -> Menu = { menu ->
			menu.toMenu().copy().also {
				menuPreferencesHandler.hasEcommerce = it.hasEcommerce()
			}
		}
		return withContext(Dispatchers.IO) {
			// A Left from the inner middleware check is passed through without logging; only
			// transport failures reach the logging branch.
			when (val response = call.catchEitherResponse()) {
				is Either.Right -> when (val result = response.value.manageBaseApiResponse(ServiceRequestType.Middleware, analyticsManager)) {
					is Either.Right -> transform(result.value).right()
					is Either.Left -> result.value.left()
				}
				is Either.Left -> {
					// The error's numeric code goes to analytics, and its code and message are
					// mapped into the returned Failure.
					val error = response.value
					OtherCrashlyticsError(error.codeInt).log(analyticsManager)
					Timber.e(error)
					NetworkFailureMapper(error.codeInt, error.message).get().left()
				}
			}
		}
	}
}
