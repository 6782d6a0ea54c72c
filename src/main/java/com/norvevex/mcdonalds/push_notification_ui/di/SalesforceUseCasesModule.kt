/*
 * Builds the Salesforce use cases for dependency injection. Each one wraps a SalesforceRepository
 * resolved from the graph, and only the marketing-cloud initialisation use case also needs the
 * country ConfigurationRepository. None of the providers is scoped, so each injection point gets
 * its own use case instance. This module holds no state, and it requires no particular order of
 * calls.
 */
package com.norvevex.mcdonalds.push_notification_ui.di

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.ChangeBUMarketingCloudUseCase
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.EnablePushesGeoUseCase
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.InitSalesForceMarketingCloudUseCase
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.SendSalesforceBlockedPushesUseCase
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.SendSalesforcePushOptin
import dagger.Module
import dagger.Provides

@Module
class SalesforceUseCasesModule {


    /**
     * This is the only provider here with two dependencies, and nothing in this module binds
     * ConfigurationRepository, so that binding must come from elsewhere in the component.
     */
    @Provides
    fun provideInitSalesForceMarketingCloudUseCase(
        configurationRepository: ConfigurationRepository,
        salesForceRepository: SalesforceRepository
    ): InitSalesForceMarketingCloudUseCase {
        return InitSalesForceMarketingCloudUseCase(
            configurationRepository,
            salesForceRepository
        )
    }

    /**
     * This method name starts with "provides" rather than "provide". Dagger matches bindings by
     * return type and qualifiers, not by method name.
     */
    @Provides
    fun providesSendSalesforcePushOptin(
        salesforceRepository: SalesforceRepository
    ): SendSalesforcePushOptin {
        return SendSalesforcePushOptin(salesforceRepository)
    }

    @Provides
    fun provideSendBlockedPushes(
        salesforceRepository: SalesforceRepository
    ): SendSalesforceBlockedPushesUseCase {
        return SendSalesforceBlockedPushesUseCase(salesforceRepository)
    }

    @Provides
    fun provideChangeBUMarketingCloudUseCase(
        salesforceRepository: SalesforceRepository
    ): ChangeBUMarketingCloudUseCase {
        return ChangeBUMarketingCloudUseCase(salesforceRepository)
    }

    @Provides
    fun provideEnablePushGeoUseCase(
        salesforceRepository: SalesforceRepository
    ): EnablePushesGeoUseCase {
        return EnablePushesGeoUseCase(salesforceRepository)
    }

}
