/*
 * Wires the favorite-products remote data source into Dagger. The implementation wraps the
 * middleware Retrofit service, the network status checker and the analytics manager, and is
 * exposed only through its interface type.
 */
package com.norvevex.mcdonalds.user_ui.di.data.middleware

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.user_data.middleware.datasource.FavoriteProductsRemoteDataSource
import com.norvevex.mcdonalds.user_ui.datasource_imp.middleware.FavoriteProductsRemoteDataSourceImpl
import com.norvevex.mcdonalds.user_ui.di.annotations.UserApiMiddleware
import com.norvevex.mcdonalds.user_ui.services.middleware.UserApiMdw

import dagger.Module
import dagger.Provides

@Module
class MdwModule {

	@Provides
	fun provideFavoriteProductsRemoteDataSource(
		networkStatusChecker: NetworkStatusChecker,
		analyticsManager: AnalyticsManager,
		@UserApiMiddleware apiMiddleware: UserApiMdw
	): FavoriteProductsRemoteDataSource {
		// The arguments are positional, so this order must match the implementation's constructor,
		// which differs from the parameter order above.
		return FavoriteProductsRemoteDataSourceImpl(
			apiMiddleware,
			networkStatusChecker,
			analyticsManager
		)
	}
}
