/*
 * Sends the push opt-in flag through SalesforceRepository.sendPushOptin, suspending until it
 * finishes and returning its result unchanged.
 */
package com.norvevex.mcdonalds.push_notification_usecases.salesforce

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository

class SendSalesforcePushOptin(
  private val salesforceRepository: SalesforceRepository
): BaseUseCase() {

  suspend operator fun invoke(pushOptinEnabled: Boolean) =
    salesforceRepository.sendPushOptin(pushOptinEnabled)
}
