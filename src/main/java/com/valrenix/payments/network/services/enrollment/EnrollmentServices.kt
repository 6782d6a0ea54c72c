/*
 * Declares the enrollment endpoints of a customer session for Retrofit. Each call takes the
 * customer session as a path segment. EnrollmentApi wraps each call to choose its thread. Reads
 * and the enroll call return a parsed body, while ack and delete return only completion.
 */
package com.valrenix.payments.network.services.enrollment

import com.valrenix.payments.network.services.enrollment.models.EnrollmentCardBodyDTO
import com.valrenix.payments.network.services.enrollment.models.EnrollmentMethodDTO
import com.valrenix.payments.network.services.enrollment.models.EnrollmentStateDTO
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Retrofit interface of the enrollment endpoints of a customer session. */
internal interface EnrollmentServices {

    /**
     * Same path as enrollCard. GET lists the methods, and POST adds one.
     */
    @GET("customers/sessions/{customer_session}/payment-methods")
    fun getEnrollmentMethods(@Path("customer_session") customerSession: String): Single<List<EnrollmentMethodDTO>>

    /**
     * The card data is sent as the JSON body, and the reply is the enrollment's state.
     */
    @POST("customers/sessions/{customer_session}/payment-methods")
    fun enrollCard(
        @Path("customer_session") customerSession: String,
        @Body body: EnrollmentCardBodyDTO
    ): Single<EnrollmentStateDTO>

    /**
     * Reads the state of the session's enrollment.
     */
    @GET("customers/sessions/{customer_session}/enrollment")
    fun getEnrollmentState(@Path("customer_session") customerSession: String): Single<EnrollmentStateDTO>

    /**
     * Takes no body. It completes or fails.
     */
    @POST("customers/sessions/{customer_session}/enrollment/ack")
    fun enrollmentAck(@Path("customer_session") customerSession: String): Completable

    /**
     * Removes one enrolled method, identified by its vaulted token in the path.
     */
    @DELETE("customers/sessions/{customer_session}/payment-methods/{vaulted_token}")
    fun cancelEnrollment(
        @Path("customer_session") customerSession: String,
        @Path("vaulted_token") vaultedToken: String
    ): Completable
}
