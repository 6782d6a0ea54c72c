package com.valrenix.payments.features.enrollment.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valrenix.payments.base.viewModels.BaseViewModel
import com.valrenix.payments.features.enrollment.useCases.EnrollmentStateUseCase
import com.valrenix.payments.features.payment.models.CustomerModel

/**
 * Asks for the enrollment state of the customer session as soon as it is made; [statusResult]
 * gets the state, or null when it could not be read.
 */
class EnrollmentStatusViewModel(
    customerModel: CustomerModel,
    enrollmentStateUseCase: EnrollmentStateUseCase
) : BaseViewModel() {
    private val status = MutableLiveData<String?>()
    val statusResult: LiveData<String?> get() = status

    init {
        disposables.add(
            enrollmentStateUseCase(customerModel.customerSession).subscribe { status.postValue(it.data) }
        )
    }
}
