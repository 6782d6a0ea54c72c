/*
 * Exposes SalesforceRepository.sendBlockedPushes as a plain, non-suspending invokable use case,
 * returning that call's result to the caller unchanged.
 */
package com.norvevex.mcdonalds.push_notification_usecases.salesforce

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository

class SendSalesforceBlockedPushesUseCase(
  private val salesforceRepository: SalesforceRepository
) : BaseUseCase() {

  operator fun invoke() = salesforceRepository.sendBlockedPushes()
}
