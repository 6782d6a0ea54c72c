/*
 * Null-safe fallbacks and a string-to-EnrollmentState mapper, where missing or unmatched input
 * resolves to a fixed default instead of throwing.
 */
package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration

internal fun YunoFunctionType?.orDefault(): YunoFunctionType {
    return this ?: YunoFunctionType.Checkout
}

internal fun EnrollmentState?.orDefault(): EnrollmentState {
    return this ?: EnrollmentState.EnrollmentStateInternalError
}

/**
 * It compares case-sensitively against each constant's state string, so "FAIL" gives
 * EnrollmentStateFail. Null, "fail", "REJECTED" or "INTERNAL_ERROR" all reach else and give
 * EnrollmentStateInternalError.
 */
internal fun String?.toEnrollmentState(): EnrollmentState =
    when (this) {
        EnrollmentState.EnrollmentStateSucceeded.state -> EnrollmentState.EnrollmentStateSucceeded
        EnrollmentState.EnrollmentStateFail.state -> EnrollmentState.EnrollmentStateFail
        EnrollmentState.EnrollmentStateReject.state -> EnrollmentState.EnrollmentStateReject
        EnrollmentState.EnrollmentStateProcessing.state -> EnrollmentState.EnrollmentStateProcessing
        EnrollmentState.EnrollmentResultDataState.state -> EnrollmentState.EnrollmentResultDataState
        EnrollmentState.EnrollmentStateCanceledByUser.state -> EnrollmentState.EnrollmentStateCanceledByUser
        else -> {
            EnrollmentState.EnrollmentStateInternalError
        }
    }
