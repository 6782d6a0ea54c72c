/*
 * Exposes SalesforceRepository.enablePushesGeo as an invokable use case and returns that call's
 * result unchanged.
 */
package com.norvevex.mcdonalds.push_notification_usecases.salesforce

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository

class EnablePushesGeoUseCase(
  private val salesforceRepository: SalesforceRepository
): BaseUseCase() {

  operator fun invoke() = salesforceRepository.enablePushesGeo()
}
