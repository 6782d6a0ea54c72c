/*
 * Dagger module supplying the four salesforce use cases: marketing-cloud setup, push opt-in,
 * blocked pushes and business-unit change. Each is built from the same injected salesforce
 * repository.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.torravio.data.salesforce.repository.SalesforceRepository
import com.torravio.usecases.salesforce.ChangeBUMarketingCloudUseCase
import com.torravio.usecases.salesforce.InitSalesForceMarketingCloudUseCase
import com.torravio.usecases.salesforce.SendSalesforceBlockedPushesUseCase
import com.torravio.usecases.salesforce.SendSalesforcePushOptin
import dagger.Module
import dagger.Provides

@Module
class SalesforceUseCasesModule {

  /**
   * Setup use case; it only receives the repository, with no context or configuration.
   */
  @Provides
  fun provideInitSalesForceMarketingCloudUseCase(
    salesForceRepository: SalesforceRepository
  ): InitSalesForceMarketingCloudUseCase {
    return InitSalesForceMarketingCloudUseCase(salesForceRepository)
  }

  /**
   * The return type, not the method name, decides which binding Dagger creates.
   */
  @Provides
  fun providesSendSalesforcePushOptin(
    salesforceRepository: SalesforceRepository
  ): SendSalesforcePushOptin {
    return SendSalesforcePushOptin(salesforceRepository)
  }

  /**
   * Exposed under the type SendSalesforceBlockedPushesUseCase.
   */
  @Provides
  fun provideSendBlockedPushes(
    salesforceRepository: SalesforceRepository
  ): SendSalesforceBlockedPushesUseCase {
    return SendSalesforceBlockedPushesUseCase(salesforceRepository)
  }

  /**
   * Same single-repository pattern as the other providers in this module.
   */
  @Provides
  fun provideChangeBUMarketingCloudUseCase(
    salesforceRepository: SalesforceRepository
  ): ChangeBUMarketingCloudUseCase {
    return ChangeBUMarketingCloudUseCase(salesforceRepository)
  }
}
