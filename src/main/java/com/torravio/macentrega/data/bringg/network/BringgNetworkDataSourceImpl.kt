/*
 * Each of the three calls builds a Retrofit Call and passes it to one shared conversion. That
 * conversion executes the call synchronously on the calling thread and maps the HTTP answer to
 * Either, so these methods block until the server answers or the connection fails.
 */
package com.torravio.macentrega.data.bringg.network

import arrow.core.Either
import com.torravio.macentrega.domain.entities.statusorder.StatusOrder
import com.torravio.macentrega.domain.entities.statusorder.TaskStatusOrder
import com.torravio.mcdonalds.core.domain.error.BringgFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import retrofit2.Call
import java.io.IOException
import java.net.HttpURLConnection.HTTP_CONFLICT
import java.net.HttpURLConnection.HTTP_NOT_FOUND

/**
 * The Bringg calls over its Retrofit service: an unknown order or task is OrderNotFound, a task that
 * Bringg refuses to change because it is done (409) is CantUpdateDoneOrder, any other refusal a GenericFailure.
 */
class BringgNetworkDataSourceImpl(private val bringgService: BringgService) : BringgNetworkDataSource {

  override fun retrieveOrderDetails(orderId: String): Either<Failure, StatusOrder> =
      bringgService.getOrder(orderId).toStatusOrder()

  override fun retrieveOrderDualPoint(id: String): Either<Failure, StatusOrder> =
      bringgService.getTask(id).toStatusOrder()

  /**
   * The task's own id forms the path, and the whole task is the body.
   */
  override fun updateOrderDetails(statusOrder: StatusOrder): Either<Failure, StatusOrder> =
      bringgService.updateTask(statusOrder.taskStatusOrder.id, statusOrder.taskStatusOrder).toStatusOrder()

  private fun Call<TaskStatusOrder>.toStatusOrder(): Either<Failure, StatusOrder> = try {
    val response = execute()
    val task = response.body()
    // Branch order matters: a successful answer with a body is checked first. A successful answer
    // with no body, such as 204, is neither 404 nor 409, so it ends as GenericFailure(204,
    // message).
    when {
      response.isSuccessful && task != null -> Either.Right(StatusOrder(task))
      response.code() == HTTP_NOT_FOUND -> Either.Left(BringgFailure.OrderNotFound)
      response.code() == HTTP_CONFLICT -> Either.Left(BringgFailure.CantUpdateDoneOrder)
      else -> Either.Left(Failure.GenericFailure(response.code(), response.message()))
    }
  } catch (e: IOException) {
    // Only I/O failures are caught here; other exceptions thrown while executing or converting the
    // body reach the caller.
    Either.Left(Failure.NoInternetConnection)
  }
}
