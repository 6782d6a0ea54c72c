package com.valrenix.payments.features.enrollment.models

import com.valrenix.payments.network.services.enrollment.models.EnrollmentMethodDTO

/**
 * A payment method the customer can enroll, or has enrolled (then with its vaulted token), as the
 * enrollment list shows it: its type code, name and icon.
 */
data class EnrollmentMethodModel(
    val type: String,
    val name: String,
    val urlImage: String? = null,
    val vaultedToken: String? = null,
    val status: String? = null
)

fun EnrollmentMethodDTO.toEnrollmentMethodModel() = EnrollmentMethodModel(
    type = type,
    name = name ?: type,
    urlImage = icon,
    vaultedToken = vaultedToken,
    status = status
)
