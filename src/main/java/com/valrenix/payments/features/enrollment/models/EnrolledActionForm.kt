/*
 * Holds the enrollment variant of ActionForm: only type is required, and customer data, country
 * code, CPF flag and name default to null.
 */
package com.valrenix.payments.features.enrollment.models

import com.valrenix.payments.features.payment.models.ActionForm

data class EnrolledActionForm(
    val customerData: EnrollmentCustomerPayer? = null,
    val countryCode: String? = null,
    val type: String,
    val validateCpf: Boolean? = null,
    val name: String? = null
) : ActionForm()
