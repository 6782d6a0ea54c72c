/*
 * Reads the country configuration and, only when that read succeeds, passes the session country
 * and the configured marketing cloud business unit to the Salesforce repository to load.
 */
package com.norvevex.mcdonalds.push_notification_usecases.salesforce

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository

class InitSalesForceMarketingCloudUseCase(
  private val configurationRepository: ConfigurationRepository,
  private val salesforceRepository: SalesforceRepository
) : BaseUseCase() {

  suspend operator fun invoke(
    sessionCountry: String
  ) {
    val result = configurationRepository.retrieveCountryConfiguration()
    // On a Left result nothing is loaded, and the failure is dropped without reaching the caller.
    if (result.isRight()) {
      val countryMarketingCloudBu = result.orNull()!!.countryConfiguration.countryMarketingCloudBu
      salesforceRepository.loadMarketingCloudBus(sessionCountry, countryMarketingCloudBu)
    }
  }
}
