/*
 * Dagger module that builds an EcommerceUserStateRepository from an injected
 * EcommerceStateDbDataSource; because the @Provides method declares no scope, Dagger runs it anew
 * for each request.
 */
package com.norvevex.mcdonalds.user_ui.di.data.ecommerce

import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository

import dagger.Module
import dagger.Provides

@Module
class EcommerceRepository {
    @Provides
    fun provideEcommerceUserStateRepository(
        ecommerceStateDbDataSource: EcommerceStateDbDataSource
    ): EcommerceUserStateRepository = EcommerceUserStateRepository(ecommerceStateDbDataSource)

}
