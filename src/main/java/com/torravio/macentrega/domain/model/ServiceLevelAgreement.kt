/*
 * Holds a service level agreement's id, delivery channel, name and delivery ids, each defaulting
 * to empty.
 */
package com.torravio.macentrega.domain.model

import com.torravio.macentrega.dto.DeliveryIdDTO

data class ServiceLevelAgreement(
  val id: String = "",
  val deliveryChannel: String = "",
  val name: String = "",
  val deliveryIds: List<DeliveryIdDTO> = emptyList()
)
