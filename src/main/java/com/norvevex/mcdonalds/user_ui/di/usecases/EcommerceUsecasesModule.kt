/*
 * Supplies GetEcommerceStateUseCase to Dagger, built from the ecommerce user-state repository; the
 * provider method's name does not affect which type it binds.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases

import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase

import dagger.Module
import dagger.Provides

@Module
class EcommerceUsecasesModule {

	@Provides
	fun providesDeliveryUseCasesModule(ecommerceUserStateRepository: EcommerceUserStateRepository): GetEcommerceStateUseCase =
		GetEcommerceStateUseCase(ecommerceUserStateRepository)

}
