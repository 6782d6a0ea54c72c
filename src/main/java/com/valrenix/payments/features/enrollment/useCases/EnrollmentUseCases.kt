package com.valrenix.payments.features.enrollment.useCases

import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.network.api.EnrollmentApi
import com.valrenix.payments.network.services.enrollment.models.EnrollmentCardBodyDTO
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The enrollment state of a customer session (its status, e.g. ENROLLED), or the error of the request. */
class EnrollmentStateUseCase(private val enrollmentApi: EnrollmentApi) : BaseUseCase() {
    operator fun invoke(customerSession: String): Observable<ObjectNotifier<String>> {
        val result: BehaviorSubject<ObjectNotifier<String>> = BehaviorSubject.create()
        disposables.add(
            enrollmentApi.getEnrollmentState(customerSession)
                .subscribe({ result.onNext(ObjectNotifier(data = it.status)) }, { result.onNext(ObjectNotifier(error = it)) })
        )
        return result
    }
}

/** Tells the server that the merchant received the enrollment's result; emits true when it took it. */
class EnrollmentAckUseCase(private val enrollmentApi: EnrollmentApi) : BaseUseCase() {
    operator fun invoke(customerSession: String): Observable<ObjectNotifier<Boolean>> {
        val result: BehaviorSubject<ObjectNotifier<Boolean>> = BehaviorSubject.create()
        disposables.add(
            enrollmentApi.enrollmentAck(customerSession)
                .subscribe({ result.onNext(ObjectNotifier(data = true)) }, { result.onNext(ObjectNotifier(error = it)) })
        )
        return result
    }
}

/** Enrolls the card (or wallet) of [EnrollmentCardBodyDTO] for a customer session; emits the state it got. */
class EnrollmentCardUseCase(private val enrollmentApi: EnrollmentApi) : BaseUseCase() {
    operator fun invoke(customerSession: String, body: EnrollmentCardBodyDTO): Observable<ObjectNotifier<String>> {
        val result: BehaviorSubject<ObjectNotifier<String>> = BehaviorSubject.create()
        disposables.add(
            enrollmentApi.enrollCard(customerSession, body)
                .subscribe({ result.onNext(ObjectNotifier(data = it.status)) }, { result.onNext(ObjectNotifier(error = it)) })
        )
        return result
    }
}

/** Removes an enrolled payment method, by its vaulted token, from the customer session. */
interface CancelEnrollmentUseCase {
    operator fun invoke(customerSession: String, vaultedToken: String): Observable<ObjectNotifier<Boolean>>
}

class CancelEnrollmentUseCaseImpl(private val enrollmentApi: EnrollmentApi) : BaseUseCase(), CancelEnrollmentUseCase {
    override fun invoke(customerSession: String, vaultedToken: String): Observable<ObjectNotifier<Boolean>> {
        val result: BehaviorSubject<ObjectNotifier<Boolean>> = BehaviorSubject.create()
        disposables.add(
            enrollmentApi.cancelEnrollment(customerSession, vaultedToken)
                .subscribe({ result.onNext(ObjectNotifier(data = true)) }, { result.onNext(ObjectNotifier(error = it)) })
        )
        return result
    }
}
