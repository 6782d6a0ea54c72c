/*
 * Supplies the Salesforce Marketing Cloud init use case to Dagger, building it from the injected
 * SalesforceRepository with no other setup.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.torravio.data.salesforce.repository.SalesforceRepository
import com.torravio.usecases.salesforce.InitSalesForceMarketingCloudUseCase
import dagger.Module
import dagger.Provides

@Module
class ExternalLibrariesUseCasesModule {

    @Provides
    fun provideInitSalesForceMarketingCloudUseCase(salesForceRepository: SalesforceRepository): InitSalesForceMarketingCloudUseCase {
        return InitSalesForceMarketingCloudUseCase(salesForceRepository)
    }
}
