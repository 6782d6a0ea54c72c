package com.torravio.macentrega.data.bringg.network

import com.torravio.macentrega.domain.entities.statusorder.TaskStatusOrder
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/** The Bringg order-tracking service's task calls. */
interface BringgService {

  @GET(BRINGG_ORDER)
  fun getOrder(@Path("externalId") externalId: String): Call<TaskStatusOrder>

  @GET(BRINGG_TASK)
  fun getTask(@Path("id") id: String): Call<TaskStatusOrder>

  @PUT(BRINGG_TASK)
  fun updateTask(@Path("id") id: String, @Body task: TaskStatusOrder): Call<TaskStatusOrder>

  companion object {
    /** The service's host; the debug setting backend.url points it at another server. */
    const val BRINGG_HOST = "https://bringg.example/"
    const val BRINGG_ORDER = "bringg/orders/{externalId}"
    const val BRINGG_TASK = "bringg/tasks/{id}"
  }
}
