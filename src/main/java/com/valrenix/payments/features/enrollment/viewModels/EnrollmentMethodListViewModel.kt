/*
 * Keeps a customer session's enrollable payment methods and a loading flag in two subjects that
 * the screen observes on the main thread. The request starts during construction. Its result
 * always clears the loading flag, but it pushes a mapped list only when the result carries data.
 */
package com.valrenix.payments.features.enrollment.viewModels

import com.valrenix.payments.base.viewModels.BaseViewModel
import com.valrenix.payments.features.enrollment.models.EnrollmentMethodModel
import com.valrenix.payments.features.enrollment.models.toEnrollmentMethodModel
import com.valrenix.payments.features.payment.models.CustomerModel
import com.valrenix.payments.features.payment.ui.views.EnrollmentSelected
import com.valrenix.payments.features.payment.useCases.GetEnrollmentMethodsUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Loads the payment methods the customer session can enroll as soon as it is made, and keeps the
 * one the customer picks.
 */
internal class EnrollmentMethodListViewModel(
    customerModel: CustomerModel,
    getEnrollmentMethodsUseCase: GetEnrollmentMethodsUseCase
) : BaseViewModel() {
    private val methods = BehaviorSubject.create<List<EnrollmentMethodModel>>()
    /**
     * This starts as true so that a screen subscribing before the answer arrives shows its loader.
     * A BehaviorSubject replays its latest value to any late subscriber.
     */
    private val loading = BehaviorSubject.createDefault(true)

    var enrollmentMethodSelected: EnrollmentSelected? = null
        private set

    init {
        disposables.add(
            getEnrollmentMethodsUseCase(customerModel.customerSession).subscribe { result ->
                loading.onNext(false)
                // When the result holds an error, methods never gets a value, so list observers
                // receive nothing while loading still turns false.
                result.data?.let { list -> methods.onNext(list.map { it.toEnrollmentMethodModel() }) }
            }
        )
    }

    fun getOnEnrollmentMethodChange(): Observable<List<EnrollmentMethodModel>> = methods.observeOn(AndroidSchedulers.mainThread())

    fun getLoadingChange(): Observable<Boolean> = loading.observeOn(AndroidSchedulers.mainThread())

    fun setEnrollmentMethodSelected(selected: EnrollmentSelected) {
        enrollmentMethodSelected = selected
    }
}
