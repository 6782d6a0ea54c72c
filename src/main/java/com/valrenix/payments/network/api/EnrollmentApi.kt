/*
 * Wraps each EnrollmentServices call with BaseApi.subscribe, so a request runs on the given
 * scheduler, or on IO threads when none is given. The calls are cold Retrofit sources: nothing is
 * sent until the caller subscribes, and each subscription sends the request again.
 */
package com.valrenix.payments.network.api

import com.valrenix.payments.network.services.enrollment.EnrollmentServices
import com.valrenix.payments.network.services.enrollment.models.EnrollmentCardBodyDTO
import com.valrenix.payments.network.services.enrollment.models.EnrollmentMethodDTO
import com.valrenix.payments.network.services.enrollment.models.EnrollmentStateDTO
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

/** The enrollment calls of EnrollmentServices, each run on BaseApi's scheduler. */
class EnrollmentApi internal constructor(
    private val services: EnrollmentServices
) : BaseApi() {

    /**
     * A list call whose success is a Single of the customer session's methods.
     */
    fun getEnrollmentMethods(customerSession: String, scheduler: Scheduler? = null): Single<List<EnrollmentMethodDTO>> =
        subscribe(single = services.getEnrollmentMethods(customerSession), scheduler = scheduler)

    /**
     * Posts the card body and returns the resulting enrollment state.
     */
    fun enrollCard(customerSession: String, body: EnrollmentCardBodyDTO, scheduler: Scheduler? = null): Single<EnrollmentStateDTO> =
        subscribe(single = services.enrollCard(customerSession, body), scheduler = scheduler)

    fun getEnrollmentState(customerSession: String, scheduler: Scheduler? = null): Single<EnrollmentStateDTO> =
        subscribe(single = services.getEnrollmentState(customerSession), scheduler = scheduler)

    /**
     * A Completable only signals completion or the request's error.
     */
    fun enrollmentAck(customerSession: String, scheduler: Scheduler? = null): Completable =
        subscribe(completable = services.enrollmentAck(customerSession), scheduler = scheduler)

    /**
     * The vaulted token goes into the request path, beside the customer session.
     */
    fun cancelEnrollment(customerSession: String, vaultedToken: String, scheduler: Scheduler? = null): Completable =
        subscribe(completable = services.cancelEnrollment(customerSession, vaultedToken), scheduler = scheduler)
}
