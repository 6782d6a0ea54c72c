/*
 * Stores the enrollment customer session, copies it into the injected customer model, binds the
 * collected data in the injector and starts card enrollment. It returns a live event at once,
 * which the view model fills later.
 */
package com.valrenix.payments.core

import android.content.Context
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.enrollment.EnrollmentCollectedData
import com.valrenix.payments.features.enrollment.viewModels.GetStatusEnrollmentViewModel
import com.valrenix.payments.features.payment.SingleLiveEvent
import com.valrenix.payments.features.payment.models.CustomerModel
import com.valrenix.payments.preferences.PreferencesKey
import com.valrenix.payments.preferences.PrefsManager

class ApiClientEnroll {
    companion object {
        fun ApiClientEnroll.continueEnrollment(
            collectedData: EnrollmentCollectedData,
            context: Context
        ): SingleLiveEvent<Map<String, Any>> {

            val result: SingleLiveEvent<Map<String, Any>> = SingleLiveEvent()

            val prefsManager: PrefsManager = getInjector(context).inject()
            val builder = PreferencesKey(
                name =  "CUSTOMER_SESSION_PREFERENCE_KEY",
                defaultValue = ""
            )
            // An empty session leaves the stored preference untouched; a non-empty one replaces
            // it.
            if (collectedData.customerSession.isNotEmpty()) {
                prefsManager.remove(context, builder)
                prefsManager.set(context, builder, collectedData.customerSession)
            }

            val customerModel: CustomerModel? = getInjector(context).inject()
            // The session is assigned here even when it is empty, and this step is skipped only
            // when no customer model is available.
            customerModel?.customerSession = collectedData.customerSession

            // Bound before the view model is resolved; keep this order so anything resolved
            // afterwards from the injector gets this collected data.
            getInjector(context).bind<EnrollmentCollectedData>(collectedData)
            val viewModel: GetStatusEnrollmentViewModel = getInjector(context).inject()
            viewModel.enrollCard(result)

            return result
        }
    }
}
