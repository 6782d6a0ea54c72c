/*
 * Finds pickup restaurants near a point by sending a simulation request and turning the returned
 * order into PickupRestaurant entries. call() builds and sends the request and maps any exception
 * to a connection error. handleOrderDto rejects responses with messages or without a dock id. It
 * then walks the slas of the first logistics entry, attaching delivery choices and prices to each
 * one.
 */
package com.torravio.macentrega.domain.usecase.pickup

import arrow.core.Either

import com.torravio.macentrega.builder.buildSimulationObject
import com.torravio.macentrega.domain.entities.PickupRestaurant
import com.torravio.macentrega.domain.errors.ConnectionError
import com.torravio.macentrega.domain.errors.DeliveryErrors
import com.torravio.macentrega.domain.errors.LocationWithoutPickUp
import com.torravio.macentrega.dto.DeliveryAddressChoice
import com.torravio.macentrega.dto.OrderDTO
import com.torravio.macentrega.network.NetworkService
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.domain.usecase.UseCase

import org.koin.java.KoinJavaComponent.inject

class RetrieveNearbyRestaurantsPickUpUseCase : UseCase<DeliveryErrors, List<PickupRestaurant>>() {
  override fun call(): Either<DeliveryErrors, List<PickupRestaurant>> {
    val client = NetworkService();
    val requestDefinition = client.createRequest();
    // VtexUtils is resolved lazily from Koin and read only when the simulation object is built.
    val vtexUtils: Lazy<VtexUtils> = inject(VtexUtils::class.java)
    // Any exception, including one thrown inside handleOrderDto, becomes ConnectionError.
    return try {
      val response = client.request(requestDefinition
          .simulation(
              buildSimulationObject(vtexUtils.value, point.lat, point.lng)))
      handleOrderDto(response)
    } catch (e: Exception) {
      Either.Left(ConnectionError)
    }
  }

  private fun handleOrderDto(
      orderDTO: OrderDTO): Either<DeliveryErrors, List<PickupRestaurant>> {
    val pickupRestaurants = mutableListOf<PickupRestaurant>()
    // Read as (messages present and non-empty) or no dock id; either case means the location has
    // no pickup.
    if (orderDTO.messages != null && !orderDTO.messages.isEmpty() || !isDockId(orderDTO)) {
      return Either.Left(LocationWithoutPickUp)
    }else {
      val slasDTO = orderDTO.logisticsInfo[0].slas
      for (slaDTO in slasDTO) {
        // A sla marked as not a pickup store stops the loop, so later slas are skipped; a sla with
        // no pickupStoreInfo is still taken.
        if (slaDTO.pickupStoreInfo != null && !slaDTO.pickupStoreInfo.isPickupStore) {
          break
        }
        val deliveryDTO = slaDTO.deliveryIds[0]
        // Each restaurant's first delivery id gets one choice for every sla in the list, not just
        // for its own sla.
        for (choiceSlaDTO in orderDTO.logisticsInfo[0].slas) {
          val addressChoice = DeliveryAddressChoice().apply {
            description = choiceSlaDTO.name
            // Prices are divided by 100, e.g. 1500 becomes 15.
            price = choiceSlaDTO.price!! / 100
            estimatedTime = choiceSlaDTO.shippingEstimate
          }
          deliveryDTO.deliveryAddressChoices.add(addressChoice)
        }
        deliveryDTO.priceDelivery = slaDTO.price!! / 100
        slaDTO.deliveryIds[0] = deliveryDTO
        pickupRestaurants.add(
            PickupRestaurant(slasList = slaDTO,
                pickupPoints = orderDTO.pickupPoints[0]))
      }
    }

    // The list is empty when the first sla already breaks the loop.
    if (pickupRestaurants.isEmpty()) return Either.Left(LocationWithoutPickUp)

    return Either.Right(pickupRestaurants)
  }

  /**
   * Checks only the first logistics entry, its first sla and that sla's first delivery id, which
   * must have a non-empty dockId.
   */
  private fun isDockId(orderDTO: OrderDTO): Boolean {
    return orderDTO.logisticsInfo != null
        && !orderDTO.logisticsInfo.isEmpty()
        && orderDTO.logisticsInfo[0] != null
        && orderDTO.logisticsInfo[0].slas != null
        && !orderDTO.logisticsInfo[0].slas.isEmpty()
        && orderDTO.logisticsInfo[0].slas[0].deliveryIds != null
        && !orderDTO.logisticsInfo[0].slas[0].deliveryIds.isEmpty()
        && orderDTO.logisticsInfo[0].slas[0].deliveryIds[0] != null
        && orderDTO.logisticsInfo[0].slas[0].deliveryIds[0].dockId != null
        && !orderDTO.logisticsInfo[0].slas[0].deliveryIds[0].dockId.isEmpty()
  }

  /**
   * Must be set before call(); its lat and lng go into the simulation request.
   */
  lateinit var point: Point
}
