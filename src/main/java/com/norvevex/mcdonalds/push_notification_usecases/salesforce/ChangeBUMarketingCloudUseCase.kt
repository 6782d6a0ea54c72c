/*
 * Forwards a country code and a marketing cloud business unit straight to
 * SalesforceRepository.changeBUMarketingCloud, suspending until it returns, with no checks or
 * mapping of its own.
 */
package com.norvevex.mcdonalds.push_notification_usecases.salesforce

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository
import com.norvevex.mcdonalds.push_notification_domain.salesforce.CountryMarketingCloudBu

class ChangeBUMarketingCloudUseCase(
  private val salesforceRepository: SalesforceRepository
) : BaseUseCase() {

  suspend operator fun invoke(
    countryCode: String,
    bu: CountryMarketingCloudBu
  ) {
    salesforceRepository.changeBUMarketingCloud(countryCode, bu)
  }

}
