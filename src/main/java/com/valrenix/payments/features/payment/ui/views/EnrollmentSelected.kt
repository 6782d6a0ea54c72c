/*
 * Holds the type string of the enrollment method chosen in the list, which is sent to the view
 * model.
 */
package com.valrenix.payments.features.payment.ui.views

data class EnrollmentSelected(
    val enrollmentMethodType: String
)
