package com.torravio.macentrega.data.bringg.network

import arrow.core.Either
import com.torravio.macentrega.domain.entities.statusorder.StatusOrder
import com.torravio.mcdonalds.core.domain.error.Failure

/** The order-tracking calls of the Bringg service that the my-orders use cases poll. */
interface BringgNetworkDataSource {

  fun retrieveOrderDetails(orderId: String): Either<Failure, StatusOrder>

  fun retrieveOrderDualPoint(id: String): Either<Failure, StatusOrder>

  fun updateOrderDetails(statusOrder: StatusOrder): Either<Failure, StatusOrder>
}
