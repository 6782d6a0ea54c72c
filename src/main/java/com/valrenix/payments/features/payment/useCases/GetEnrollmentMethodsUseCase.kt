/*
 * Fetches the payment methods of a customer session, stores a successful list in the repository
 * and reports the outcome as an ObjectNotifier holding either the list or the error. The
 * implementation starts the request as soon as it is invoked and returns a subject that the caller
 * reads.
 */
package com.valrenix.payments.features.payment.useCases

import com.valrenix.payments.base.repositories.RepositoryDataProducer
import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.network.api.EnrollmentApi
import com.valrenix.payments.network.services.enrollment.models.EnrollmentMethodDTO
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The payment methods a customer session can enroll or has enrolled; they are kept in the methods repository. */
interface GetEnrollmentMethodsUseCase {
    operator fun invoke(customerSession: String): Observable<ObjectNotifier<List<EnrollmentMethodDTO>>>
}

class GetEnrollmentMethodsUseCaseImpl(
    private val enrollmentApi: EnrollmentApi,
    private val repository: RepositoryDataProducer<List<EnrollmentMethodDTO>>
) : BaseUseCase(), GetEnrollmentMethodsUseCase {
    override fun invoke(customerSession: String): Observable<ObjectNotifier<List<EnrollmentMethodDTO>>> {
        // A BehaviorSubject replays its latest item, so a caller that subscribes after the
        // response arrived still gets it. The code shown never completes it.
        val result: BehaviorSubject<ObjectNotifier<List<EnrollmentMethodDTO>>> = BehaviorSubject.create()
        disposables.add(
            enrollmentApi.getEnrollmentMethods(customerSession).subscribe({
                // The repository is written before the notifier is emitted, so an observer of the
                // data can already read it there. On error, the repository keeps its previous
                // contents.
                repository.set(it)
                result.onNext(ObjectNotifier(data = it))
            }, { result.onNext(ObjectNotifier(error = it)) })
        )
        return result
    }
}
